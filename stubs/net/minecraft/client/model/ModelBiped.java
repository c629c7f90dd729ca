// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public ModelBiped.ArmPose field_187075_l = ModelBiped.ArmPose.EMPTY;
    public ModelBiped.ArmPose field_187076_m = ModelBiped.ArmPose.EMPTY;
    public boolean field_78117_n;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float modelSize) {
        this(modelSize, 0.0F, 64, 32);
    }

    public ModelBiped(float modelSize, float yOffset, int textureWidthIn, int textureHeightIn) {
        this.field_78090_t = textureWidthIn;
        this.field_78089_u = textureHeightIn;
        this.field_78116_c = new ModelRenderer(this, 0, 0);
        this.field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
        this.field_78116_c.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.field_178720_f = new ModelRenderer(this, 32, 0);
        this.field_178720_f.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F);
        this.field_178720_f.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.field_78115_e = new ModelRenderer(this, 16, 16);
        this.field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
        this.field_78115_e.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.field_178723_h = new ModelRenderer(this, 40, 16);
        this.field_178723_h.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
        this.field_178724_i = new ModelRenderer(this, 40, 16);
        this.field_178724_i.field_78809_i = true;
        this.field_178724_i.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178724_i.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
        this.field_178721_j = new ModelRenderer(this, 0, 16);
        this.field_178721_j.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178721_j.func_78793_a(-1.9F, 12.0F + yOffset, 0.0F);
        this.field_178722_k = new ModelRenderer(this, 0, 16);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178722_k.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only poses the model here; the game's biped then also draws the head, body, arms, legs
        // and headwear, scaled for children and lowered when sneaking.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // Sets only the head's yaw and pitch, turning degrees into radians, then copies them onto
        // the headwear; the game also swings the limbs, poses the arms by ArmPose and bends the
        // body when sneaking.
        this.field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
        this.field_78116_c.field_78795_f = headPitch * 0.017453292F;
        func_178685_a(this.field_78116_c, this.field_178720_f);
    }

    @Override
    public void func_178686_a(ModelBase model) {
        super.func_178686_a(model);
        if (model instanceof ModelBiped) {
            ModelBiped biped = (ModelBiped) model;
            this.field_187075_l = biped.field_187075_l;
            this.field_187076_m = biped.field_187076_m;
            this.field_78117_n = biped.field_78117_n;
        }
    }

    public void func_178719_a(boolean visible) {
        this.field_78116_c.field_78806_j = visible;
        this.field_178720_f.field_78806_j = visible;
        this.field_78115_e.field_78806_j = visible;
        this.field_178723_h.field_78806_j = visible;
        this.field_178724_i.field_78806_j = visible;
        this.field_178721_j.field_78806_j = visible;
        this.field_178722_k.field_78806_j = visible;
    }

    /**
     * Empty here; the game moves rendering onto the arm for the given side.
     */
    public void func_187073_a(float scale, EnumHandSide side) {
    }

    protected ModelRenderer func_187074_a(EnumHandSide side) {
        return side == EnumHandSide.LEFT ? this.field_178724_i : this.field_178723_h;
    }

    protected EnumHandSide func_187072_a(Entity entityIn) {
        if (entityIn instanceof EntityLivingBase) {
            EntityLivingBase entitylivingbase = (EntityLivingBase) entityIn;
            EnumHandSide enumhandside = entitylivingbase.func_184591_cq();
            return entitylivingbase.field_184622_au == EnumHand.MAIN_HAND ? enumhandside : enumhandside.func_188468_a();
        }
        return EnumHandSide.RIGHT;
    }

    public static enum ArmPose {
        EMPTY,
        ITEM,
        BLOCK,
        BOW_AND_ARROW;
    }
}
