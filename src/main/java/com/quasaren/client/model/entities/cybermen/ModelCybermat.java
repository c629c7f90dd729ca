/*
 * Builds a static eight-part model on a 32x32 texture, every part a direct child of one root
 * pivoted 24 pixels down. Rendering just draws the root, which carries all the children. No pose
 * is updated per frame, so the tilts set in the constructor are the only rotations.
 */
package com.quasaren.client.model.entities.cybermen;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCybermat extends ModelBase {
    private final ModelRenderer cybermat;
    private final ModelRenderer TailEnd;
    private final ModelRenderer Mouth;
    private final ModelRenderer Body;
    private final ModelRenderer Waist;
    private final ModelRenderer LeftFoot;
    private final ModelRenderer TailStart;
    private final ModelRenderer Head;
    private final ModelRenderer RightFoot;

    public ModelCybermat() {
        field_78090_t = 32;
        field_78089_u = 32;

        cybermat = new ModelRenderer(this);
        cybermat.func_78793_a(0.0F, 24.0F, 0.0F);
        

        TailEnd = new ModelRenderer(this);
        // TailStart pivots at Z 3.5 with a box 3 deep, ending at 6.5 where this part pivots, so
        // the two tail segments meet end to end.
        TailEnd.func_78793_a(0.0F, -3.0F, 6.5F);
        cybermat.func_78792_a(TailEnd);
        TailEnd.field_78804_l.add(new ModelBox(TailEnd, 24, 7, -1.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F, false));

        Mouth = new ModelRenderer(this);
        Mouth.func_78793_a(0.0F, -4.0F, -6.0F);
        cybermat.func_78792_a(Mouth);
        // Mouth and Head share the same Z pivot and the same 0.4712-radian forward tilt (about 27
        // degrees), so the two boxes tip together; Head's pivot is 0.5 higher.
        setRotationAngle(Mouth, 0.4712F, 0.0F, 0.0F);
        Mouth.field_78804_l.add(new ModelBox(Mouth, 18, 20, -3.0F, 0.5F, -0.8F, 6, 3, 1, 0.0F, false));

        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, -4.0F, -3.0F);
        cybermat.func_78792_a(Body);
        setRotationAngle(Body, 0.1222F, 0.0F, 0.0F);
        Body.field_78804_l.add(new ModelBox(Body, 0, 9, -2.5F, -1.0F, 0.0F, 5, 5, 5, 0.0F, false));

        Waist = new ModelRenderer(this);
        Waist.func_78793_a(0.0F, -4.0F, 0.5F);
        cybermat.func_78792_a(Waist);
        setRotationAngle(Waist, 0.0698F, 0.0F, 0.0F);
        Waist.field_78804_l.add(new ModelBox(Waist, 0, 1, -2.0F, -0.5F, 0.0F, 4, 4, 4, 0.0F, false));

        LeftFoot = new ModelRenderer(this);
        // The feet mirror each other at X ±2.9, and their boxes have zero width along X, so each
        // renders as a flat 1x2 plane rather than a solid block.
        LeftFoot.func_78793_a(-2.9F, -1.0F, -4.5F);
        cybermat.func_78792_a(LeftFoot);
        LeftFoot.field_78804_l.add(new ModelBox(LeftFoot, 0, 29, 0.0F, 0.0F, 0.0F, 0, 1, 2, 0.0F, false));

        TailStart = new ModelRenderer(this);
        TailStart.func_78793_a(0.0F, -4.0F, 3.5F);
        cybermat.func_78792_a(TailStart);
        TailStart.field_78804_l.add(new ModelBox(TailStart, 20, 1, -1.5F, 0.0F, 0.0F, 3, 3, 3, 0.0F, false));

        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, -4.5F, -6.0F);
        cybermat.func_78792_a(Head);
        setRotationAngle(Head, 0.4712F, 0.0F, 0.0F);
        Head.field_78804_l.add(new ModelBox(Head, 0, 19, -3.0F, 0.0F, 0.0F, 6, 5, 5, 0.0F, false));

        RightFoot = new ModelRenderer(this);
        RightFoot.func_78793_a(2.9F, -1.0F, -4.5F);
        cybermat.func_78792_a(RightFoot);
        RightFoot.field_78804_l.add(new ModelBox(RightFoot, 0, 29, 0.0F, 0.0F, 0.0F, 0, 1, 2, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	// The entity and motion arguments are ignored; only scale reaches the draw call.
    	cybermat.func_78785_a(scale);
    }

    /**
     * Writes all three angles, in radians, at once; in this class it is used only during
     * construction.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
