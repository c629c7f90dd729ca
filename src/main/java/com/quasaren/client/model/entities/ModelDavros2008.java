/*
 * Builds a box model on a 128 by 128 texture from three trees of parts rooted at ControlDesk,
 * Skirt and Body. The constructor attaches every other part beneath one of them with func_78792_a
 * and gives it a pivot and fixed angles. func_78088_a passes the scale to those three roots only.
 * func_78087_a is the one place that changes the pose on each call. It turns Head, which hangs
 * under Body through Torso, to follow the given yaw and pitch in degrees, and zeroes Body's own Y
 * and X angles, so Head is the only part that moves.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ModelDavros2008 extends ModelBase {
    /**
     * Of these fifteen parts, only ControlDesk, Skirt and Body are rendered directly. The other
     * twelve are reached through the one they are attached to.
     */
    private final ModelRenderer ControlDesk;
    private final ModelRenderer Controls;
    private final ModelRenderer SwitchRotate;
    private final ModelRenderer StickBaseSides;
    private final ModelRenderer Switches;
    private final ModelRenderer HeadRestLeft;
    private final ModelRenderer HeadRestRight;
    private final ModelRenderer Skirt;
    private final ModelRenderer VerticalBalls;
    private final ModelRenderer HorizontalBalls;
    private final ModelRenderer Body;
    private final ModelRenderer Torso;
    private final ModelRenderer RIGHTARM;
    private final ModelRenderer LEFTARM;
    private final ModelRenderer Head;

    public ModelDavros2008() {
        field_78090_t = 128;
        field_78089_u = 128;

        this.ControlDesk = new ModelRenderer(this);
        // The pivot x of 6 and the four wide desk boxes spanning x -12 to 0 put the desk at -6 to
        // 6, centred. In the desk's own frame, which its children also use, x -6 is that centre
        // line.
        this.ControlDesk.func_78793_a(6.0F, 11.0F, -7.0F);
        ControlDesk.field_78804_l.add(new ModelBox(ControlDesk, 53, 22, -12.0F, -2.0F, 0.0F, 12, 2, 15, 0.0F, false));
        ControlDesk.field_78804_l.add(new ModelBox(ControlDesk, 54, 117, -12.0F, -4.0F, 6.0F, 12, 2, 9, 0.0F, false));
        ControlDesk.field_78804_l.add(new ModelBox(ControlDesk, 60, 112, -12.0F, -6.0F, 12.0F, 12, 1, 3, 0.0F, false));
        ControlDesk.field_78804_l.add(new ModelBox(ControlDesk, 61, 108, -12.0F, -8.0F, 13.0F, 12, 1, 2, 0.0F, false));
        ControlDesk.field_78804_l.add(new ModelBox(ControlDesk, 0, 109, -8.0F, -20.0F, 14.0F, 4, 18, 1, 0.0F, false));
        ControlDesk.field_78804_l.add(new ModelBox(ControlDesk, 105, 122, -9.0F, -18.0F, 14.0F, 6, 5, 1, 0.0F, false));

        this.Controls = new ModelRenderer(this);
        this.Controls.func_78793_a(0.0F, -1.0F, 0.0F);
        ControlDesk.func_78792_a(Controls);
        // -0.1745 rad is about -10 degrees about X. SwitchRotate, StickBaseSides and Switches are
        // attached to Controls, so their own angles are applied on top of this tilt, not relative
        // to the desk.
        setRotationAngle(Controls, -0.1745F, 0.0F, 0.0F);
        Controls.field_78804_l.add(new ModelBox(Controls, 62, 14, -12.0F, -1.9848F, -0.1736F, 12, 1, 6, 0.0F, false));
        // The -0.03 last argument shrinks a box by 0.03 on each side, so this 2x1x2 box is drawn
        // 1.94x0.94x1.94 while its texture area still uses the whole-number sizes.
        Controls.field_78804_l.add(new ModelBox(Controls, 12, 119, -12.0F, -2.435F, 2.115F, 2, 1, 2, -0.03F, false));
        Controls.field_78804_l.add(new ModelBox(Controls, 21, 118, -1.25F, -2.2323F, 2.4047F, 1, 1, 3, -0.03F, false));
        Controls.field_78804_l.add(new ModelBox(Controls, 21, 118, -1.25F, -3.1736F, 1.9848F, 1, 1, 1, -0.03F, false));
        Controls.field_78804_l.add(new ModelBox(Controls, 32, 6, -3.5F, -3.0F, 1.0F, 2, 1, 2, 0.0F, false));
        Controls.field_78804_l.add(new ModelBox(Controls, 12, 112, -9.5F, -3.1746F, 0.6378F, 1, 2, 1, 0.0F, false));
        Controls.field_78804_l.add(new ModelBox(Controls, 17, 116, -5.5F, -2.2757F, 2.6509F, 1, 1, 1, 0.0F, false));
        Controls.field_78804_l.add(new ModelBox(Controls, 17, 116, -5.5F, -2.3048F, 1.3764F, 1, 1, 1, 0.0F, false));
        Controls.field_78804_l.add(new ModelBox(Controls, 12, 116, -11.5F, -2.3333F, 4.4177F, 1, 1, 1, 0.0F, false));

        this.SwitchRotate = new ModelRenderer(this);
        this.SwitchRotate.func_78793_a(-11.0F, -2.0F, 3.1134F);
        Controls.func_78792_a(SwitchRotate);
        // 0.3927 rad is 22.5 degrees about Y, measured inside the already tilted Controls frame.
        setRotationAngle(SwitchRotate, 0.0F, 0.3927F, 0.0F);
        SwitchRotate.field_78804_l.add(new ModelBox(SwitchRotate, 13, 122, 0.0F, -1.1736F, -1.0F, 1, 1, 2, -0.03F, false));

        this.StickBaseSides = new ModelRenderer(this);
        this.StickBaseSides.func_78793_a(2.0F, -2.4F, 4.4F);
        Controls.func_78792_a(StickBaseSides);
        // -0.7854 rad, -45 degrees about X, turns this single small cube inside Controls' tilted
        // frame.
        setRotationAngle(StickBaseSides, -0.7854F, 0.0F, 0.0F);
        StickBaseSides.field_78804_l.add(new ModelBox(StickBaseSides, 21, 123, -3.25F, -0.3F, -0.39F, 1, 1, 1, -0.03F, false));

        this.Switches = new ModelRenderer(this);
        this.Switches.func_78793_a(-3.75F, -1.2614F, 2.1302F);
        Controls.func_78792_a(Switches);
        // Switches turns on all three axes: about 10, 20 and 3.5 degrees.
        setRotationAngle(Switches, 0.1745F, 0.3491F, 0.0611F);
        Switches.field_78804_l.add(new ModelBox(Switches, 11, 125, -4.0461F, -2.5964F, -1.6832F, 5, 2, 1, 0.0F, false));

        this.HeadRestLeft = new ModelRenderer(this);
        // The headrests pivot at x -3 and -9, each 3 units from the desk's centre line at -6, and
        // turn +20 and -20 degrees about Y. Their boxes extend outward from the pivot, 0 to 3 on
        // the left and -3 to 0 on the right, so the pair mirrors across that line.
        this.HeadRestLeft.func_78793_a(-3.0F, -15.0F, 15.0F);
        ControlDesk.func_78792_a(HeadRestLeft);
        setRotationAngle(HeadRestLeft, 0.0F, 0.3491F, 0.0F);
        HeadRestLeft.field_78804_l.add(new ModelBox(HeadRestLeft, 120, 122, 0.0F, -3.0F, -1.0F, 3, 5, 1, 0.0F, false));

        this.HeadRestRight = new ModelRenderer(this);
        this.HeadRestRight.func_78793_a(-9.0F, -15.0F, 15.0F);
        ControlDesk.func_78792_a(HeadRestRight);
        setRotationAngle(HeadRestRight, 0.0F, -0.3491F, 0.0F);
        HeadRestRight.field_78804_l.add(new ModelBox(HeadRestRight, 97, 122, -3.0F, -3.0F, -1.0F, 3, 5, 1, 0.0F, false));

        this.Skirt = new ModelRenderer(this);
        // Skirt's boxes span y 0 to 14 in its own frame, so the pivot y of 10 places them at 10 to
        // 24.
        this.Skirt.func_78793_a(0.0F, 10.0F, 1.0F);
        Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 0, -6.5F, 11.0F, -9.0F, 13, 3, 16, 0.0F, false));
        Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 39, -7.0F, 11.0F, -8.0F, 14, 3, 14, 0.0F, false));
        Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 58, -5.5F, 0.0F, -7.0F, 11, 5, 13, 0.0F, false));
        Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 19, -6.0F, 5.0F, -8.0F, 12, 6, 14, 0.0F, false));

        this.VerticalBalls = new ModelRenderer(this);
        // Both ball groups share the pivot (-1, 10, 4) inside Skirt, which is (-1, 20, 5) overall.
        // Their rows at y -8 and -3 therefore sit at 12 and 17.
        this.VerticalBalls.func_78793_a(-1.0F, 10.0F, 4.0F);
        Skirt.func_78792_a(VerticalBalls);
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 41, -4.3F, -3.0F, -12.5F, 2, 2, 15, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 41, -1.4F, -3.0F, -12.5F, 2, 2, 15, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 41, 1.4F, -3.0F, -12.5F, 2, 2, 15, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 41, 4.3F, -3.0F, -12.5F, 2, 2, 15, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 76, -4.0F, -8.0F, -11.5F, 2, 2, 14, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 76, -1.3F, -8.0F, -11.5F, 2, 2, 14, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 76, 1.3F, -8.0F, -11.5F, 2, 2, 14, 0.0F, false));
        VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 76, 4.0F, -8.0F, -11.5F, 2, 2, 14, 0.0F, false));

        this.HorizontalBalls = new ModelRenderer(this);
        this.HorizontalBalls.func_78793_a(-1.0F, 10.0F, 4.0F);
        Skirt.func_78792_a(HorizontalBalls);
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.0F, -8.0F, -10.0F, 12, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.0F, -8.0F, -7.0F, 12, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.0F, -8.0F, -4.0F, 12, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.0F, -8.0F, -1.0F, 12, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.5F, -3.0F, -11.0F, 13, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.5F, -3.0F, -7.7F, 13, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.5F, -3.0F, -4.3F, 13, 2, 2, 0.0F, false));
        HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.5F, -3.0F, -1.0F, 13, 2, 2, 0.0F, false));

        this.Body = new ModelRenderer(this);
        // Body carries no boxes. It serves as the root that func_78088_a renders and whose Y and X
        // angles func_78087_a clears, with Torso, both arms and Head beneath it.
        this.Body.func_78793_a(4.0F, 2.0F, -2.0F);

        this.Torso = new ModelRenderer(this);
        // Torso's offset (0, 12, 2) adds to Body's (4, 2, -2) to give (4, 14, 0). The torso box at
        // x -8 to 0 and y -12 to 0 therefore lands at x -4 to 4 and y 2 to 14.
        this.Torso.func_78793_a(0.0F, 12.0F, 2.0F);
        Body.func_78792_a(Torso);
        Torso.field_78804_l.add(new ModelBox(Torso, 64, 56, -8.0F, -12.0F, 0.0F, 8, 12, 4, 0.0F, false));

        this.RIGHTARM = new ModelRenderer(this);
        this.RIGHTARM.func_78793_a(0.0F, -12.0F, 2.0F);
        Torso.func_78792_a(RIGHTARM);
        // RIGHTARM pivots at the torso's top corner, x 0 and y -12 in Torso's frame (x 4 and y 2
        // overall), and leans 0.1309 rad, 7.5 degrees, about Z. Its -0.01 delta trims each side
        // slightly.
        setRotationAngle(RIGHTARM, 0.0F, 0.0F, 0.1309F);
        RIGHTARM.field_78804_l.add(new ModelBox(RIGHTARM, 81, 73, -1.0F, 0.0F, -2.0F, 3, 7, 4, -0.01F, false));

        this.LEFTARM = new ModelRenderer(this);
        this.LEFTARM.func_78793_a(-9.5F, -10.0F, 2.0F);
        Torso.func_78792_a(LEFTARM);
        // LEFTARM pivots 1.5 units beyond the torso's other side, x -9.5 in Torso's frame (-5.5
        // overall). Its -1.3526 rad, about -77.5 degrees about X, swings its 12-unit length most
        // of the way from vertical toward horizontal.
        setRotationAngle(LEFTARM, -1.3526F, 0.0F, 0.0F);
        LEFTARM.field_78804_l.add(new ModelBox(LEFTARM, 64, 73, -1.5F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));

        this.Head = new ModelRenderer(this);
        // The pivot (-4, -12, 2) is the centre of the torso box's top face, (0, 2, 2) overall.
        // Head's boxes rise from y 0 to -8 above it, so the angles set in func_78087_a turn the
        // head about its base.
        this.Head.func_78793_a(-4.0F, -12.0F, 2.0F);
        Torso.func_78792_a(Head);
        Head.field_78804_l.add(new ModelBox(Head, 60, 40, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
        Head.field_78804_l.add(new ModelBox(Head, 99, 63, -4.5F, -4.5F, -1.5F, 9, 1, 6, 0.0F, false));
        Head.field_78804_l.add(new ModelBox(Head, 108, 27, -1.5F, -8.5F, 0.5F, 3, 8, 4, 0.0F, false));
        Head.field_78804_l.add(new ModelBox(Head, 92, 41, -4.5F, -8.5F, -4.5F, 9, 9, 9, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only the three roots receive scale, so the Head angles written in func_78087_a take
        // effect through Body. A new part needs attaching to one of these roots or its own call
        // here.
        this.ControlDesk.func_78785_a(scale);
        this.Skirt.func_78785_a(scale);
        this.Body.func_78785_a(scale);
    }

    /**
     * Overwrites all three angle fields at once. The constructor uses it only for parts whose
     * angles nothing in this class changes later, while Head's angles are written directly in
     * func_78087_a.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netheadYaw, float headPitch, float scaleFactor, Entity entity) {
        // The flag is true only when entity is an EntityLivingBase and func_184599_cB() returns
        // more than 4, so 5 qualifies and 4 does not. For any other entity, or null, instanceof is
        // false and the call is skipped.
        boolean elytraFlying = entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_184599_cB() > 4;
        // Yaw is applied whatever the flag, at 0.017453292 (pi/180) per degree: a netheadYaw of 30
        // becomes about 0.5236 rad.
        this.Head.field_78796_g = netheadYaw * 0.017453292F;

        if (elytraFlying) {
            // While elytraFlying holds, pitch is fixed at -45 degrees and headPitch is ignored.
            this.Head.field_78795_f = -((float) Math.PI / 4F);
        } else {
            // Pitch uses the same conversion, so a headPitch of 20 gives about 0.3491 rad. Without
            // this branch, Head would keep the fixed -pi/4 pitch after the flag turns false.
            this.Head.field_78795_f = headPitch * 0.017453292F;
        }

        // Body's Y and X angles are cleared on every call, so only Head follows the view while the
        // rest of the Body tree keeps its constructor angles. Body's Z angle is not touched.
        Body.field_78796_g = 0;
        Body.field_78795_f = 0;
    }
}
