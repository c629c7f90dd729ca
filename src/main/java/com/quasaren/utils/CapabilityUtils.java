/*
 * Reads per-player regeneration and TARDIS-flight capabilities and reports whether the TARDIS a
 * player stands in is flying. Each method fetches its capability through getCapability with a null
 * side.
 */
package com.quasaren.utils;

import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.dimensions.world.WorldProviderTardis;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;

import net.minecraft.entity.player.EntityPlayer;

public class CapabilityUtils {

	public static boolean canRegenerate(EntityPlayer player) {
		// hasCapability is checked first, so getCapability is only called when the capability is
		// present.
		return player.hasCapability(CapabilityRegeneration.REGEN_CAP, null) && player.getCapability(CapabilityRegeneration.REGEN_CAP, null).canPlayerRegenerate();
	}

	public static boolean isRegenerating(EntityPlayer p) {
		IRegenerationCapability capa = p.getCapability(CapabilityRegeneration.REGEN_CAP, null);

		if (capa != null) {
			// The tick count must lie strictly between 0 and 200: 150 counts as regenerating,
			// while 0 and 200 do not.
			return capa.getTicksExisted() > 0 && capa.getTicksExisted() < 200;
		}

		return false;
	}
	
	public static boolean isInFlight(EntityPlayer p) {
		ITardisCapability capa = p.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
		
		// Unlike isRegenerating, there is no null check here, so the player must carry
		// FLIGHTMODE_CAP.
		return capa.getInFlight();
	}
	
	public static boolean isTardisInFlight(EntityPlayer player) {
		// Only players whose world provider is a WorldProviderTardis are checked, and the TARDIS
		// is found from their block position.
		if (player.field_70170_p.field_73011_w instanceof WorldProviderTardis) {
			TardisData data = DMTardis.getTardis(player.func_180425_c());
			
			if (data != null) {
				if (data.isInFlight())
					return true;
			}
		}
		return false;
	}

	public static ITardisCapability getTardisCap(EntityPlayer p) {
		return p.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
	}

	public static IRegenerationCapability getRegenCap(EntityPlayer p) {
		return p.getCapability(CapabilityRegeneration.REGEN_CAP, null);
	}
}
