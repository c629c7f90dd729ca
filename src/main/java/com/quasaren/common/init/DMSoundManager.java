/*
 * Builds fixed client sound descriptors when the class loads, one per static field. Each is an
 * anonymous ISound whose getters return the volume, pitch, loop flag and resource location it was
 * created with, and constants for everything else.
 */
package com.quasaren.common.init;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.Sound;
import net.minecraft.client.audio.SoundEventAccessor;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public class DMSoundManager {

	/**
	 * Only the static noise loops. The horror stings play once, and only the third is given a
	 * nonzero pitch value.
	 */
	public static ISound SOUND_STATIC = registerSound("static_noise", 0.3F, 0F, true);
	public static ISound SOUND_HORROR_1 = registerSound("title.hs_1", 0.3F, 0F, false);
	public static ISound SOUND_HORROR_2 = registerSound("title.hs_2", 0.3F, 0F, false);
	public static ISound SOUND_HORROR_3 = registerSound("title.hs_3", 0.3F, 0.1F, false);
	
	private static ISound registerSound(String loc, float vol, float pitch, boolean loop) {
		// The anonymous class captures the method's parameters, so each instance keeps its own
		// values for as long as it exists.
		ISound s = new ISound() {

			@Override
			public float func_147651_i() {
				return 0;
			}

			@Override
			public float func_147654_h() {
				return 0;
			}

			@Override
			public float func_147649_g() {
				return 0;
			}

			@Override
			public float func_147653_e() {
				return vol;
			}

			@Override
			public ResourceLocation func_147650_b() {
				// A new location is built on each call. For example, "static_noise" becomes
				// thedalekmod:static_noise.
				return new ResourceLocation("thedalekmod:" + loc);
			}

			@Override
			public int func_147652_d() {
				return 0;
			}

			@Override
			public float func_147655_f() {
				return pitch;
			}

			@Override
			public AttenuationType func_147656_j() {
				// With no attenuation, the sound plays at the same volume whatever the listener's
				// distance.
				return AttenuationType.NONE;
			}

			@Override
			public boolean func_147657_c() {
				return loop;
			}

			@Override
			public SoundEventAccessor func_184366_a(SoundHandler handler) {
				return null;
			}

			@Override
			public Sound func_184364_b() {
				return null;
			}

			@Override
			public SoundCategory func_184365_d() {
				return null;
			}
			
		};
		
		return s;
	}
	
	
}
