/*
 * Shared proxy whose methods form the startup sequence: cdnSetup, preInit and init register the
 * CDN, fluids, dimensions, gravity handling and the Trenzalore world generator. Hooks that need
 * the client, such as registerRenderInformation, are empty here for ClientProxy to override. It
 * also serves as the GUI handler, but both of its GUI lookups return null.
 */
package com.quasaren.main;

import com.quasaren.common.event.GravityEvent;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.FluidInit;
import com.quasaren.common.world.gen.structures.trenzalore.TrenzaloreWorldGenerator;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

public class CommonProxy implements IGuiHandler {
	/**
	 * ClientProxy calls this first and then initialises the CDN again for the client.
	 */
	public void cdnSetup() {
		DMCDN.init(DMCDN.CDNSide.BOTH);
	}
	
	public void registerRenderInformation() {

	}

	public void postInit() {
	}

	public void preInit() {
		FluidInit.registerFluids();
	}

	public void init() {
		DMDimensions.init();
		GravityEvent.init();
		
		// Dispatches to the subclass override, so on the client this is where event handlers and
		// commands get registered.
		registerRenderInformation();
		// The Trenzalore generator is registered with weight 0.
		GameRegistry.registerWorldGenerator(new TrenzaloreWorldGenerator(), 0);
		
	}

	/**
	 * No GUI id is handled on either side, so every lookup returns null.
	 */
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	public int addArmor(String armorName) {
		return 0;
	}

	/**
	 * Reads the player from the server-side network handler of the message context.
	 */
	public EntityPlayer getPlayerEntity(MessageContext ctx) {
		return (ctx.getServerHandler().field_147369_b);
	}

	public String getDataDirectory() {

		return null;

	}

	/**
	 * The Minecraft directory is taken from index 6 of FMLInjectionData.data(), and the mod folder
	 * "mods/Dalek Mod" is created under it when missing.
	 */
	public File getModDataDirectory() {

		/**
		 * Gets the minecraft directory
		 */
		String fileDir = ((File) FMLInjectionData.data()[6]).getAbsolutePath();

		File f = new File(fileDir + "/mods/Dalek Mod/");

		if (!f.exists())
			f.mkdirs();

		return f;
	}
}
