/*
 * Draws a snow Dalek from a model file loaded once per instance. Before each draw it turns the
 * named parts to follow the entity's look: the head follows yaw, and the eye, gun and plunger
 * follow pitch.
 */
package com.quasaren.client.model.entities.dalek;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

public class ModelSnowDalek extends ModelBiped {
   private final MDL model = MDLLoader.loadMDL("thedalekmod", "models/mdl/entity/dalek/dalek_snow.mdl");

   /**
    * Sets the models various rotation angles then renders the model.
    */
   @Override
   public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	   if(model != null) {
		   for(Model m : model.getModels()) {
			   if(m.objName.equalsIgnoreCase("head")) {
				   // Dividing by 57.295776 turns degrees into radians and toDegrees turns them
				   // back, so a yaw of 30 gives about 30. The head turns by the negative of that.
				   double rotation = Math.toDegrees(netHeadYaw / 57.295776F);
				   m.yRotation = -rotation;
			   }
			   if(m.objName.equalsIgnoreCase("eye")) {
				   double rotationEye = Math.toDegrees(headPitch / 57.295776F);
				   m.xRotation = rotationEye;
			   }
			   if(m.objName.equalsIgnoreCase("gun")) {
				   // Gun and plunger take two thirds of the pitch, with the plunger turned the
				   // other way: a pitch of 15 gives 10 and -10.
				   double rotationEye = Math.toDegrees(headPitch / 57.295776F) / 1.5D;
				   m.xRotation = rotationEye;
			   }
			   if(m.objName.equalsIgnoreCase("plunger")) {
				   double rotationEye = Math.toDegrees(headPitch / 57.295776F) / 1.5D;
				   m.xRotation = rotationEye * -1D;
			   }
		   }
		   model.render();
	   }
   }
}
