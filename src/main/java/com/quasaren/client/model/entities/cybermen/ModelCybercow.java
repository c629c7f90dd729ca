/*
 * Builds and animates a four-legged box model on a 64x64 texture, with a body, four legs and a
 * multi-box head all hung under one root part. The render method first poses the head and legs,
 * then draws the root, which draws every child with it. Head angles follow the look inputs and the
 * legs swing in a diagonal gait. When field_78091_s is set, the model is drawn at half size with
 * its feet kept on the ground.
 */
package com.quasaren.client.model.entities.cybermen;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelCybercow extends ModelBase {
    private final ModelRenderer cybercow;
    private final ModelRenderer body;
    private final ModelRenderer leg1;
    private final ModelRenderer leg2;
    private final ModelRenderer leg3;
    private final ModelRenderer leg4;
    private final ModelRenderer head;
	
	/**
	 * In this class these offsets are read only by the field_78091_s branch of the render method;
	 * the constructor adds 2 to the Z offset, so instances start at 8 and 6.
	 */
	protected float childYOffset = 8.0F;
	protected float childZOffset = 4.0F;

    public ModelCybercow() {
        field_78090_t = 64;
        field_78089_u = 64;

        cybercow = new ModelRenderer(this);
        // The root pivot sits 24 pixels down, so children placed at negative Y stand above it; the
        // half-size branch relies on this 24 when it puts the model back on the ground.
        cybercow.func_78793_a(0.0F, 24.0F, 0.0F);
        

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, -19.0F, 2.0F);
        cybercow.func_78792_a(body);
        // A quarter turn about X lays the 12x18x10 box on its side as a horizontal trunk; the pose
        // method sets the same angle again on every frame.
        setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
        body.field_78804_l.add(new ModelBox(body, 18, 4, -6.0F, -10.0F, -7.0F, 12, 18, 10, 0.0F, false));

        leg1 = new ModelRenderer(this);
        leg1.func_78793_a(3.0F, -12.0F, 7.0F);
        cybercow.func_78792_a(leg1);
        leg1.field_78804_l.add(new ModelBox(leg1, 0, 16, -1.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

        leg2 = new ModelRenderer(this);
        leg2.func_78793_a(-3.0F, -12.0F, 7.0F);
        cybercow.func_78792_a(leg2);
        leg2.field_78804_l.add(new ModelBox(leg2, 0, 16, -3.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

        leg3 = new ModelRenderer(this);
        leg3.func_78793_a(3.0F, -12.0F, -5.0F);
        cybercow.func_78792_a(leg3);
        leg3.field_78804_l.add(new ModelBox(leg3, 0, 16, -1.0F, 0.0F, -3.0F, 4, 12, 4, 0.0F, false));

        leg4 = new ModelRenderer(this);
        leg4.func_78793_a(-3.0F, -12.0F, -5.0F);
        cybercow.func_78792_a(leg4);
        leg4.field_78804_l.add(new ModelBox(leg4, 0, 16, -3.0F, 0.0F, -3.0F, 4, 12, 4, 0.0F, false));

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, -20.0F, -8.0F);
        cybercow.func_78792_a(head);

        head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 22, 34, 4.0F, -6.0F, -3.0F, 1, 5, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 22, 34, -5.0F, -6.0F, -3.0F, 1, 5, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 22, 32, -4.0F, -6.0F, -3.0F, 8, 1, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 0, 32, -1.5F, -7.0F, -6.0F, 3, 3, 6, 0.0F, false));
    	childZOffset += 2.0F;
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	           // Posing comes before drawing so each frame uses this call's swing and look
    	           // values rather than the previous ones.
    	           this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);

    	            if (this.field_78091_s)
    	            {
    	                float f = 2.0F;
    	                GlStateManager.func_179094_E();
    	                GlStateManager.func_179109_b(0.0F, this.childYOffset * scale, this.childZOffset * scale);
    
    	                GlStateManager.func_179121_F();
    	                GlStateManager.func_179094_E();
    	                // Halving everything also halves the root's 24-pixel drop to 12, lifting
    	                // the feet. Translating by 24*scale after the scale adds 12 pixels back in
    	                // outer space, so with scale 0.0625 the feet land at 24 pixels again.
    	                GlStateManager.func_179152_a(1.0F / f, 1.0F / f, 1.0F / f);
    	                GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);
    	                cybercow.func_78785_a(scale);
    	                
    	                GlStateManager.func_179121_F();
 
    	            }
    	            else
    	            {
    	            	cybercow.func_78785_a(scale);
   
    	            }
    	
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {

        // Degrees become radians through π/180, so a pitch of 30 gives about 0.524.
        this.head.field_78795_f = headPitch * 0.017453292F;
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        this.body.field_78795_f = ((float)Math.PI / 2F);
        // Legs one and four take cos(t) while two and three take cos(t+π), so diagonal pairs move
        // together and opposite the other pair. With a swing amount of 0.5, each leg peaks at 0.7
        // radians either way; at 0, all legs stand straight.
        this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
