/*
 * Draws a TARDIS exterior entirely in preRender, which receives the tile entity as its first
 * argument; postRender does nothing and metadata rotation is requested. It reads client-side
 * TARDIS data and falls back to the default skin when that data or its skin is missing. It then
 * sets the lamp, snaps or animates the rotation, applies slab, fade and damage effects, scales and
 * draws the model, and can add a forcefield sphere. Each matrix push inside preRender has a
 * matching pop there, so every transform it applies is undone on return.
 */
package com.quasaren.client.render.tileentity;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.client.render.IRenderExtender;
import com.quasaren.client.worldportal.CustomWorldClient;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.Graphics;

import net.minecraft.block.BlockSlab;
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
	 * The sphere is static and shared; each new instance sets its texture flag again.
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
		GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		TardisData data = ClientTardisCache.getTardisData(te.tardisID);

		ChameleonCircuitBase skin = DMTardisSkinReg.SKIN_DEFAULT;
		ModelTardisBase modelToRender = DMTardisSkinReg.SKIN_DEFAULT.getModel();
		ResourceLocation textureToRender = DMTardisSkinReg.SKIN_DEFAULT.getTexture();

		if (data != null) {
			skin = DMTardis.getTardisSkin(data.getExteriorID());
			if (skin != null) {
				modelToRender = skin.getModel();
				textureToRender = skin.getTexture();
			}
		}

		// The lamp uses the fade value dematAmount minus pulses times 0.01. For example, 0.5 and 5
		// pulses give 0.45 and light it, while 11 pulses give 0.39 and turn it off.
		boolean lamp = (te.dematAmount + (float) te.pulses * -0.01F) >= 0.4;
		modelToRender.setLamp(lamp);
		
		if(modelToRender.getLamp() != null) {
			modelToRender.getLamp().glow=lamp;
			modelToRender.getLamp().disable_shading=lamp;
		}
		
		if (data != null && skin != null && skin.snapTo90()) {
			// Rounds up to a multiple of 45, then down to a multiple of 90, and stores the result
			// on the tile entity. For example, 100 becomes 135, then 90; 30 becomes 45, then 0,
			// and the next step turns 0 into 360.
			te.rotation = (float) Math.floor((Math.ceil(te.rotation / 45.0F) * 45d / 90.0D)) * 90.0F;

			if (te.rotation <= 0) {
				te.rotation += 360;
			}
		}

		

		IBlockState block = te.func_145831_w().func_180495_p(new BlockPos(te.func_174877_v().func_177958_n(),
				te.func_174877_v().func_177956_o() - 1, te.func_174877_v().func_177952_p()));

		// abs(sin) over a 4000 ms cycle repeats every 2000 ms, so the offset swings between -0.5
		// and -0.25.
		float bobOffset = MathHelper.func_76135_e(MathHelper
				.func_76126_a((float) (Minecraft.func_71386_F() % 4000L) / 4000.0F * ((float) Math.PI * 2F))) / 4.0F
				- 0.5F;
		// floating and spinning when there is air below
		if (block.func_177230_c() == Blocks.field_150350_a
				&& !(te.func_145831_w() instanceof CustomWorldClient)) {
			GL11.glTranslatef(0, bobOffset, 0);
			// Adds 1/20 degree per millisecond, which is 50 degrees a second; the 36000 ms wrap
			// equals 1800 degrees, five full turns, so the spin has no jump.
			GlStateManager.func_179114_b(te.rotation + (Minecraft.func_71386_F() % 36000L) / 20.0f, 0.0F, 1.0F, 0.0F);
		}
		
		// A single bottom-half slab below shifts the model by half a block along y.
		if(block.func_177230_c() instanceof BlockSlab && !((BlockSlab)block.func_177230_c()).func_176552_j() && block.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM){
			
			GlStateManager.func_179137_b(0.0D, 0.5D, 0.0D);
			
		}
		
		if ((te.isDemat || te.isRemat) && te.pulses <= 13 && data != null) {

			if (data.getTardisHealth() <= 1) {
				// Damaged flicker keeps red at 1 and sets green and blue to random values from 0.8
				// to 1.0. The y scale is random from 0.99 to 1.02, applied about height 1.5 with
				// up to 0.01 of x/z jitter.
				float err = (float) (0.80F + Math.random() * 0.200000003F);
				GlStateManager.func_179131_c(1.0F, err ,err, (te.dematAmount + (float) te.pulses * -0.01F));
				err = (float) (0.99F + Math.random() * 0.0199999996F);

				GlStateManager.func_179137_b((Math.random() * 0.01d), 1.5d, (Math.random() * 0.01d));
				GlStateManager.func_179152_a(1.0f, err, 1.0f);
				GlStateManager.func_179137_b(0d, -1.5d, 0.0d);
			} else {
				GL11.glColor4f(1.0F, 1.0F, 1.0F, (te.dematAmount + (float) te.pulses * -0.01F));
			}
		}

		if (te != null && data != null && data.isCloak()) {
			GlStateManager.func_179094_E();
			// A matrix pop does not restore colour, so this 0.1001 alpha stays in effect for the
			// model draw.
			GlStateManager.func_179131_c(1f, 1f, 1f, 0.1001F);
			GlStateManager.func_179121_F();
			
		}

		modelToRender.applyOpacity(te.dematAmount);

		if (textureToRender != null) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(textureToRender);

		}
		GlStateManager.func_179094_E();

		// Translating up, scaling and translating back makes height 1.5 the scaling pivot.
		GlStateManager.func_179137_b(0, 1.5d, 0);

		if (data != null) {
			GlStateManager.func_179152_a(te.scale * data.getScale(), te.scale * data.getScale(),
					te.scale * data.getScale());
		}

		GlStateManager.func_179137_b(0, -1.5d, 0.0d);

		// Door rotation is 0 without data; the flag is set while dematerialising, rematerialising
		// or cloaked.
		modelToRender.renderAll(data != null ? te.doorRotation : 0.0F, te,
				(te.isDemat || te.isRemat) || (data != null && data.isCloak()));

		GlStateManager.func_179121_F();

		if (te != null && data != null && data.isCloak()) {
			GlStateManager.func_179094_E();
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GlStateManager.func_179098_w();

			GlStateManager.func_179121_F();
		}

		if(data != null && data.areForcefieldsEnabled()) {
			GlStateManager.func_179094_E();
	
			// During a fade the forcefield alpha is multiplied by the same fade value used for the
			// model.
			GlStateManager.func_179131_c(1f, 1f, 1f, te.forcefieldalpha);
	
			if ((te.isDemat || te.isRemat) && te.pulses <= 13) {
				GlStateManager.func_179131_c(1f, 1f, 1f,
						((te.dematAmount + (float) te.pulses * -0.01F)) * (te.forcefieldalpha));
			}
	
			GL11.glShadeModel(GL11.GL_SMOOTH);
			Graphics.bindTexture(FIELD_TEX);
			// Scaling by -1 turns the sphere inside out, and with depth testing off it draws over
			// the surrounding geometry.
			GlStateManager.func_179152_a(-1, -1, -1);
			GlStateManager.func_179097_i();
	
			// Radius 3.25; the slice and stack counts come from the client config.
			sphere.draw(3.25f, DMConfig.clientSide.SKY_BOX_LEVELS, DMConfig.clientSide.SKY_BOX_LEVELS);
	
			GlStateManager.func_179126_j();
			GL11.glShadeModel(GL11.GL_FLAT);
			GlStateManager.func_179121_F();
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();
	}

	@Override
	public void postRender(Object... args) {

	}

	@Override
	public boolean useMetaRotation() {
		return true;
	}

}
