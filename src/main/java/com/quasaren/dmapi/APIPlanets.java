package com.quasaren.dmapi;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.IPlanet;
import com.quasaren.main.config.DMConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.DimensionManager;

public class APIPlanets {
	public static int dimension_size = 0;
	public static boolean initialized_external = false;
	
	
	/**
	 * Registers each static dimension as a planet unless it is already registered or its id is
	 * blocked. Any exception ends the scan, but the count and flag are still recorded, so
	 * checkUpdate will not retry until the count changes.
	 */
	public static void addExternalPlanets() {
		Integer[] ids = DimensionManager.getStaticDimensionIDs();

		try {
			for(int i = 0; i < ids.length; i++) {
				String name = DimensionManager.createProviderFor(ids[i]).func_186058_p().func_186065_b();
				if(!Arrays.asList(DMConfig.tardis.blockedDimensions).contains(name) && !name.equals(DMDimensions.DIM_TARDIS.func_186065_b())) {
					int id = DimensionManager.createProviderFor(ids[i]).func_186058_p().func_186068_a();
					// This check stops the same id from being added again on rescans.
					if(!DMDimensions.getPlanets().containsKey(id) && !getBlockedDimensions().contains(id)) {
						DMDimensions.addPlanet(id, new IPlanet() {
							@Override
							public String getPlanetName() {
								return name;
							}

							@Override
							public ResourceLocation getPlanetRenderer() {
								return null;
							}
						});
					}
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		dimension_size = ids.length;
		initialized_external = true;
	}
	
	/**
	 * Rescans only when the number of static dimensions differs from the last scan. A swap that
	 * keeps the count the same is not picked up.
	 */
	public static void checkUpdate() {
		Integer[] ids = DimensionManager.getStaticDimensionIDs();
		if(ids.length != dimension_size) {
			addExternalPlanets();
		}
		
	}

	public static List<Integer> getBlockedDimensions() {
		List<Integer> blocked = new ArrayList<Integer>();
		blocked.add(DMDimensions.DIM_TARDIS_ID);
		return blocked;
	}

}
