/*
 * Builds five fixed ModelRenderer parts, a 24 by 24 by 24 block and four narrower pieces crossing
 * it along x and z, and draws them at a given scale. Every part gets zero rotation in the
 * constructor and nothing changes it afterwards, so both drawing methods give the same shape.
 * func_78088_a runs the base call and the angle update first, while renderModel draws the parts
 * directly.
 */
package com.quasaren.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelForestBox extends ModelBase {
   ModelRenderer Box;
   ModelRenderer Ribbon1;
   ModelRenderer Ribbon2;
   ModelRenderer Ribbon3;
   ModelRenderer Ribbon4;

   public ModelForestBox() {
      // 512 and 256 are the same pair each part receives in func_78787_b(512, 256), so the texture
      // offsets such as (99, 0) and (164, 0) are read against one size.
      this.field_78090_t = 512;
      this.field_78089_u = 256;
      this.Box = new ModelRenderer(this, 0, 0);
      this.Box.func_78789_a(0.0F, 0.0F, 0.0F, 24, 24, 24);
      // The offset -12 is minus half of 24 on x and z, so the 24 sizes are centred on 0 there,
      // while y starts at 0.
      this.Box.func_78793_a(-12.0F, 0.0F, -12.0F);
      this.Box.func_78787_b(512, 256);
      this.Box.field_78809_i = true;
      setRotation(this.Box, 0.0F, 0.0F, 0.0F);
      this.Ribbon1 = new ModelRenderer(this, 99, 0);
      this.Ribbon1.func_78789_a(0.0F, 0.0F, 0.0F, 26, 24, 4);
      // The same centring holds here: 26 wide at -13 and 4 deep at -2. The width 26 is 2 more than
      // the block's 24, one unit each side.
      this.Ribbon1.func_78793_a(-13.0F, 0.0F, -2.0F);
      this.Ribbon1.func_78787_b(512, 256);
      this.Ribbon1.field_78809_i = true;
      setRotation(this.Ribbon1, 0.0F, 0.0F, 0.0F);
      this.Ribbon2 = new ModelRenderer(this, 164, 0);
      this.Ribbon2.func_78789_a(0.0F, 0.0F, 0.0F, 4, 24, 26);
      // Ribbon2 swaps Ribbon1's x and z sizes and offsets, so the two cross at the centre.
      this.Ribbon2.func_78793_a(-2.0F, 0.0F, -13.0F);
      this.Ribbon2.func_78787_b(512, 256);
      this.Ribbon2.field_78809_i = true;
      setRotation(this.Ribbon2, 0.0F, 0.0F, 0.0F);
      this.Ribbon3 = new ModelRenderer(this, 122, 19);
      this.Ribbon3.func_78789_a(0.0F, 0.0F, 0.0F, 26, 1, 4);
      // These pieces have height 1 at a y offset of -1, one unit below the 0 where the other parts
      // start. Ribbon3 and Ribbon4 both use texture offset (122, 19).
      this.Ribbon3.func_78793_a(-13.0F, -1.0F, -2.0F);
      this.Ribbon3.func_78787_b(512, 256);
      this.Ribbon3.field_78809_i = true;
      setRotation(this.Ribbon3, 0.0F, 0.0F, 0.0F);
      this.Ribbon4 = new ModelRenderer(this, 122, 19);
      this.Ribbon4.func_78789_a(0.0F, 0.0F, 0.0F, 4, 1, 26);
      this.Ribbon4.func_78793_a(-2.0F, -1.0F, -13.0F);
      this.Ribbon4.func_78787_b(512, 256);
      this.Ribbon4.field_78809_i = true;
      setRotation(this.Ribbon4, 0.0F, 0.0F, 0.0F);
   }

   @Override
   public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // The base call and angle update run before any part is drawn. scale is passed to
      // every part.
      super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      this.Box.func_78785_a(scale);
      this.Ribbon1.func_78785_a(scale);
      this.Ribbon2.func_78785_a(scale);
      this.Ribbon3.func_78785_a(scale);
      this.Ribbon4.func_78785_a(scale);
   }

   private void setRotation(ModelRenderer model, float x, float y, float z) {
      model.field_78795_f = x;
      model.field_78796_g = y;
      model.field_78808_h = z;
   }

   public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
      // The base method is called with null as its entity.
      super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, null);
   }

   /**
    * Draws the five parts in the same order as func_78088_a but skips the base call and
    * setRotationAngles, so it needs only a scale.
    */
   public void renderModel(float scale) {
      this.Box.func_78785_a(scale);
      this.Ribbon1.func_78785_a(scale);
      this.Ribbon2.func_78785_a(scale);
      this.Ribbon3.func_78785_a(scale);
      this.Ribbon4.func_78785_a(scale);
   }
}
