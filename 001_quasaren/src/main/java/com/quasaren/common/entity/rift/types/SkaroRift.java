/*
 * Describes one rift kind for IRift: on each TARDIS tick it feeds its power output into fuel while
 * fuel is under 100 and records its power and type on the TARDIS's rift data. Its other members
 * return fixed values for energy bounds, type tag, dimension, particle and texture.
 */
package com.quasaren.common.entity.rift.types;

import com.quasaren.common.entity.rift.IRift;
import com.quasaren.common.entity.rift.RiftEntity;
import com.quasaren.common.tardis.TardisData;
import com.quasaren.common.tileentity.TardisTileEntity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class SkaroRift implements IRift {
	@Override
	public void tardisUseRiftTick(@Nullable TardisTileEntity tardis, @Nullable PlayerEntity player, TardisData tardisData, RiftEntity rift) {
		if (tardisData == null) {
			return;
		}
		// Fuel is checked only before the add, so it can pass 100: fuel 90 with a power output of
		// 20 becomes 110, and the next tick takes the else branch.
		if (tardisData.getFuel() < 100) {
			tardisData.setFuel(tardisData.getFuel() + rift.getPowerOutput());
			tardisData.getRiftData().setPower(rift.getPowerOutput());
			tardisData.getRiftData().setType(getRiftType());

			this.drain(rift);
			drawParticleLine(rift, tardis, player);

			tardisData.save();
		} else {
			// Clearing the type marks the rift as no longer feeding this TARDIS, and this branch
			// does not call save().
			tardisData.getRiftData().setType("");
		}
	}



	@Override
	public int getMaxRiftEnergy() {
		return 5000;
	}

	@Override
	public int getMinRiftEnergy() {
		return 1000;
	}

	@Override
	public String getRiftType() {
		return "ARTRON";
	}

	@Override
	public RegistryKey<World> getRiftDimension() {
		return World.field_234920_i_;
	}

	@Override
	public IParticleData getRiftParticle() {
		return ParticleTypes.field_197624_q;
	}

	@Override
	public ResourceLocation getRiftTexture(){
		return new ResourceLocation("dalekmod", "textures/entity/rift/pink_rift.png");
	}

}
