/*
 * Builds a blocky biped from thirteen ModelRenderer pieces (a body, one arms piece, two legs and
 * nine head pieces), then poses and draws them each frame. The constructor fixes each piece's
 * boxes, texture offsets and pivots. render calls func_78087_a first and then draws every piece at
 * the given scale. func_78087_a turns the head from the look inputs, holds the arms in one fixed
 * pose and swings the legs. It then copies the head's yaw and pitch to the other eight head
 * pieces, which share its pivot at the origin, so the whole head turns as one.
 */
package com.quasaren.client.model.entities.cybermen;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelCyberVillager
extends ModelBiped
{
    /**
     * Uses no box inflation, no vertical offset and a 64 by 64 texture.
     */
    public ModelCyberVillager()
    {
        this(0.0F, 0.0F, 64, 64);
    }
    /**
     * None of these renderers is made a child of another. Each is drawn on its own, so any piece
     * that should follow the head needs the head's angles copied onto it.
     */
    ModelRenderer villagerBody;
    ModelRenderer villagerArms;
    ModelRenderer rightVillagerLeg;
    ModelRenderer leftVillagerLeg;
    ModelRenderer head1Hd;
    ModelRenderer Shape1;
    ModelRenderer Shape11;
    ModelRenderer Shape2;
    ModelRenderer Shape3;
    ModelRenderer head;
    ModelRenderer head11;
    ModelRenderer head111;
    ModelRenderer head1111;

    public ModelCyberVillager(float modelSize, float yOffset, int textureWidth, int textureHeight)
        {
        // yOffset lowers the body, arms and legs by the same amount. The head pieces keep their pivot
        // at 0 and ignore it. modelSize reaches only the body, arm and leg boxes.
        this.villagerBody = new ModelRenderer(this, 16, 17).func_78787_b(textureWidth, textureHeight);
        this.villagerBody.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.villagerBody.func_78784_a(16, 17).func_78790_a(-4.0F, 0.0F, -3.0F, 8, 12, 6, modelSize);

        this.villagerArms = new ModelRenderer(this, 44, 18).func_78787_b(textureWidth, textureHeight);
        // This pivot lasts only until the first func_78087_a call, which sets it to y 3 and z -1
        // on every frame. After that, yOffset no longer reaches the arms.
        this.villagerArms.func_78793_a(0.0F, 0.0F + yOffset + 2.0F, 0.0F);
        this.villagerArms.func_78784_a(44, 18).func_78790_a(-8.0F, -2.0F, -2.0F, 4, 8, 4, modelSize);
        this.villagerArms.func_78784_a(44, 18).func_78790_a(4.0F, -2.0F, -2.0F, 4, 8, 4, modelSize);
        // An 8 by 4 by 4 bar spanning x -4 to 4 joins the two arm blocks at x -8 to -4 and 4 to 8.
        // Each box takes the texture offset set just before it, here 40, 34 instead of 44, 18.
        // Since all three boxes sit in one renderer, they always move together.
        this.villagerArms.func_78784_a(40, 34).func_78790_a(-4.0F, 2.0F, -2.0F, 8, 4, 4, modelSize);

        this.rightVillagerLeg = new ModelRenderer(this, 0, 18).func_78787_b(textureWidth, textureHeight);
        // Leg boxes start at the pivot and run 12 down, so each leg swings about a hip point at y
        // 12 plus yOffset.
        this.rightVillagerLeg.func_78793_a(-2.0F, 12.0F + yOffset, 0.0F);
        this.rightVillagerLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        this.leftVillagerLeg = new ModelRenderer(this, 0, 18).func_78787_b(textureWidth, textureHeight);
        this.leftVillagerLeg.field_78809_i = true;
        this.leftVillagerLeg.func_78793_a(2.0F, 12.0F + yOffset, 0.0F);
        this.leftVillagerLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        // Each head piece sets its texture size to textureWidth by textureHeight and then to 64 by 64. The later
        // call wins, so head pieces always map onto 64 by 64.
        this.head1Hd = new ModelRenderer(this, 0, 39).func_78787_b(textureWidth, textureHeight);
        // Like every head piece, this one pivots at the origin, the same point as head. The copied
        // head angles therefore turn it about that same point.
        this.head1Hd.func_78789_a(-5.5F, -7.0F, -2.0F, 11, 4, 4);
        this.head1Hd.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head1Hd.func_78787_b(64, 64);
        this.head1Hd.field_78809_i = true;
        this.Shape1 = new ModelRenderer(this, 60, 20).func_78787_b(textureWidth, textureHeight);
        this.Shape1.func_78789_a(-6.5F, -11.0F, -0.5F, 1, 6, 1);
        this.Shape1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shape1.func_78787_b(64, 64);
        this.Shape1.field_78809_i = true;
        this.Shape11 = new ModelRenderer(this, 60, 20).func_78787_b(textureWidth, textureHeight);
        this.Shape11.func_78789_a(5.5F, -11.0F, -0.5F, 1, 6, 1);
        this.Shape11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shape11.func_78787_b(64, 64);
        this.Shape11.field_78809_i = true;
        this.Shape2 = new ModelRenderer(this, 0, 62).func_78787_b(textureWidth, textureHeight);
        // The bar runs from x -6.533333 to 6.466667 and from y -11.5 to -10.5, across the tops of
        // the two posts, which end at y -11.
        this.Shape2.func_78789_a(-6.533333F, -11.5F, -0.5F, 13, 1, 1);
        this.Shape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shape2.func_78787_b(64, 64);
        this.Shape2.field_78809_i = true;
        this.Shape3 = new ModelRenderer(this, 58, 16).func_78787_b(textureWidth, textureHeight);
        // The box spans z -4.2 to -3.2, so it sticks 0.2 out past head's front face at z -4.
        this.Shape3.func_78789_a(-1.0F, -3.0F, -4.2F, 2, 3, 1);
        this.Shape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shape3.func_78787_b(64, 64);
        this.Shape3.field_78809_i = true;
        this.head = new ModelRenderer(this, 0, 0).func_78787_b(textureWidth, textureHeight);
        // Main head box: x -3.5 to 3.5, y -9 to 0, z -4 to 4.
        this.head.func_78789_a(-3.5F, -9.0F, -4.0F, 7, 9, 8);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78787_b(64, 64);
        this.head.field_78809_i = true;
        this.head11 = new ModelRenderer(this, 32, 0).func_78787_b(textureWidth, textureHeight);
        this.head11.func_78789_a(-4.5F, -8.5F, -3.5F, 9, 7, 7);
        this.head11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head11.func_78787_b(64, 64);
        this.head11.field_78809_i = true;
        this.head111 = new ModelRenderer(this, 0, 47).func_78787_b(textureWidth, textureHeight);
        this.head111.func_78789_a(-2.0F, -10.0F, -3.0F, 4, 3, 6);
        this.head111.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head111.func_78787_b(64, 64);
        this.head111.field_78809_i = true;
        this.head1111 = new ModelRenderer(this, 0, 56).func_78787_b(textureWidth, textureHeight);
        // The 3 by 3 by 3 cube spans y -12 to -9, resting on top of head at y -9.
        this.head1111.func_78789_a(-1.5F, -12.0F, -1.5F, 3, 3, 3);
        this.head1111.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head1111.func_78787_b(64, 64);
        this.head1111.field_78809_i = true;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Posing runs before any draw, so every piece is drawn with this call's angles.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.villagerBody.func_78785_a(scale);
        this.rightVillagerLeg.func_78785_a(scale);
        this.leftVillagerLeg.func_78785_a(scale);
        this.villagerArms.func_78785_a(scale);
        this.head1Hd.func_78785_a(scale);
        this.Shape1.func_78785_a(scale);
        this.Shape11.func_78785_a(scale);
        this.Shape2.func_78785_a(scale);
        this.Shape3.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.head11.func_78785_a(scale);
        this.head111.func_78785_a(scale);
        this.head1111.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        // Dividing by 57.295776, which is 180/π, turns degrees into radians. A netHeadYaw of 90
        // gives about 1.5708.
        this.head.field_78796_g = (netHeadYaw / 57.295776F);
        this.head.field_78795_f = (headPitch / 57.295776F);

        // The arms get the same fixed pose on every call, whatever the inputs: pivot y 3, pivot z
        // -1 and an x tilt of -0.75.
        this.villagerArms.field_78797_d = 3.0F;
        this.villagerArms.field_78798_e = -1.0F;
        this.villagerArms.field_78795_f = -0.75F;

        // Each leg swings by cos(limbSwing × 0.6662) × 0.7 × limbSwingAmount. Adding pi to the left leg's phase
        // keeps it opposite the right, e.g. limbSwing 0 and limbSwingAmount 1 give right 0.7 and left −0.7.
        this.rightVillagerLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F);
        this.leftVillagerLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F);
        // Leg y rotation is reset to zero on every call.
        this.rightVillagerLeg.field_78796_g = 0.0F;
        this.leftVillagerLeg.field_78796_g = 0.0F;
        // These copies must come after the head angles are set above, or the other head pieces
        // would carry the previous call's angles. Only yaw and pitch are copied.
        this.head1Hd.field_78796_g = this.head.field_78796_g; this.head1Hd.field_78795_f = this.head.field_78795_f;
        this.Shape1.field_78796_g = this.head.field_78796_g; this.Shape1.field_78795_f = this.head.field_78795_f;
        this.Shape11.field_78796_g = this.head.field_78796_g; this.Shape11.field_78795_f = this.head.field_78795_f;
        this.Shape2.field_78796_g = this.head.field_78796_g; this.Shape2.field_78795_f = this.head.field_78795_f;
        this.Shape3.field_78796_g = this.head.field_78796_g; this.Shape3.field_78795_f = this.head.field_78795_f;
        this.head11.field_78796_g = this.head.field_78796_g; this.head11.field_78795_f = this.head.field_78795_f;
        this.head111.field_78796_g = this.head.field_78796_g; this.head111.field_78795_f = this.head.field_78795_f;
        this.head1111.field_78796_g = this.head.field_78796_g; this.head1111.field_78795_f = this.head.field_78795_f;
    }
}
