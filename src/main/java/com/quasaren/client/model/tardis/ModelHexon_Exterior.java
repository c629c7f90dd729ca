/*
 * Defines an exterior model on a 256 by 256 texture. The entity render method is empty, so it
 * draws only through renderTardis and renderDoors. Both draw inside a pushed matrix turned 210
 * degrees about y, so the door and the walls share one frame. renderTardis sets all three angles
 * of each part and draws three walls, three borders and the lamp. renderDoors shifts and swings
 * the door by a rotation amount, pops the matrix and then calls renderWreath.
 */
package com.quasaren.client.model.tardis;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelHexon_Exterior extends ModelTardisBase {
	
	/**
	 * Created at declaration with texture offset (148, 7); the constructor only sizes and places
	 * it.
	 */
	ModelRenderer Wall_1 = new ModelRenderer(this, 148, 7);
	ModelRenderer Wall_2;
	ModelRenderer Wall_3;
	ModelRenderer Border_1;
	ModelRenderer Border_2;
	ModelRenderer Border_3;
	ModelRenderer Lamp;
	ModelRenderer Door;
	
	public ModelHexon_Exterior() {
		this(0f);
	}
	
	/**
	 * Wall_1 and Wall_2 get identical boxes and differ only in the angle renderTardis gives them.
	 */
	public ModelHexon_Exterior(float size) {
        Wall_1.func_78787_b(256, 256);
        Wall_1.func_78789_a(-16F, -25F, -9F, 32, 50, 18);
        Wall_1.func_78793_a(0F, 0F, 0F);
        Wall_2 = new ModelRenderer(this, 148, 7);
        Wall_2.func_78787_b(256, 256);
        Wall_2.func_78789_a(-16F, -25F, -9F, 32, 50, 18);
        Wall_2.func_78793_a(0F, 0F, 0F);
        // Narrower than the other walls (28 instead of 32), shifted by (-1, 0, 1.7) and textured
        // from its own region.
        Wall_3 = new ModelRenderer(this, 124, 119);
        Wall_3.func_78787_b(256, 256);
        Wall_3.func_78789_a(-14F, -25F, -9F, 28, 50, 18);
        Wall_3.func_78793_a(-1F, 0F, 1.7F);
        Border_1 = new ModelRenderer(this, 60, 21);
        Border_1.func_78787_b(256, 256);
        Border_1.func_78789_a(-18.5F, -26F, -1.5F, 37, 52, 3);
        Border_1.func_78793_a(0F, -1F, 0F);
        Border_2 = new ModelRenderer(this, 60, 21);
        Border_2.func_78787_b(256, 256);
        Border_2.func_78789_a(-18.5F, -26F, -1.5F, 37, 52, 3);
        Border_2.func_78793_a(0F, -1F, 0F);
        Border_3 = new ModelRenderer(this, 60, 21);
        Border_3.func_78787_b(256, 256);
        Border_3.func_78789_a(-18.5F, -26F, -1.5F, 37, 52, 3);
        Border_3.func_78793_a(0F, -1F, 0F);
        // Placed at y -29, beyond the -25 edge of the wall boxes.
        Lamp = new ModelRenderer(this, 18, 26);
        Lamp.func_78787_b(256, 256);
        Lamp.func_78789_a(-3.5F, -4F, -3.5F, 7, 8, 7);
        Lamp.func_78793_a(0F, -29F, 0F);
        Door = new ModelRenderer(this, 10, 41);
        Door.func_78787_b(256, 256);
        Door.func_78789_a(-2F, -25F, -9F, 4, 50, 18);
        Door.func_78793_a(7F, 0F, -12F);
	}
	
	/**
	 * Left empty, so nothing is drawn through the entity render path.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	@Override
	public void renderDoors(float size, float rotation) {
		
		// This push and the pop after the door keep the translations and the turn from reaching
		// renderWreath or later drawing.
		GlStateManager.func_179094_E();
		// Offsets grow with rotation; rotation = 1 gives z 0.513 and x -0.833.
		GlStateManager.func_179109_b(0.0f, 0.0f, rotation / 1.95f);
		GlStateManager.func_179109_b(-rotation / 1.2f, 0.0f, 0.0f);
		// The same 210 degree turn as in renderTardis, so the door angle below is measured in the
		// walls' frame.
		GlStateManager.func_179114_b(210.0f, 0.0f, 1.0f, 0.0f);
		Door.field_78795_f = (float) 0;
		// -2.094395 is -2*pi/3, the same angle as Wall_3, so rotation = 0 lines the door up with that
		// wall and rotation adds radians on top.
		Door.field_78796_g = -2.094395f + rotation;
	    Door.field_78808_h = (float) 0;	
		Door.func_78791_b(size);
		GlStateManager.func_179121_F();
		
		renderWreath(1, 1, 1, 1, 1, 1, 1, 1, 1);
	}
	
	@Override
	public void renderTardis(float size) {
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179114_b(210.0f, 0.0f, 1.0f, 0.0f);

        // Angles are assigned on every call, so each part is drawn at the same fixed angle no
        // matter what values its fields held before.
        Wall_1.field_78795_f = (float) 0;
        Wall_1.field_78796_g = (float) 0;
        Wall_1.field_78808_h = (float) 0;	
        Wall_1.func_78791_b(size);
        Wall_2.field_78795_f = (float) 0;
        // The walls step by -pi/3, that is 60 degrees: 0, -60 and -120.
        Wall_2.field_78796_g = -1.047198f;
        Wall_2.field_78808_h = (float) 0;	
        Wall_2.func_78791_b(size);
        Wall_3.field_78795_f = (float) 0;
        Wall_3.field_78796_g = -2.094395f;
        Wall_3.field_78808_h = (float) 0;	
        Wall_3.func_78791_b(size);
        Border_1.field_78795_f = (float) 0;
        // The borders sit at -90, -30 and -150 degrees, each 30 degrees from the nearest wall
        // angles.
        Border_1.field_78796_g = -1.570796f;
        Border_1.field_78808_h = (float) 0;	
        Border_1.func_78791_b(size);
        Border_2.field_78795_f = (float) 0;
        Border_2.field_78796_g = -0.5235988f;
        Border_2.field_78808_h = (float) 0;	
        Border_2.func_78791_b(size);
        Border_3.field_78795_f = (float) 0;
        Border_3.field_78796_g = -2.617994f;
        Border_3.field_78808_h = (float) 0;	
        Border_3.func_78791_b(size);
        Lamp.field_78795_f = (float) 0;
        Lamp.field_78796_g = (float) 0;
        Lamp.field_78808_h = (float) 0;	
        Lamp.func_78791_b(size);
		
		GlStateManager.func_179121_F();
		
	}

	/**
	 * Left empty, so the lamp is drawn only as part of renderTardis.
	 */
	@Override
	public void renderTardisLamp(float size) {
	}

}
