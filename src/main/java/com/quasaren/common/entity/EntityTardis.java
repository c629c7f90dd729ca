/*
 * Sets up a living entity that carries a numeric tardisID and an owner UUID, both kept in NBT. Its
 * damage override lets only DamageSource.field_76380_i reach the inherited handler. Nothing in
 * this class links the two fields; callers set them through the setters.
 */
package com.quasaren.common.entity;

import java.util.UUID;

import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The TARDIS shell a pilot carries around in flight mode. It rides its pilot, knows which TARDIS
 * (by id) it stands for and whose it is, and takes no damage.
 */
public class EntityTardis extends EntityLiving {

	/**
	 * Stays -1 until setTardisID runs or an NBT read finds "tardis_id".
	 */
	private int tardisID = -1;
	private UUID playerUUID;

	public EntityTardis(World world) {
		super(world);
		this.func_70105_a(1.0F, 2.5F);
		// Sets two flags on the entity along with the fixed 1.0 by 2.5 size.
		this.field_70178_ae = true;
		this.func_189654_d(true);
	}

	public int getTardisID() {
		return tardisID;
	}

	public void setTardisID(int tardisID) {
		this.tardisID = tardisID;
	}

	public UUID getPlayerUUID() {
		return playerUUID;
	}

	public void setPlayerUUID(UUID playerUUID) {
		this.playerUUID = playerUUID;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Any other source returns false without calling the inherited handler; field_76380_i
		// still goes through it.
		return source == DamageSource.field_76380_i && super.func_70097_a(source, amount);
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("tardis_id", tardisID);
		// A null UUID writes no "player" key, and the reader checks func_186855_b before reading,
		// so a null stays null.
		if (playerUUID != null) {
			nbt.func_186854_a("player", playerUUID);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		if (nbt.func_74764_b("tardis_id")) {
			// Data without "tardis_id" keeps the current value, -1 for a new entity.
			tardisID = nbt.func_74762_e("tardis_id");
		}
		if (nbt.func_186855_b("player")) {
			playerUUID = nbt.func_186857_a("player");
		}
	}
}
