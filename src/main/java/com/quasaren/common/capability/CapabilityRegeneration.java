/*
 * Holds one player's regeneration state as plain fields, clamps it on each update, and turns it to
 * and from an NBT compound with writeNBT and readNBT. That one compound serves three paths:
 * CapabilityTimelordProvider saves and loads it with the player, Storage hands it to the same
 * pair, and syncToPlayer sends it to all clients in a packet. readNBT supplies defaults for
 * missing keys, so a compound written before a field existed still loads. SkinData travels in the
 * compound as PNG bytes under "skin" and is left out when there is no image.
 */
package com.quasaren.common.capability;

import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_Regeneration;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.imageio.ImageIO;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * The regeneration capability of a player. A Time Lord starts with MAX_REGENERATIONS
 * regenerations; RegenerationHandler runs the phases and this class keeps, saves and syncs the
 * state.
 */
public class CapabilityRegeneration implements IRegenerationCapability {

	/**
	 * Forge assigns this when IRegenerationCapability is registered.
	 */
	@CapabilityInject(IRegenerationCapability.class)
	public static final Capability<IRegenerationCapability> REGEN_CAP = null;

	/**
	 * update clamps regenCount into 0..12 with this, and readNBT falls back to it when the key is
	 * missing.
	 */
	public static final int MAX_REGENERATIONS = 12;

	/**
	 * Null when built with the no-argument constructor; update then skips the tick count and
	 * syncToPlayer sends nothing.
	 */
	private EntityPlayer player;

	private boolean canRegen = true;
	private int regenCount = MAX_REGENERATIONS;
	/**
	 * On the client, update adds one per tick only while this is between 1 and 199, so it stops at
	 * 200; a value of 0 is never advanced there.
	 */
	private int ticksExisted = 0;
	private int preRegenTicks = 0;
	private boolean preRegen = false;
	private int postRegenTicks = 0;
	private boolean postRegen = false;
	private boolean postponed = false;
	private boolean canSkinChange = true;
	private SkinChangingHandler.SkinChoice preferredType = SkinChangingHandler.SkinChoice.RANDOM;
	private boolean skinChanged = false;
	private boolean skinUpdate = false;
	/**
	 * Final, so readNBT refills this same instance rather than replacing it, and anyone holding
	 * the result of getSkinData sees the loaded image.
	 */
	private final SkinData skinData = new SkinData();

	public CapabilityRegeneration() {
	}

	public CapabilityRegeneration(EntityPlayer player) {
		this.player = player;
	}

	@Override
	public void update() {
		// setRegenCount stores any value, so the range is enforced here instead: for example -3
		// becomes 0 and 15 becomes 12 on the next update.
		if (regenCount < 0) regenCount = 0;
		if (regenCount > MAX_REGENERATIONS) regenCount = MAX_REGENERATIONS;
		if (preRegenTicks < 0) preRegenTicks = 0;
		// The server counts the phase in RegenerationHandler; the client's synced copy counts on here.
		if (player != null && player.field_70170_p.field_72995_K && ticksExisted > 0 && ticksExisted < 200) ticksExisted++;
	}

	/**
	 * Sends this state to every client (the server side only), so they can draw the effects.
	 */
	@Override
	public void syncToPlayer() {
		// Only a server-side copy that has a player sends; the packet carries the entity id and
		// the full writeNBT compound.
		if (player != null && !player.field_70170_p.field_72995_K) {
			PacketHandler.INSTANCE.sendToAll(new Packet_Regeneration(player.func_145782_y(), writeNBT()));
		}
	}

