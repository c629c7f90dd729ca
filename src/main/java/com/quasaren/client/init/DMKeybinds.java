/*
 * Builds the mod's client key bindings, each from a translation key, a default key code and one
 * shared category label, and registers them with Forge's ClientRegistry so they appear in the
 * controls screen and can be read through these static fields.
 */
package com.quasaren.client.init;

import net.minecraft.client.settings.KeyBinding;

public class DMKeybinds {

	/**
	 * These stay null until init has run, so input handlers must not read them earlier.
	 */
	public static KeyBinding SONICSHADES, SKINPACKS, CLASSIC_INVENTORY, OVERLAY_TOGGLE;
	public static KeyBinding ADMIN;
	public static KeyBinding REGEN_POSTPONE, REGEN_LETGO, LAUNCH_ELYTRA;
	
	/**
	 * Each call creates fresh objects and registers them again, so it belongs in a single client
	 * setup step.
	 */
	public static void init() {
		SONICSHADES = new KeyBinding("dm.keybinds.sonic_shades", 19, "The Dalek Mod");
		SKINPACKS = new KeyBinding("dm.keybinds.skinpacks", 25, "The Dalek Mod");
		CLASSIC_INVENTORY = new KeyBinding("dm.keybinds.classic_inventory", 48, "The Dalek Mod");
		OVERLAY_TOGGLE = new KeyBinding("dm.keybinds.sonic_overlay", 64, "The Dalek Mod");
		REGEN_POSTPONE = new KeyBinding("dm.keybinds.regen_postpone", 35, "The Dalek Mod");
		REGEN_LETGO = new KeyBinding("dm.keybinds.regen_letgo", 34, "The Dalek Mod");
		LAUNCH_ELYTRA = new KeyBinding("dm.keybinds.launch_elytra", 45, "The Dalek Mod");
		
		net.minecraftforge.fml.client.registry.ClientRegistry.registerKeyBinding(SONICSHADES);
		net.minecraftforge.fml.client.registry.ClientRegistry.registerKeyBinding(SKINPACKS);
		net.minecraftforge.fml.client.registry.ClientRegistry.registerKeyBinding(CLASSIC_INVENTORY);
		net.minecraftforge.fml.client.registry.ClientRegistry.registerKeyBinding(OVERLAY_TOGGLE);
		net.minecraftforge.fml.client.registry.ClientRegistry.registerKeyBinding(REGEN_POSTPONE);
		net.minecraftforge.fml.client.registry.ClientRegistry.registerKeyBinding(REGEN_LETGO);
		net.minecraftforge.fml.client.registry.ClientRegistry.registerKeyBinding(LAUNCH_ELYTRA);
	}
}
