/*
 * Carries a dimension id and a block position from client to server, where the sender is
 * teleported only if the id matches a registered TARDIS location and a vortex manipulator is held
 * in either hand. Before the move the player gets a potion effect and damage, and the held
 * manipulator is worn by one point. encode writes the position before the id and decode reads them
 * in that same order, so the two must change together. eject is a separate static helper that
 * drops a TARDIS key, linked to a tile entity's global ID, beside a position.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMNBTKeys;
import com.quasaren.common.tardis.data.TardisLocationRegistry;
import com.quasaren.common.tardis.data.TardisLocationRegistry.TardisLocation;
import com.quasaren.common.tileentity.TardisTileEntity;
import com.quasaren.util.TeleportUtil;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketDirection;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketVMTeleport {

	private ResourceLocation location;
	private BlockPos blockPos;

	public PacketVMTeleport(ResourceLocation location, BlockPos pos) {
		super();
		this.location = location;
		this.blockPos = pos;
	}

	public static void encode(PacketVMTeleport msg, PacketBuffer buf) {
		buf.func_179255_a(msg.blockPos);
		buf.func_192572_a(msg.location);
	}

	public static PacketVMTeleport decode(PacketBuffer buf) {
		BlockPos pos = buf.func_179259_c();
		ResourceLocation loc = buf.func_192575_l();
		return new PacketVMTeleport(loc, pos);
	}

	public static void handle(PacketVMTeleport msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			// Only serverbound deliveries act; in any other direction the queued work does
			// nothing.
			if (ctx.get().getNetworkManager().getDirection() == PacketDirection.SERVERBOUND) {
				PlayerEntity player = ctx.get().getSender();

				TardisLocation loc = null;

				// The loop never breaks, so if several registry entries share the dimension id,
				// the last one found is used.
				for (int i = 0; i < TardisLocationRegistry.getLocationRegistryAsList().size(); i++) {
					TardisLocation l = TardisLocationRegistry.getLocationRegistryAsList().get(i);
					if (l.getDimension().func_240901_a_().equals(msg.location)) {
						loc = l;
					}
				}

				ItemStack stackMain = player.func_184586_b(Hand.MAIN_HAND);
				ItemStack stackOff = player.func_184586_b(Hand.OFF_HAND);
				boolean holdsManipulator = stackMain.func_77973_b() == DMItems.VORTEX_MANIPULATOR.get() || stackOff.func_77973_b() == DMItems.VORTEX_MANIPULATOR.get();

				// A matching location and a held manipulator are both required; otherwise the
				// packet has no effect.
				if (loc != null && holdsManipulator) {
					player.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 10));
					player.func_70097_a(DamageSource.field_76377_j, 8);
					
					// The main hand wins: if both hands hold a manipulator, only the main-hand one
					// is worn, and the callback plays that hand's break animation.
					if (stackMain.func_77973_b() == DMItems.VORTEX_MANIPULATOR.get()) {
						stackMain.func_222118_a(1, player, (p_220045_0_) -> {
							p_220045_0_.func_213334_d(Hand.MAIN_HAND);
						});
					}else if(stackOff.func_77973_b() == DMItems.VORTEX_MANIPULATOR.get()) {
						stackOff.func_222118_a(1, player, (p_220045_0_) -> {
							p_220045_0_.func_213334_d(Hand.OFF_HAND);
						});
					}
					
					// The target world comes from the sender's own server, using the matched
					// location's dimension key.
					World world = player.func_184102_h().func_71218_a(loc.getDimension());
					BlockPos pos = msg.blockPos;
					// Starting at the sent position, pos is replaced step by step while its y is
					// above zero and the block test holds; a y of zero or below stops the loop at
					// once.
					while (pos.func_177956_o() > 0 && world.func_180495_p(pos).func_185904_a().func_76230_c()) {
						pos = pos.func_177984_a();
					}
					// The integer block corner is passed, not the block centre, and the player's
					// current yaw is kept.
					TeleportUtil.teleportPlayer(player, loc.getDimension(), new Vector3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), player.field_70177_z);
				}
			}
		});
		// This runs at once, before the queued work has executed.
		ctx.get().setPacketHandled(true);
	}

	public static void eject(World worldIn, BlockPos pos, TardisTileEntity tet) {
		// The direction is taken from the tile's rotation minus 180. The key spawns half a block
		// in from the corner plus one step that way, with a velocity of a tenth of that step.
		Direction dir = Direction.func_176733_a(tet.rotation - 180);
		ItemEntity itemEnt = new ItemEntity(EntityType.field_200765_E, worldIn);
		itemEnt.func_70080_a(pos.func_177958_n() + 0.5F + dir.func_82601_c(), pos.func_177956_o(), pos.func_177952_p() + 0.5F + dir.func_82599_e(), 0, 0);
		itemEnt.func_213293_j(dir.func_82601_c() / 10F, 0, dir.func_82599_e() / 10F);

		CompoundNBT tag = new CompoundNBT();
		// Writing the tile's global ID under LINKED_ID is what ties the new key to that TARDIS.
		tag.func_74768_a(DMNBTKeys.LINKED_ID, tet.tardisData.getGlobalID());
		ItemStack stack = new ItemStack(DMItems.TARDIS_KEY.get());
		stack.func_77982_d(tag);

		itemEnt.func_92058_a(stack);
		worldIn.func_217376_c(itemEnt);
	}
	

}
