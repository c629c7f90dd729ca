/*
 * Sonic screwdriver item implementing IAdvent, whose getDay always returns 5.
 */
package com.quasaren.common.item.advent;

import com.quasaren.advent.IAdvent;
import com.quasaren.common.item.ItemSonicScrewdriver;

import net.minecraft.util.SoundEvent;

public class ItemSonicLipstick extends ItemSonicScrewdriver implements IAdvent {
	
	public ItemSonicLipstick(SoundEvent sound, String[] desc) {
		super(sound, desc);
	}
	
	/**
	 * Takes a single description string instead of an array and forwards it to the matching parent
	 * constructor.
	 */
	public ItemSonicLipstick(SoundEvent sound, String desc) {
		super(sound, desc);
	}

	@Override
	public int getDay() {
		return 5;
	}
	
}
