/*
 * Draws a time-machine exterior before its normal render. It picks the model and texture from
 * tempTardisData, or the default skin when there is none, and applies fade, flicker, bob and spin
 * effects. It then draws the doors, the shell, an optional portal and an optional force-field
 * sphere. The matrix pushed at the start is popped only at the very end, so any transform outside
 * an inner push/pop applies to everything drawn after it. A single fade alpha, dematAmount +
 * pulses * -0.01, drives the colour, the lamp and the field alpha.
 */
package com.quasaren.client.render.tileentity;

import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.client.render.IRenderExtender;
import com.quasaren.client.worldportal.CustomWorldClient;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.Graphics;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

public class RenderExtenderTardis implements IRenderExtender {

	public static ResourceLocation FIELD_TEX = new ResourceLocation("thedalekmod", "textures/misc/forcefield.png");

	/**
	 * Shared by all instances; the texture flag set in the constructor makes it emit texture
	 * coordinates for the force-field image.
	 */
	public static Sphere sphere = new Sphere();

	public RenderExtenderTardis() {
		sphere.setTextureFlag(true);
	}

	@Override
	public void preRender(Object... args) {
		TileEntityTardis te = (TileEntityTardis) args[0];

		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(770, 771);
		TardisData data = te.tempTardisData;

		ModelTardisBase modelToRender = DMTardisSkinReg.SKIN_DEFAULT.getModel();
		ResourceLocation textureToRender = DMTardisSkinReg.SKIN_DEFAULT.getTexture();
		// Fade effects apply only while dematerialising or rematerialising with at most 13 pulses,
		// and only when data exists. With dematAmount 0.5 and 10 pulses the alpha is 0.5 - 0.1 =
		// 0.4.
		if ((te.isDemat || te.isRemat) && te.pulses <= 13) {
			if (data != null) {
				// At health 1 or less the shell flickers: green and blue vary in 0.8–1.0, and the
				// height scales by 0.99–1.01 about y = 1.5 with a tiny x/z jitter, so it changes
				// every frame.
				if (data.getTardisHealth() <= 1) {
					float err = 0.8F + (float) (Math.random() * 0.2F);
					GlStateManager.func_179131_c(1.0F, err, err, te.dematAmount + (te.pulses * -0.01F));

					err = 0.99F + (float) (Math.random() * 0.02F);
					GlStateManager.func_179137_b(Math.random() * 0.01F, 1.5F, Math.random() * 0.01F);
					GlStateManager.func_179152_a(1.0F, err, 1.0F);
					GlStateManager.func_179137_b(0.0, -1.5, 0.0);
				} else {
					GL11.glColor4f(1.0F, 1, 1, te.dematAmount + (te.pulses * -0.01F));
				}
			}
		}

		if (data != null) {
			modelToRender = DMTardis.getTardisSkin(data.getExteriorID()).getModel();
			textureToRender = DMTardis.getTardisSkin(data.getExteriorID()).getTexture();
		}

		// The lamp glows unshaded while the fade alpha is at least 0.4, so the 0.4 example above
		// lights it and 0.39 would not.
		boolean lamp = te.dematAmount + (te.pulses * -0.01F) >= 0.4F;
		modelToRender.setLamp(lamp);
		if (modelToRender.getLamp() != null) {
			modelToRender.getLamp().glow = lamp;
			modelToRender.getLamp().disable_shading = lamp;
		}

		// Snaps rotation to a quarter turn by testing thresholds from largest to smallest, with
		// each later match overriding the earlier ones. 100 passes <=135 but not <=45, giving 90;
		// -200 gives -180; exactly 0 gives 360; anything above 360 keeps 0.
		float snapRot = 0;

		if (te.rotation <= 360) {
			snapRot = 360F;
		}
		if (te.rotation <= 315) {
			snapRot = 270F;
		}
		if (te.rotation <= 225) {
			snapRot = 180F;
		}
		if (te.rotation <= 135) {
			snapRot = 90F;
		}
		if (te.rotation <= 45) {
			snapRot = 0F;
		}
		if (te.rotation <= -45) {
			snapRot = -90F;
		}
		if (te.rotation <= -135) {
			snapRot = -180F;
		}
		if (te.rotation == 0) {
			snapRot = 360F;
		}
		if (data != null) {
			// Only exteriors whose name contains one of these three strings get the snapped value,
			// and the write persists on the tile entity.
			if (DMTardis.getTardisSkin(data.getExteriorID()).getExteriorName().contains("Vanilla") || DMTardis.getTardisSkin(data.getExteriorID()).getExteriorName().contains("Grandfather clock") || DMTardis.getTardisSkin(data.getExteriorID()).getExteriorName().contains("Chronotis")) {
				te.rotation = snapRot;
			}
		}

		IBlockState block = te.func_145831_w().func_180495_p(new BlockPos(te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o() - 1, te.func_174877_v().func_177952_p()));

		// Bob height is |sin| over a 4000 ms cycle, divided by 4 and shifted by -0.5, so it ranges
		// from -0.5 to -0.25; 1000 ms into the cycle gives -0.25.
		float bobOffset = MathHelper.func_76135_e(MathHelper.func_76126_a((Minecraft.func_71386_F() % 4000) / 4000.0F * (float) Math.PI * 2.0F)) / 4.0F - 0.5F;

		// Floating in the air: bob up and down and spin slowly
		if (block.func_177230_c() == Blocks.field_150350_a && !(te.func_145831_w() instanceof CustomWorldClient)) {
			GL11.glTranslatef(0, bobOffset, 0);

			// Adding time mod 36000 divided by 20 spins the shell at 50 degrees per second on top
			// of its stored rotation.
			GlStateManager.func_179114_b((float) (te.rotation + Minecraft.func_71386_F() % 36000L / 20.0), 0.0F, 1.0F, 0.0F);
		}

		// CLOAK START
		if (te != null && te.cloaked) {
			// Only the matrix is pushed and popped here, so the disabled texturing and the faint
			// bluish colour stay in effect through the model draws below until the matching cloak
			// block restores them.
			GlStateManager.func_179094_E();
			GlStateManager.func_179090_x();
			GlStateManager.func_179131_c(0.8F, 0.8F, 1.0F, 0.02F);
			GlStateManager.func_179121_F();
		}
		// CLOAK END
		modelToRender.applyOpacity(te.dematAmount);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(textureToRender);
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(0.0, 1.5, 0.0);

		if (data != null) {
			GlStateManager.func_179152_a(te.scale * data.getScale(), te.scale * data.getScale(), te.scale * data.getScale());
		}

		GlStateManager.func_179137_b(0.0, -1.5, 0.0);

		modelToRender.renderDoors(0.0625F, data != null ? data.getDoorRotation() : 0, te);
		GlStateManager.func_179121_F();

		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(0.0, 1.5, 0.0);

		if (data != null) {
			GlStateManager.func_179152_a(te.scale * data.getScale(), te.scale * data.getScale(), te.scale * data.getScale());
		}

		GlStateManager.func_179137_b(0.0, -1.5, 0.0);

		modelToRender.renderTardis(0.0625F);
		GlStateManager.func_179121_F();

		if (data != null) {
			// This scale is not wrapped in its own push/pop, so it stays applied to the force
			// field below until the outer pop at the end.
			GlStateManager.func_179137_b(0.0, 1.5, 0.0);
			GlStateManager.func_179152_a(te.scale * data.getScale(), te.scale * data.getScale(), te.scale * data.getScale());
			GlStateManager.func_179137_b(0.0, -1.5, 0.0);

			if (DMConfig.clientSide.renderBoti) {
				modelToRender.renderPortal(0.0625F, data != null ? data.getDoorRotation() : 0, te);
			}
		}
		// CLOAK START
		if (te != null && te.cloaked) {
			GlStateManager.func_179094_E();
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GlStateManager.func_179098_w();
			GlStateManager.func_179121_F();
		}
		// CLOAK END

		if (te.forceField) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, te.forcefieldalpha);
			if ((te.isDemat || te.isRemat) && te.pulses <= 13) {
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, (te.dematAmount + (te.pulses * -0.01F)) * te.forcefieldalpha);
			}
			GL11.glShadeModel(GL11.GL_SMOOTH);
			Graphics.bindTexture(FIELD_TEX);

			GlStateManager.func_179152_a(-1.0F, -1.0F, -1.0F);

			// Depth testing is off while the radius-3.25 sphere, flipped by the -1 scale, is
			// drawn, so nearby geometry does not hide it.
			GlStateManager.func_179097_i();
			sphere.draw(3.25F, DMConfig.clientSide.SKY_BOX_LEVELS, DMConfig.clientSide.SKY_BOX_LEVELS);
			GlStateManager.func_179126_j();
			GL11.glShadeModel(GL11.GL_FLAT);
			GlStateManager.func_179121_F();
		}

		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();

	}

	@Override
	public boolean useMetaRotation() {
		return true;
	}

	@Override
	public void postRender(Object... args) {
	}

}
