/*
 * Binds a renderer to each tile entity class through bind, which hands each pair to Forge's
 * ClientRegistry. Some renderers take a string argument, some none, and several are
 * TileEntityMDLRendererBase wrappers around an extender, given either an MDL model loaded here or
 * none.
 */
package com.quasaren.client.init;

import com.quasaren.client.render.RenderExtenderDalekDead;
import com.quasaren.client.render.tileentity.RenderExtenderHartnellRotor;
import com.quasaren.client.render.tileentity.RenderExtenderTardis;
import com.quasaren.client.render.tileentity.RenderGrave4;
import com.quasaren.client.render.tileentity.RenderHologram;
import com.quasaren.client.render.tileentity.RenderOxygenTankRefiller;
import com.quasaren.client.render.tileentity.TileEntityMDLRendererBase;
import com.quasaren.client.render.worldportal.RenderBotiPainting;
import com.quasaren.client.render.worldportal.RenderDoor;
import com.quasaren.client.render.worldportal.RenderDoorBrachi;
import com.quasaren.common.tileentity.TileEntityBotiPainting;
import com.quasaren.common.tileentity.TileEntityBrachiInteriorDoor;
import com.quasaren.common.tileentity.TileEntityDalekDead;
import com.quasaren.common.tileentity.TileEntityGingerDoor;
import com.quasaren.common.tileentity.TileEntityGraveTall;
import com.quasaren.common.tileentity.TileEntityHologram;
import com.quasaren.common.tileentity.TileEntityOxygenTankRefiller;
import com.quasaren.common.tileentity.tardis.TileEntity2006Door;
import com.quasaren.common.tileentity.tardis.TileEntityDoor;
import com.quasaren.common.tileentity.tardis.TileEntityEpsimoDoor;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.common.tileentity.tardis.hartnell.TileEntityHartnellRotor;
import com.quasaren.mdl.MDLLoader;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Binds the tile entity renderers. Runs again on every resource reload, so each renderer is built
 * anew and loads its models from the fresh resources.
 */
public class DMTileEntityRegistry {

	/**
	 * Each call builds new renderer objects, and binding a class again replaces its earlier
	 * renderer in the dispatcher, so repeated runs leave one renderer per class.
	 */
	public static void init() {
		// The TARDIS exterior is drawn entirely by its extender, from the skin of its data.
		bind(TileEntityTardis.class, new TileEntityMDLRendererBase(new RenderExtenderTardis()));

		// Interior doors show the exterior they belong to; the plain door is the default skin.
		bind(TileEntityDoor.class, new RenderDoor("dalek_mod/dma"));
		// Each door class gets its own renderer instance with its own string argument;
		// RenderDoorBrachi is a separate renderer type.
		bind(TileEntity2006Door.class, new RenderDoor("doctor/2006"));
		bind(TileEntityEpsimoDoor.class, new RenderDoor("community/epsimo"));
		bind(TileEntityGingerDoor.class, new RenderDoor("dalek_mod/gingerbread"));
		bind(TileEntityBrachiInteriorDoor.class, new RenderDoorBrachi("brachi"));

		bind(TileEntityBotiPainting.class, new RenderBotiPainting());
		bind(TileEntityHartnellRotor.class, new RenderExtenderHartnellRotor("hartnell_rotor"));
		bind(TileEntityHologram.class, new RenderHologram());

		bind(TileEntityDalekDead.class, new TileEntityMDLRendererBase(new RenderExtenderDalekDead()));
		// These two wrappers receive a model read from the mod's resource domain at bind time, so
		// their .mdl files are read again on every run of init; the TARDIS and dead Dalek wrappers
		// above get only an extender.
		bind(TileEntityGraveTall.class, new TileEntityMDLRendererBase(MDLLoader.loadMDL("thedalekmod", "models/mdl/grave_tall.mdl"), new RenderGrave4()));
		bind(TileEntityOxygenTankRefiller.class, new TileEntityMDLRendererBase(MDLLoader.loadMDL("thedalekmod", "models/mdl/oxygen_tank_refiller.mdl"), new RenderOxygenTankRefiller()));
	}

	/**
	 * The ? super T bound lets a renderer typed for a supertype of T be bound to T itself.
	 */
	public static <T extends TileEntity> void bind(Class<T> tileEntity, TileEntitySpecialRenderer<? super T> renderer) {
		ClientRegistry.bindTileEntitySpecialRenderer(tileEntity, renderer);
	}
}
