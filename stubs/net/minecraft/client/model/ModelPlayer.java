// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
    public ModelRenderer field_178734_a;
    public ModelRenderer field_178732_b;
    public ModelRenderer field_178733_c;
    public ModelRenderer field_178731_d;
    public ModelRenderer field_178730_v;
    private final boolean smallArms;

    public ModelPlayer(float modelSize, boolean smallArmsIn) {
        super(modelSize, 0.0F, 64, 64);
        // The flag is only stored here; the game's player model builds slimmer arms from it and
        // gives the left arm and leg their own skin areas.
        this.smallArms = smallArmsIn;
        this.field_178734_a = new ModelRenderer(this, 48, 48);
        this.field_178734_a.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize + 0.25F);
        this.field_178734_a.func_78793_a(5.0F, 2.0F, 0.0F);
        this.field_178732_b = new ModelRenderer(this, 40, 32);
        this.field_178732_b.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize + 0.25F);
        this.field_178732_b.func_78793_a(-5.0F, 2.0F, 10.0F);
        this.field_178733_c = new ModelRenderer(this, 0, 48);
        this.field_178733_c.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize + 0.25F);
        this.field_178733_c.func_78793_a(1.9F, 12.0F, 0.0F);
        this.field_178731_d = new ModelRenderer(this, 0, 32);
        this.field_178731_d.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize + 0.25F);
        this.field_178731_d.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.field_178730_v = new ModelRenderer(this, 16, 32);
        this.field_178730_v.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize + 0.25F);
        this.field_178730_v.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_178719_a(boolean visible) {
        super.func_178719_a(visible);
        this.field_178734_a.field_78806_j = visible;
        this.field_178732_b.field_78806_j = visible;
        this.field_178733_c.field_78806_j = visible;
        this.field_178731_d.field_78806_j = visible;
        this.field_178730_v.field_78806_j = visible;
    }
}
