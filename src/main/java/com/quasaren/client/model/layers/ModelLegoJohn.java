/*
 * Poses and draws a player-shaped MDL model by setting angles on six named parts from the entity's
 * movement, head values and age, then calling render once. If the model fails to load, the parts
 * stay null and nothing is drawn. The angles are built in a fixed order: body and head, limb
 * swing, the func_184218_aH override, sneaking, then idle sway. Each later step adds to or
 * replaces the earlier ones. The child flag is only stored and read back.
 */
package com.quasaren.client.model.layers;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class ModelLegoJohn extends ModelBase {
   MDL Model;
   Model head;
   Model body;
   Model left_arm;
   Model right_arm;
   Model left_leg;
   Model right_leg;
   public boolean field_78091_s = false;

   public ModelLegoJohn() {
      this.Model = MDLLoader.loadMDL("thedalekmod", "models/mdl/players/1wtc_lego.mdl");
      if (this.Model != null) {
         this.head = this.Model.getPart("head");
         // The MDL part named torso is kept in body.
         this.body = this.Model.getPart("torso");
         this.left_arm = this.Model.getPart("left_arm");
         this.right_arm = this.Model.getPart("right_arm");
         this.left_leg = this.Model.getPart("left_leg");
         this.right_leg = this.Model.getPart("right_leg");
      }
   }

   @Override
   public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                            float netHeadyaw, float headPitch, float bodyRotation) {
      if (this.Model != null) {
         GlStateManager.func_179094_E();
         // elytraFlying is true only for a living entity whose func_184599_cB value exceeds 4. It stops
         // head pitch reaching the body and damps limb swing by speed.
         boolean elytraFlying = entity instanceof EntityLivingBase && ((EntityLivingBase)entity).func_184599_cB() > 4;
         // The head gets the negated yaw, so a netHeadyaw of 30 becomes -30.
         this.head.yRotation = -netHeadyaw;
         if (elytraFlying) {
            this.body.xRotation = 0.0;
         } else {
            // headPitch tilts the body part, not head. The sneaking branch later overwrites this
            // with 30.
            this.body.xRotation = headPitch;
         }

         float speedFactor = 1.0F;
         if (elytraFlying) {
            // Squared speed is divided by 0.2 and cubed. Motion (0.3, 0, 0.4) gives 0.25, then
            // 1.25, then about 1.95, so limb angles roughly halve. Results below 1 are raised to 1
            // so the swing is never enlarged.
            speedFactor = (float)(entity.field_70159_w * entity.field_70159_w
                    + entity.field_70181_x * entity.field_70181_x + entity.field_70179_y * entity.field_70179_y);
            speedFactor /= 0.2F;
            speedFactor = speedFactor * speedFactor * speedFactor;
         }

         if (speedFactor < 1.0F) {
            speedFactor = 1.0F;
         }

         // 2.0F times 0.5F cancels, so each arm's angle is 50 times the func_76134_b value times
         // limbSwingAmount, and the legs use 50 times 1.4, which is 70. The right arm and left leg
         // add π to the argument the other two use.
         this.right_arm.xRotation = 50.0F
                 * MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F
                 / speedFactor;
         this.left_arm.xRotation = 50.0F * MathHelper.func_76134_b(limbSwing * 0.6662F)
                 * 2.0F * limbSwingAmount * 0.5F / speedFactor;
         this.right_leg.xRotation = 50.0F * MathHelper.func_76134_b(limbSwing * 0.6662F)
                 * 1.4F * limbSwingAmount / speedFactor;
         this.left_leg.xRotation = 50.0F * MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI)
                 * 1.4F * limbSwingAmount / speedFactor;
         // While func_184218_aH is true, both legs are fixed at -90, replacing their swing, and
         // the arms shift by -20.
         if (entity.func_184218_aH()) {
            this.right_arm.xRotation -= 20.0;
            this.left_arm.xRotation -= 20.0;
            this.right_leg.xRotation = -90.0;
            this.left_leg.xRotation = -90.0;
         }

         if (this.field_78095_p > 0.0F) {
            float swingCurve = this.field_78095_p;
            swingCurve = 1.0F - this.field_78095_p;
            swingCurve *= swingCurve;
            swingCurve *= swingCurve;
            swingCurve = 1.0F - swingCurve;
         }

         // Sneaking sets the body to 30, replacing headPitch or the 0 used when flying, and adds
         // 0.4 to each arm.
         if (entity.func_70093_af()) {
            this.body.xRotation = 30.0;
            this.right_arm.xRotation += 0.4000000059604645;
            this.left_arm.xRotation += 0.4000000059604645;
         }

         // The idle sway is 50 times 0.05, which is 2.5, times func_76126_a of age. It is added to
         // the right arm and subtracted from the left so they move opposite ways. Running last, it
         // stacks on the riding and sneaking offsets.
         this.right_arm.xRotation += (double)(50.0F * MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F);
         this.left_arm.xRotation -= (double)(50.0F * MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F);
         // The angles stay on the part fields after rendering. Each call reassigns every one
         // before drawing again.
         this.Model.render();
         GlStateManager.func_179121_F();
      }
   }

   /**
    * Sets this class's own field_78091_s, which func_78088_a never reads.
    */
   public void setChild(boolean bol) {
      this.field_78091_s = bol;
   }

   public boolean getChild() {
      return this.field_78091_s;
   }
}
