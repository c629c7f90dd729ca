/*
 * Runs custom wing and elytra flight for players through Forge event handlers, reading flight
 * state with TheDalekMod.getStateForPlayer and changing it with setFlightState. On each player
 * tick, check drops grounded flyers back to NOT_FLYING once the shared tsc countdown reaches zero.
 * It keeps field_75100_b set while hovering, moves the shared renderHoverVal back and forth, and
 * turns key presses into GLIDING and motion pushes. A wings capability is attached to every player
 * under CAP, copied when the player entity is cloned, and sent to the client on join.
 * hasUseableWings accepts either a usable ItemDMElytra in the chest slot or that capability's
 * flag.
 */
package com.quasaren.common.event;

import com.quasaren.client.init.DMKeybinds;
import com.quasaren.common.item.ItemDMElytra;
import com.quasaren.common.wings.FlightState;
import com.quasaren.common.wings.WingsCapabilities;
import com.quasaren.main.TheDalekMod;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.PacketUpdateCapability;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WingsHandler {
	/**
	 * Key under which attachCapability adds the wings provider to each player.
	 */
	public static final ResourceLocation CAP = new ResourceLocation("thedalekmod", "elytra_flying");
	@SubscribeEvent
	public void check(TickEvent.PlayerTickEvent te) {
		// Each NullPointerException is caught and ignored, so a failed state lookup skips only
		// that block and the tick goes on.
		try {
			if (TheDalekMod.getStateForPlayer(te.player) != FlightState.NOT_FLYING) {
				// tsc counts down by one per player tick event further below, so a value of 5
				// holds off this landing reset for five tick events.
				if ((TheDalekMod.tsc<1)) {
					if (te.player.field_70122_E == true) {
						// setFlightState is given no player argument.
						TheDalekMod.setFlightState(FlightState.NOT_FLYING);
					}
				}
			}
		} catch (NullPointerException e) {

		}

		try {
			if (TheDalekMod.getStateForPlayer(te.player) == FlightState.HOVERING) {
				// Writes the flag only when it is not already set.
				if(!te.player.field_71075_bZ.field_75100_b) {
					te.player.field_71075_bZ.field_75100_b = true;
				}
			}
		} catch (NullPointerException e) {

		}

		if (TheDalekMod.tsc > 0) {
			TheDalekMod.tsc -= 1;
		}

		// The direction flips once the value passes ±0.7, before the 0.05 step, so it swings
		// between about -0.75 and 0.75. Every player's tick event moves it, so more players make
		// it move faster.
		if ((TheDalekMod.renderHoverVal < -0.7F)||(TheDalekMod.renderHoverVal > 0.7F)) {
			TheDalekMod.renderHoverDown = !TheDalekMod.renderHoverDown;
		}
		
		if (TheDalekMod.renderHoverDown) {
			TheDalekMod.renderHoverVal -= 0.05F;
		} else {
			TheDalekMod.renderHoverVal += 0.05F;
		}
		
		try {
			EntityPlayer p = te.player;
			if (hasUseableWings(p)) {
				// The key binding comes from the client game settings, so this branch reads client
				// input.
				KeyBinding incVelocity = Minecraft.func_71410_x().field_71474_y.field_74314_A;
				// The 2.7 limit checks only the positive side of each motion component. With yaw 0
				// and pitch 0 the push is motionX = 0, motionZ = 0.02, motionY = 0, i.e. along +Z.
				if (TheDalekMod.getStateForPlayer(p) == FlightState.GLIDING && incVelocity.func_151470_d()
						&& p.field_70159_w < 2.7 && p.field_70181_x < 2.7 && p.field_70179_y < 2.7) {
					float yaw = p.field_70177_z;
					float pitch = p.field_70125_A;
					float speed = 0.02F;

					double motionX = -MathHelper.func_76126_a(yaw / 180.0F * (float) Math.PI)
							* MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * speed;
					double motionZ = MathHelper.func_76134_b(yaw / 180.0F * (float) Math.PI)
							* MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * speed;
					double motionY = -MathHelper.func_76126_a(pitch / 180.0F * (float) Math.PI) * speed;

					p.func_70024_g(motionX, motionY, motionZ);
					p.field_70133_I = true;

				} else if (TheDalekMod.getStateForPlayer(p) == FlightState.NOT_FLYING && incVelocity.func_151470_d()
						&& p.field_70143_R > 3.0F) {
					TheDalekMod.setFlightState(FlightState.GLIDING);
				} else if (DMKeybinds.LAUNCH_ELYTRA.func_151470_d() && (p.field_70125_A < 0) && p.field_70122_E
						&& (p.field_70181_x < 0.1F)) {
					float yaw = p.field_70177_z;
					float pitch = p.field_70125_A;
					float speed = 0.8F;

					double motionX = -MathHelper.func_76126_a(yaw / 180.0F * (float) Math.PI)
							* MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * speed;
					double motionZ = MathHelper.func_76134_b(yaw / 180.0F * (float) Math.PI)
							* MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * speed;
					double motionY = -MathHelper.func_76126_a(pitch / 180.0F * (float) Math.PI) * speed;
					TheDalekMod.setFlightState(FlightState.GLIDING);
					p.func_70024_g(motionX, motionY + 1, motionZ);
				} else if (DMKeybinds.LAUNCH_ELYTRA.func_151470_d() && (TheDalekMod.getStateForPlayer(p) == FlightState.HOVERING)) {
					
					TheDalekMod.setFlightState(FlightState.GLIDING);
					
				}
				try {
					// This runs after the branches above, so if field_75100_b is set, a GLIDING
					// state set earlier in this tick is undone.
					if ((p.field_71075_bZ.field_75100_b) && (TheDalekMod.getStateForPlayer(p) != FlightState.HOVERING)) {
						TheDalekMod.setFlightState(FlightState.NOT_FLYING);
					}
				} catch (NullPointerException e) {
	
				}
	
				if(!hasUseableWings(p)) {
					TheDalekMod.setFlightState(FlightState.NOT_FLYING);
				}
			}
			
		} catch (NullPointerException e) {

		}

	}

	@SubscribeEvent
	public void setElytra(TickEvent.PlayerTickEvent te) {
		// Server-side players only; each tick this calls func_184847_M while pgl maps the player
		// to true.
		if ((te.player instanceof EntityPlayerMP)) {
			// The containsKey check keeps get from returning null for an absent player, which
			// would throw when unboxed in the if.
			if (TheDalekMod.pgl.containsKey(te.player))
				if (TheDalekMod.pgl.get(te.player)) {
					((EntityPlayerMP) te.player).func_184847_M();
				}
		}
	}
	
	@SubscribeEvent
	public void doWingDamage(TickEvent.PlayerTickEvent e) {
		WingsCapabilities cap = e.player.getCapability(WingsCapabilities.Provider.WINGS_CAP, null);
		// Gliding and hovering both zero field_70143_R on every tick.
		if (TheDalekMod.getStateForPlayer(e.player) == FlightState.GLIDING) {
			e.player.field_70143_R = 0.0F;
		} else if (TheDalekMod.getStateForPlayer(e.player) == FlightState.HOVERING) {
			e.player.field_70143_R = 0.0F;
			if (((!e.player.func_70005_c_().equals("ExampleUser")) && (!e.player.field_71075_bZ.field_75098_d)) && (!cap.hasWings())) {

			}
		}
	}
	
	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event) {
		// Copies the wings flag from the original entity to the one replacing it, so the flag
		// outlasts the clone event.
		EntityPlayer player = event.getEntityPlayer();
		WingsCapabilities cloned = player.getCapability(WingsCapabilities.Provider.WINGS_CAP, null);
		WingsCapabilities old = event.getOriginal().getCapability(WingsCapabilities.Provider.WINGS_CAP, null);
		cloned.setWings(old.hasWings());
	}
	
	@SubscribeEvent
	public void attachCapability(AttachCapabilitiesEvent event) {
		// Only players receive the wings provider; all other entities are skipped.
		if(!(event.getObject() instanceof EntityPlayer)) {
			return;
		}
		event.addCapability(CAP, new WingsCapabilities.Provider());
	}
	public static boolean hasUseableWings(EntityPlayer p) {
		WingsCapabilities cap = p.getCapability(WingsCapabilities.Provider.WINGS_CAP, null);
		// The chest item's type is checked before isUsable is called, and the capability flag
		// alone is enough.
		return (p.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemDMElytra && ItemDMElytra.isUsable(p.func_184582_a(EntityEquipmentSlot.CHEST))) || cap.hasWings();
	}
	
	@SubscribeEvent
	public void setClientCapability(EntityJoinWorldEvent e) {
		// Sends the server's capability to that player's client on joining, so the client starts
		// with the same wings flag.
		if(e.getEntity() instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP) e.getEntity();
			PacketHandler.INSTANCE.sendTo(new PacketUpdateCapability(player.getCapability(WingsCapabilities.Provider.WINGS_CAP, null)), player);
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void checkRedoRenderer(EntityJoinWorldEvent e) {
		// Replaces prl with a new empty list whenever any player entity joins the client world.
		if(e.getEntity() instanceof EntityPlayer) {
			TheDalekMod.prl = new ArrayList<>();
		}
	}
	
}