	@Override
	public NBTTagCompound writeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("canRegen", canRegen);
		nbt.func_74768_a("regenCount", regenCount);
		nbt.func_74768_a("ticksExisted", ticksExisted);
		nbt.func_74768_a("preRegenTicks", preRegenTicks);
		nbt.func_74757_a("preRegen", preRegen);
		nbt.func_74768_a("postRegenTicks", postRegenTicks);
		nbt.func_74757_a("postRegen", postRegen);
		nbt.func_74757_a("postponed", postponed);
		nbt.func_74757_a("canSkinChange", canSkinChange);
		// Stored as its string form; readNBT turns it back with getSkinChoice.
		nbt.func_74778_a("preferredType", preferredType.getChoice());
		nbt.func_74757_a("skinChanged", skinChanged);
		nbt.func_74757_a("skinUpdate", skinUpdate);
		byte[] skin = skinData.toBytes();
		// The key is written only when an image exists and encoded, so a later readNBT finds no
		// "skin" and clears the image.
		if (skin != null) nbt.func_74773_a("skin", skin);
		return nbt;
	}

	@Override
	public void readNBT(NBTTagCompound nbt) {
		// A missing key reads as true, matching the field's default; a plain boolean read would
		// give false for older data.
		canRegen = !nbt.func_74764_b("canRegen") || nbt.func_74767_n("canRegen");
		// Without the key the player keeps all 12 regenerations rather than getting 0.
		regenCount = nbt.func_74764_b("regenCount") ? nbt.func_74762_e("regenCount") : MAX_REGENERATIONS;
		// Missing number keys read as 0 and missing flags as false, which equal these fields'
		// defaults.
		ticksExisted = nbt.func_74762_e("ticksExisted");
		preRegenTicks = nbt.func_74762_e("preRegenTicks");
		preRegen = nbt.func_74767_n("preRegen");
		postRegenTicks = nbt.func_74762_e("postRegenTicks");
		postRegen = nbt.func_74767_n("postRegen");
		postponed = nbt.func_74767_n("postponed");
		canSkinChange = !nbt.func_74764_b("canSkinChange") || nbt.func_74767_n("canSkinChange");
		preferredType = nbt.func_74764_b("preferredType") ? SkinChangingHandler.SkinChoice.getSkinChoice(nbt.func_74779_i("preferredType")) : SkinChangingHandler.SkinChoice.RANDOM;
		skinChanged = nbt.func_74767_n("skinChanged");
		skinUpdate = nbt.func_74767_n("skinUpdate");
		// Absent bytes are passed as null, which fromBytes treats as having no skin.
		skinData.fromBytes(nbt.func_74764_b("skin") ? nbt.func_74770_j("skin") : null);
	}

	@Override
	public boolean canPlayerRegenerate() {
		return canRegen;
	}

	@Override
	public void setCanRegen(boolean canRegen) {
		this.canRegen = canRegen;
	}

	@Override
	public int getRegenAmount() {
		return regenCount;
	}

	@Override
	public void setRegenCount(int count) {
		this.regenCount = count;
	}

	@Override
	public int getTicksExisted() {
		return ticksExisted;
	}

	@Override
	public void setTicksExisted(int ticks) {
		this.ticksExisted = ticks;
	}

	@Override
	public int getPreRegenTicks() {
		return preRegenTicks;
	}

	@Override
	public void setPreRegenTicks(int ticks) {
		this.preRegenTicks = ticks;
	}

	@Override
	public boolean isPreRegen() {
		return preRegen;
	}

	@Override
	public void setPreRegen(boolean preRegen) {
		this.preRegen = preRegen;
	}

	@Override
	public int getPostRegenTicks() {
		return postRegenTicks;
	}

	@Override
	public void setPostRegenTicks(int ticks) {
		this.postRegenTicks = ticks;
	}

	@Override
	public boolean isPostRegen() {
		return postRegen;
	}

	@Override
	public void setPostRegen(boolean postRegen) {
		this.postRegen = postRegen;
	}

	@Override
	public boolean isPostponed() {
		return postponed;
	}

	@Override
	public void setPostponed(boolean postponed) {
		this.postponed = postponed;
	}

	@Override
	public boolean canSkinChange() {
		return canSkinChange;
	}

	@Override
	public void canSkinChange(boolean canChange) {
		this.canSkinChange = canChange;
	}

	@Override
	public SkinChangingHandler.SkinChoice getPreferredType() {
		return preferredType;
	}

	@Override
	public void setPreferredType(SkinChangingHandler.SkinChoice type) {
		// Null is stored as NONE, not the RANDOM default, so preferredType is never null when
		// writeNBT asks for its choice.
		this.preferredType = type == null ? SkinChangingHandler.SkinChoice.NONE : type;
	}

	@Override
	public SkinData getSkinData() {
		return skinData;
	}

	@Override
	public boolean hasChangedSkin() {
		return skinChanged;
	}

	@Override
	public void setSkinChanged(boolean changed) {
		this.skinChanged = changed;
	}

	@Override
	public boolean isSkinUpdate() {
		return skinUpdate;
	}

	@Override
	public void skinUpdate() {
		this.skinUpdate = true;
	}

	@Override
	public void resetSkinUpdate() {
		this.skinUpdate = false;
	}

	/**
	 * The skin a player regenerated into, kept as an image and saved as PNG bytes.
	 */
	public static class SkinData {

		private BufferedImage image;

		public BufferedImage getBufferedImage() {
			return image;
		}

		public void setBufferedImage(BufferedImage image) {
			this.image = image;
		}

		public void reset() {
			this.image = null;
		}

		public byte[] toBytes() {
			// Null means no skin; writeNBT then leaves out the key.
			if (image == null) return null;
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				// Encodes to PNG in memory; an IOException is printed and returns null, the same
				// as having no skin.
				ImageIO.write(image, "png", out);
				return out.toByteArray();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		public void fromBytes(byte[] bytes) {
			// Null or empty input clears the image, so loading data without a skin also drops any
			// earlier skin.
			if (bytes == null || bytes.length == 0) {
				image = null;
				return;
			}
			try {
				// ImageIO.read returns null for bytes no reader recognises, which also leaves no
				// image.
				image = ImageIO.read(new ByteArrayInputStream(bytes));
			} catch (IOException e) {
				e.printStackTrace();
				image = null;
			}
		}
	}

	public static class CapabilityTimelordProvider implements ICapabilitySerializable<NBTTagCompound> {

		private final IRegenerationCapability capability;

		public CapabilityTimelordProvider(EntityPlayer player) {
			this.capability = new CapabilityRegeneration(player);
		}

		@Override
		public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
			// Both checks matter: REGEN_CAP stays null until Forge injects it, and a null
			// capability argument would otherwise match it.
			return REGEN_CAP != null && capability == REGEN_CAP;
		}

		@Nullable
		@Override
		public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
			// Always hands out the single instance built for this player in the constructor.
			return capability == REGEN_CAP ? REGEN_CAP.<T> cast(this.capability) : null;
		}

		@Override
		public NBTTagCompound serializeNBT() {
			return this.capability.writeNBT();
		}

		@Override
		public void deserializeNBT(NBTTagCompound nbt) {
			this.capability.readNBT(nbt);
		}
	}

	public static class Storage implements Capability.IStorage<IRegenerationCapability> {

		@Nullable
		@Override
		public NBTBase writeNBT(Capability<IRegenerationCapability> capability, IRegenerationCapability instance, EnumFacing side) {
			return instance.writeNBT();
		}

		@Override
		public void readNBT(Capability<IRegenerationCapability> capability, IRegenerationCapability instance, EnumFacing side, NBTBase nbt) {
			// Anything other than a compound is read as an empty compound, so every field takes
			// its default.
			instance.readNBT(nbt instanceof NBTTagCompound ? (NBTTagCompound) nbt : new NBTTagCompound());
		}
	}
}
