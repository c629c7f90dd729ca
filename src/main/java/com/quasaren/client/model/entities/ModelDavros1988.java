/*
 * Builds a pose that never moves from textured boxes on a 128 by 128 texture and renders it. The
 * constructor creates three root parts, Skirt, Head and Body. It attaches each remaining part
 * beneath one of them with func_78792_a, gives it a pivot with func_78793_a and, where needed,
 * fixed angles through setRotationAngle. func_78088_a passes the scale to the three roots only.
 * func_78087_a just sets Body's Y and X angles to 0, so the layout built in the constructor is
 * what shows on every frame.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDavros1988 extends ModelBase {
    /**
     * Skirt, Head and Body are the only parts rendered directly; the other ten fields are attached
     * with func_78792_a to one of those three and are reached through them.
     */
    private final ModelRenderer Skirt;
    private final ModelRenderer VerticalBalls;
    private final ModelRenderer HorizontalBalls;
    private final ModelRenderer Head;
    private final ModelRenderer UpperRing_r1;
    private final ModelRenderer Light1;
    private final ModelRenderer Light2;
    private final ModelRenderer Light3;
    private final ModelRenderer Light4;
    private final ModelRenderer Body;
    private final ModelRenderer RightArm_r1;
    private final ModelRenderer LeftArm_r1;
    private final ModelRenderer Head2;

    public ModelDavros1988() {
        // Both sizes are set before the first new ModelRenderer(this), so every part is built from
        // a model that already carries the 128 by 128 texture size the offsets below are laid out
        // for.
        field_78090_t = 128;
        field_78089_u = 128;

        this.Skirt = new ModelRenderer(this);
        // Skirt's boxes span y 1 to 15 in its own frame, so the pivot y of 9 places them at 10 to
        // 24. Head's largest box, pivoted at y 24 and spanning -28 to -13, covers -4 to 11 and
        // overlaps the skirt top by one unit.
        this.Skirt.func_78793_a(0.0F, 9.0F, 1.0F);
        setRotationAngle(Skirt, 0.0F, 0.0F, 0.0F);
        Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 0, -6.5F, 12.0F, -9.0F, 13, 3, 16, 0.0F, false));
        Skirt.field_78804_l.add(new ModelBox(Skirt, 52, 22, -7.0F, 12.0F, -8.0F, 14, 3, 14, 0.0F, false));
        Skirt.field_78804_l.add(new ModelBox(Skirt, 59, 1, -5.5F, 1.0F, -7.0F, 11, 5, 13, 0.0F, false));
        Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 19, -6.0F, 6.0F, -8.0F, 12, 6, 14, 0.0F, false));

        this.VerticalBalls = new ModelRenderer(this);
        // Both ball groups share the pivot (-1, 10, 4) inside Skirt, which is (-1, 19, 5) overall.
        // The four rods in each row step about 2.6 to 2.9 units along X.
        this.VerticalBalls.func_78793_a(-1.0F, 10.0F, 4.0F);
        Skirt.func_78792_a(VerticalBalls);
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 92, 4, -4.3F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 92, 4, -1.4F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 92, 4, 1.4F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 92, 4, 4.3F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 61, 27, -4.0F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 61, 27, -1.3F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 61, 27, 1.3F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 61, 27, 4.0F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));

        this.HorizontalBalls = new ModelRenderer(this);
        this.HorizontalBalls.func_78793_a(-1.0F, 10.0F, 4.0F);
        Skirt.func_78792_a(HorizontalBalls);
        // The crosswise rods sit at the same two heights as the lengthwise rods, y -7 and y -2.
        // The upper four are spaced 3 units apart along Z, from -10 to -1.
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 31, 39, -5.0F, -7.0F, -10.0F, 12, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 31, 39, -5.0F, -7.0F, -7.0F, 12, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 31, 39, -5.0F, -7.0F, -4.0F, 12, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 31, 39, -5.0F, -7.0F, -1.0F, 12, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 39, -5.5F, -2.0F, -11.0F, 13, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 39, -5.5F, -2.0F, -7.7F, 13, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 39, -5.5F, -2.0F, -4.3F, 13, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 39, -5.5F, -2.0F, -1.0F, 13, 2, 2, 0.0F, false));

        this.Head = new ModelRenderer(this);
        this.Head.func_78793_a(0.0F, 24.0F, 0.0F);
        // Each box reads a texture area 2*(width+depth) wide and depth+height tall from its
        // offset. This 15-unit cube at 57, 98 takes 60 by 30 and ends at 117 and 128, and the
        // 14-unit cube at 0, 100 takes 56 by 28 and also ends at 128. A larger box at either
        // offset would run past the texture's bottom edge.
        Head.field_78804_l.add(new ModelBox(Head, 57, 98, -7.5F, -28.0F, -7.25F, 15, 15, 15, 0.0F, false));
        Head.field_78804_l.add(new ModelBox(Head, 0, 100, -7.0F, -27.5F, -6.75F, 14, 14, 14, 0.0F, false));
        Head.field_78804_l.add(new ModelBox(Head, 0, 44, -8.0F, -18.0F, -7.75F, 16, 1, 16, 0.0F, false));

        this.UpperRing_r1 = new ModelRenderer(this);
        this.UpperRing_r1.func_78793_a(0.0F, -18.0F, 0.3F);
        Head.func_78792_a(UpperRing_r1);
        // -1.5708 is a quarter turn about X. It stands the 16x1x11 slab on edge, so its 11-unit
        // depth runs along Y and its 1-unit thickness lies along Z. Its pivot y of -18 meets the
        // top face of the 16x1x16 ring box above.
        setRotationAngle(UpperRing_r1, -1.5708F, 0.0F, 0.0F);
        UpperRing_r1.field_78804_l.add(new ModelBox(UpperRing_r1, 48, 48, -8.0F, -0.5F, -10.5F, 16, 1, 11, 0.0F, false));

        this.Light1 = new ModelRenderer(this);
        this.Light1.func_78793_a(7.0F, -28.0F, -4.0F);
        Head.func_78792_a(Light1);
        // Light1 and Light2 sit at mirrored pivots, x 7 and -7, on the top face of the Head box (y
        // -28). They are tilted by opposite 45 degree turns about Z.
        setRotationAngle(Light1, 0.0F, 0.0F, -0.7854F);
        Light1.field_78804_l.add(new ModelBox(Light1, 9, 11, -0.4871F, -0.7223F, 1.25F, 1, 2, 2, 0.0F, false));

        this.Light2 = new ModelRenderer(this);
        this.Light2.func_78793_a(-7.0F, -28.0F, -4.0F);
        Head.func_78792_a(Light2);
        setRotationAngle(Light2, 0.0F, 0.0F, 0.7854F);
        Light2.field_78804_l.add(new ModelBox(Light2, 9, 11, -0.4522F, -0.7223F, 1.25F, 1, 2, 2, 0.0F, false));

        this.Light3 = new ModelRenderer(this);
        this.Light3.func_78793_a(8.85F, -25.0F, 5.6F);
        Head.func_78792_a(Light3);
        // Light3 and Light4 pivot at x 8.85 and -8.85, which is 1.35 units outside the Head box's
        // 7.5 half-width. They are turned by opposite 45 degree turns about Y.
        setRotationAngle(Light3, 0.0F, -0.7854F, 0.0F);
        Light3.field_78804_l.add(new ModelBox(Light3, 42, 11, -0.3457F, 0.9277F, 1.25F, 1, 2, 2, 0.0F, false));

        this.Light4 = new ModelRenderer(this);
        this.Light4.func_78793_a(-8.85F, -25.0F, 5.6F);
        Head.func_78792_a(Light4);
        setRotationAngle(Light4, 0.0F, 0.7854F, 0.0F);
        Light4.field_78804_l.add(new ModelBox(Light4, 42, 11, -0.5578F, 1.2277F, 1.3207F, 1, 2, 2, 0.0F, false));

        this.Body = new ModelRenderer(this);
        // The pivot x of 4 plus a box spanning x -8 to 0 puts Body at -4 to 4, centred. Its
        // children give their pivots in this shifted frame.
        this.Body.func_78793_a(4.0F, 5.5F, -4.2F);
        Body.field_78804_l.add(new ModelBox(Body, 0, 87, -8.0F, 0.0F, 2.2F, 8, 1, 4, 0.0F, false));

        this.RightArm_r1 = new ModelRenderer(this);
        this.RightArm_r1.func_78793_a(-8.0F, 0.0F, 2.2F);
        Body.func_78792_a(RightArm_r1);
        setRotationAngle(RightArm_r1, 0.0F, 0.0F, -0.2618F);
        RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 0, 92, -3.0F, 0.0F, 0.0F, 3, 1, 4, 0.0F, false));

        this.LeftArm_r1 = new ModelRenderer(this);
        this.LeftArm_r1.func_78793_a(0.0F, 0.0F, 2.2F);
        Body.func_78792_a(LeftArm_r1);
        setRotationAngle(LeftArm_r1, 0.0F, 0.0F, 0.2618F);
        LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 25, 92, 0.0F, 0.0F, 0.0F, 3, 1, 4, 0.0F, false));

        this.Head2 = new ModelRenderer(this);
        // Head2's pivot x of -4 cancels Body's +4, so its 8-wide cube spans x -4 to 4 again. At
        // pivot y 0 in Body's frame (5.5 overall), the cube spans -2.5 to 5.5 and rests on Body's
        // top face.
        this.Head2.func_78793_a(-4.0F, 0.0F, 4.0F);
        Body.func_78792_a(Head2);
        Head2.field_78804_l.add(new ModelBox(Head2, 0, 62, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
        Head2.field_78804_l.add(new ModelBox(Head2, 0, 79, -4.5F, -4.5F, -1.5F, 9, 1, 6, 0.0F, false));
        Head2.field_78804_l.add(new ModelBox(Head2, 38, 61, -4.5F, -8.5F, -4.5F, 9, 9, 9, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only the three roots receive scale. A new part must be attached to one of them or be
        // given its own call here, and the other parameters have no effect on the result.
        this.Skirt.func_78785_a(scale);
        this.Head.func_78785_a(scale);
        this.Body.func_78785_a(scale);
    }

    /**
     * Overwrites all three angle fields at once, replacing earlier values. The constructor calls
     * it once for each angled part, and Skirt gets all zeros.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netheadYaw, float headPitch, float scaleFactor, Entity entity) {
        // Whatever the arguments, Body's Y and X angles go to 0 on every call, so values stored in
        // them earlier do not carry into the next render. Nothing in this class writes Body's Z
        // angle.
        Body.field_78796_g = 0;
        Body.field_78795_f = 0;
    }
}
