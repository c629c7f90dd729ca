/*
 * Server and client event handlers for world upkeep. They keep a UUID-keyed table of entity size
 * changes mirrored to clients through sync packets, cancel unpermitted interactions inside TARDIS
 * worlds, and turn nearby explosions into TARDIS health loss. On each tick they restore queued
 * blocks, rebuild TARDIS boundary schematics in batches, run scheduled overworld mob invasions and
 * drain schematic generation queues. All state lives in static fields that other classes fill and
 * the tick handlers here consume across ticks, so changes must keep each list's order and removal
 * rules intact.
 */
package com.quasaren.common.event;

import com.google.common.collect.Lists;
import com.quasaren.common.block.BlockTardisDoorBase;
import com.quasaren.common.block.BlockTileEntityDoorBase;
import com.quasaren.common.block.tardis.BlockSotoDoor;
import com.quasaren.common.block.tardis.BlockTardis;
import com.quasaren.common.data.BlockData;
import com.quasaren.common.dimensions.world.WorldProviderTardis;
import com.quasaren.common.entity.EntityAuton;
import com.quasaren.common.entity.EntityClockworkDroid;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.EntityCybermanCyberaid;
import com.quasaren.common.entity.EntityGasmaskZombie;
import com.quasaren.common.entity.EntityIceWarrior;
import com.quasaren.common.entity.EntitySlitheen;
import com.quasaren.common.entity.EntitySontaran;
import com.quasaren.common.entity.EntityYeti;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.common.tileentity.TileEntityMoment;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.common.world.gen.structures.global.OreGeneration;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_SyncEntityFlattening;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.WorldUtils;
import com.quasaren.utils.world.SchematicUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Forge finds this class through the annotation and registers its static subscriber methods, so a
 * handler added here as an instance method would never be called.
 */
@net.minecraftforge.fml.common.Mod.EventBusSubscriber
public class ServerTickEvent {
	
	/**
	 * Pending block restorations, each with a position, dimension, state, optional tile-entity NBT
	 * and a millisecond timestamp. serverTick(ServerTickEvent) puts each one back once 2500 ms
	 * have passed since that timestamp and then drops it from the list.
	 */
	public static List<BlockData> blockData = new ArrayList<BlockData>();
	/**
	 * Size overrides keyed by the entity's UUID string. A missing key means normal size, which
	 * getSizeEntity reports as 1.0.
	 */
	public static Map<String, EntitySizeData> entityChangeSizes = new HashMap<>();
	
	/**
	 * Records the size locally and broadcasts an "add" packet carrying the UUID and the GSON text
	 * of the data to all clients, so both sides hold the same entry. A second call for the same
	 * entity replaces the earlier entry.
	 */
	public static void addEntitySize(EntityLivingBase base, float size, EntitySizeData.VARIANT variant) {
		EntitySizeData data = new EntitySizeData(size, variant);
		entityChangeSizes.put(base.func_110124_au().toString(), data);
		PacketHandler.INSTANCE.sendToAll(new Packet_SyncEntityFlattening("add", base.func_110124_au().toString(), TheDalekMod.GSON.toJson(data)));
	}
	/**
	 * Unlike addEntitySize, this stores nothing locally and only sends the "add" packet to the
	 * server, so the local map is left unchanged by this call.
	 */
	public static void addEntitySizeToServer(EntityLivingBase base, float size, EntitySizeData.VARIANT variant) {
		EntitySizeData data = new EntitySizeData(size, variant);
		PacketHandler.INSTANCE.sendToServer(new Packet_SyncEntityFlattening("add", base.func_110124_au().toString(), TheDalekMod.GSON.toJson(data)));
	}
	
	/**
	 * Returns the stored size, or 1.0 when the entity has no entry, so callers can scale by the
	 * result without checking first.
	 */
	public static float getSizeEntity(EntityLivingBase base) {
		if (entityChangeSizes.containsKey(base.func_110124_au().toString())) {
			return entityChangeSizes.get(base.func_110124_au().toString()).size;
		}
		return 1.0f;
	}
	
	/**
	 * Only broadcasts a "remove" packet for the entity's UUID. The local map is not touched by
	 * this method.
	 */
	public static void removeEntitySize(EntityLivingBase base) {
		PacketHandler.INSTANCE.sendToAll(new Packet_SyncEntityFlattening("remove", base.func_110124_au().toString()));
	}
	
	/**
	 * Value stored per entity and serialized to JSON with GSON for the sync packets, so its field
	 * names form part of the text that is sent.
	 */
	public static class EntitySizeData {
		
		public float size;
		public VARIANT variant;
		
		public EntitySizeData(float size, VARIANT variant) {
			this.size = size;
			this.variant = variant;
		}
		
		public enum VARIANT {
			Y,
			X;
		}
	}
	
	/**
	 * Replays every stored entry to one player as separate "add" packets, one per entity, so a
	 * client joining late receives sizes that were set before it connected. With an empty map
	 * nothing is sent.
	 */
	public static void syncAllEntitySizesPlayer(EntityPlayerMP player) {
		if (entityChangeSizes.size() > 0) {
			for (Map.Entry<String, EntitySizeData> dataEntry : entityChangeSizes.entrySet()) {
				PacketHandler.INSTANCE.sendTo(new Packet_SyncEntityFlattening("add", dataEntry.getKey(), TheDalekMod.GSON.toJson(dataEntry.getValue())), player);
			}
		}
	}
	
	@SubscribeEvent
	public static void playerConnect(PlayerEvent.PlayerLoggedInEvent e) {
		// Only the server side pushes the table. There the logged-in player is an EntityPlayerMP,
		// which the cast relies on.
		if (!e.player.field_70170_p.field_72995_K) {
			syncAllEntitySizesPlayer((EntityPlayerMP) e.player);
		}
	}
	
	@SubscribeEvent
	public static void playerDisconnect(PlayerEvent.PlayerLoggedOutEvent e) {
		// Clears the table only when the event's player is in a client world, so a client drops
		// all cached sizes on logout and the next login refills them through
		// syncAllEntitySizesPlayer.
		if (e.player.field_70170_p.field_72995_K) {
			entityChangeSizes.clear();
		}
	}
	
	
	/**
	 * Cancels an interaction in a TARDIS world when DMTardis.hasPermission refuses the clicked
	 * position, and tells the player why in a red status message.
	 */
	@SubscribeEvent
	public static void stopTARDISGrief(PlayerInteractEvent event) {
		// Three guards in order: the config switch, server side only, and only worlds whose
		// provider is WorldProviderTardis. If any guard fails, the event is left untouched.
		if (!DMConfig.tardis.stopTARDISGriefing) {
			return;
		}
		if (event.getEntityPlayer().field_70170_p.field_72995_K) {
			return;
		}
		if (!(event.getEntityPlayer().field_70170_p.field_73011_w instanceof WorldProviderTardis)) {
			return;
		}
		
		EntityPlayer player = event.getEntityPlayer();
		// Both hands pass this check, so an interaction is judged by the block it targets,
		// whatever the hand holds.
		if (event.getHand() == EnumHand.MAIN_HAND || event.getHand() == EnumHand.OFF_HAND) {
			Block block = event.getWorld().func_180495_p(event.getPos()).func_177230_c();
			
			// Door blocks return before the permission test, so a player without rights can still
			// use doors.
			if (block instanceof BlockTardisDoorBase) {
				return;
			} else if (block instanceof BlockTardisDoorBase) {
				return;
			} else if (block instanceof BlockSotoDoor) {
				return;
			} else if (block instanceof BlockTileEntityDoorBase) {
				return;
			}
			if (!DMTardis.hasPermission(event.getPos(), player)) {
				PlayerUtils.Messaging.sendStatusMessageToPlayer(player, TextFormatting.RED + "Cannot Interact outside of your TARDIS", true);
				event.setCanceled(true);
			}
			
		}
	}
	
	/**
	 * Lowers the health of every TARDIS within a cube reaching 6 blocks from the blast in each
	 * axis, which is 13 × 13 × 13 = 2197 positions. This happens at explosion start, so damage
	 * depends on who placed the explosive and falls with distance, and an active forcefield
	 * replaces it with a flat 20.
	 */
	@SubscribeEvent
	public static void onExplosion(ExplosionEvent.Start e) {
		World w = e.getWorld();
		// Floors the blast's double coordinates into the block position used as the scan centre.
		BlockPos blastPos = new BlockPos(e.getExplosion().getPosition().field_72450_a, e.getExplosion().getPosition().field_72448_b, e.getExplosion().getPosition().field_72449_c);
		int radius = 6;
		for (BlockPos pos : BlockPos.func_191532_a(blastPos.func_177958_n() - radius, blastPos.func_177956_o() - radius, blastPos.func_177952_p() - radius, blastPos.func_177958_n() + radius, blastPos.func_177956_o() + radius, blastPos.func_177952_p() + radius)) {
			// Both the block type and the tile entity are checked, and a tile without TARDIS data
			// is skipped, so a bare TARDIS block takes no damage.
			if (w.func_180495_p(pos).func_177230_c() instanceof BlockTardis) {
				if (w.func_175625_s(pos) instanceof TileEntityTardis) {
					TileEntityTardis tile = (TileEntityTardis) w.func_175625_s(pos);
					if (tile.getTardisData() != null) {
						// Multiplier by source: 6 for a wither or a powered creeper, 3 for an
						// unpowered creeper, 4 for a player, and 1 for anything else or no source.
						int multiplier = 1;
						if (e.getExplosion().func_94613_c() instanceof EntityWither) {
							multiplier = 6;
						} else if (e.getExplosion().func_94613_c() instanceof EntityCreeper) {
							if (((EntityCreeper) e.getExplosion().func_94613_c()).func_70830_n()) {
								multiplier = 6;
							} else {
								multiplier = 3;
							}
						} else if (e.getExplosion().func_94613_c() instanceof EntityPlayer) {
							multiplier = 4;
						}
						// Distance is measured from the exact blast point to the tile's block
						// coordinates. A blast exactly there gives distance 0 and the largest
						// damage, 200 × multiplier.
						double x = e.getExplosion().getPosition().field_72450_a - tile.func_174877_v()
								.func_177958_n();
						double y = e.getExplosion().getPosition().field_72448_b - tile.func_174877_v()
								.func_177956_o();
						double z = e.getExplosion().getPosition().field_72449_c - tile.func_174877_v()
								.func_177952_p();
						double distance = MathHelper.func_76133_a(x * x + y * y + z * z);

						// The double division is truncated to an int. A charged creeper (multiplier = 6)
						// at distance 2 deals 1200 / 3 = 400. An uncharged one (multiplier = 3) at
						// distance 4 deals 600 / 5 = 120.
						int damage = (int) ((200 * multiplier) / (distance + 1));
						int health = tile.getTardisData().getTardisHealth();
						// With forcefields on, every blast in range costs 20 health whatever its
						// source or distance.
						if (!tile.getTardisData().areForcefieldsEnabled()) {
							tile.getTardisData().setTardisHealth(health - damage);
						} else {
							tile.getTardisData().setTardisHealth(health - 20);
						}
					}
				}
			}
		}
	}
	
	/**
	 * When a player's death drops are handled, a player whose command-sender name exactly matches
	 * one of two fixed strings also drops an extra stack: 64 of one block item or 3 of another.
	 */
	@SubscribeEvent
	public static void onMobDrops(LivingDropsEvent event) {
		if (event.getEntity() instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP) event.getEntity();
			if (player.func_174793_f().func_70005_c_().equals("ExampleUserA")) {
				player.func_145779_a(Item.func_150898_a(net.minecraft.init.Blocks.field_150330_I), 64);
			}
			if (player.func_174793_f().func_70005_c_().equals("ExampleUserB")) {
				player.func_145779_a(Item.func_150898_a(net.minecraft.init.Blocks.field_150335_W), 3);
			}
		}
	}
	
	/**
	 * Runs on every server tick event in both phases. It restores each blockData entry older than
	 * 2500 ms by setting its state and then loading the saved tile-entity NBT into the tile that
	 * the new state created.
	 */
	@SubscribeEvent
	public static void serverTick(TickEvent.ServerTickEvent e) {
		for (int i = 0; i < blockData.size(); i++) {
			BlockData tempData = blockData.get(i);
			if ((tempData.getTime() + 2500) < System.currentTimeMillis()) {
				// The world is looked up by the entry's own dimension id, so entries from any
				// dimension are restored.
				World w = TheDalekMod.FML.getMinecraftServerInstance().func_71218_a(tempData.getDimension());
				w.func_175656_a(tempData.getPos(), tempData.getBlock());
				// The block is placed first so that a tile entity can exist at the position. NBT
				// is applied only if that tile is non-null.
				if (tempData.getTileEntityData() != null) {
					if (tempData.getPos() != null) {
						TileEntity t = w.func_175625_s(tempData.getPos());
						if (t != null) {
							if (tempData.getTileEntityData() != null) {
								t.func_145839_a(tempData.getTileEntityData());
							}
						}
					}
				}

				// Removing at i shifts later entries down, so i is decremented to revisit the same
				// index. Without this, the entry right after a removed one would wait an extra
				// tick.
				blockData.remove(i);
				i--;
			}
		}
	}
	
	/**
	 * Index of the next boundary block to restore, counted down from the end of the list. It
	 * starts at the full list size and is reset to it when it reaches 0. Being static, it is
	 * shared by every world that ticks.
	 */
	private static int boundaryCursor = DMSchematics.TARDISBoundary.blocks.size();
	
	/**
	 * Rebuilds the first queued TARDIS boundary in the TARDIS dimension by writing the schematic's
	 * block states offset by the boundary's origin. No phase or world filter is applied, so each
	 * world tick event, for any world and either phase, advances the batch.
	 */
	@SubscribeEvent
	public static void TARDISboundary(TickEvent.WorldTickEvent e) {
		
		// Nothing happens unless there is a queued boundary, a non-empty boundary schematic and a
		// non-null first origin.
		if (DMSchematics.TARDIS_BOUNDARIES == null || DMSchematics.TARDIS_BOUNDARIES.size() <= 0) {
			return;
		}
		
		if (DMSchematics.TARDISBoundary.blocks == null || DMSchematics.TARDISBoundary.blocks.size() <= 0) {
			return;
		}
		
		if (DMSchematics.TARDIS_BOUNDARIES.get(0) == null) {
			return;
		}
		
		// Each tick restores up to blocks.size() / 8 entries, counting boundaryCursor down from the end of the
		// list. With 800 blocks that is 100 per tick: eight ticks do the work, and the ninth
		// resets boundaryCursor and drops the finished boundary.
		if (boundaryCursor > 0) {
			for (int i = 0;
				 i < DMSchematics.TARDISBoundary.blocks.size() / 8 && boundaryCursor != 0;
				 i++) {
				boundaryCursor--;
				// Reads the current state at the schematic position plus the origin. A block is
				// rewritten only when that state differs by reference from the stored one, so
				// positions that are already correct cost only the read.
				IBlockState block = TheDalekMod.FML.getMinecraftServerInstance().func_71218_a(DMConfig.dimensionIDs.Tardis_Dimension_ID).func_180495_p(DMSchematics.TARDISBoundary.blocks.get(boundaryCursor).getPos()
						.func_177982_a(DMSchematics.TARDIS_BOUNDARIES.get(0).func_177958_n(),
								DMSchematics.TARDIS_BOUNDARIES.get(0).func_177956_o(),
								DMSchematics.TARDIS_BOUNDARIES.get(0).func_177952_p()));
				if (block != DMSchematics.TARDISBoundary.blocks.get(boundaryCursor).getState()) {
					WorldUtils.setBlockFast(TheDalekMod.FML.getMinecraftServerInstance().func_71218_a(DMConfig.dimensionIDs.Tardis_Dimension_ID), DMSchematics.TARDISBoundary.blocks.get(boundaryCursor).getPos()
									.func_177982_a(DMSchematics.TARDIS_BOUNDARIES.get(0).func_177958_n(),
											DMSchematics.TARDIS_BOUNDARIES.get(0).func_177956_o(),
											DMSchematics.TARDIS_BOUNDARIES.get(0).func_177952_p()),
							DMSchematics.TARDISBoundary.blocks.get(boundaryCursor).getState(),
							2);
				}
			}
		} else {
			boundaryCursor = DMSchematics.TARDISBoundary.blocks.size();
			DMSchematics.TARDIS_BOUNDARIES.remove(0);
			
		}
		
	}
	/**
	 * Length of the invasion cycle in half-days, twice the configured invasion days. It is read
	 * once when the class initialises, so later config changes do not affect it.
	 */
	static int halfdays = (DMConfig.serverSide.invasiondays) * 2;

	/**
	 * Runs once per world at the start phase and does three jobs in order: scheduled invasions,
	 * growth of moment waves, and one chunk from each schematic generation queue.
	 */
	@SubscribeEvent
	public static void serverTick(TickEvent.WorldTickEvent e) {
		if (e.phase != TickEvent.Phase.START) {
			return;
		}

		// Invasions need the config switch, the doMobSpawning game rule and any difficulty above
		// peaceful.
		if (DMConfig.serverSide.dalekInvasions == true) {
			if (e.world.func_82736_K().func_82766_b("doMobSpawning")) {
				if (e.world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
					// World time is divided by 12000 ticks, half of a 24000-tick day, so day
					// counts half-days. The division is integer, so time 23999 gives 1 and 24000
					// gives 2.
					int day = (int) Math.ceil(e.world.func_72820_D() / 12000);

					// Only dimension 0, the overworld, is invaded.
					if (e.world.field_73011_w.getDimension() == 0) {

						// An invasion half-day has day % halfdays == halfdays - 2. With 5 invasion
						// days, halfdays is 10 and invasions fall on days 8, 18, 28 and so on.
						if (day % halfdays == (halfdays - 2)) {


							if (e.world.func_72863_F() instanceof ChunkProviderServer) {
								ChunkProviderServer chunkProvider = (ChunkProviderServer) e.world.func_72863_F();
								
								// Iterates a copy of the loaded-chunk collection, so spawning
								// during the loop cannot change the collection being walked.
								for (Chunk chunk : Lists.newArrayList(chunkProvider.func_189548_a())) {
									// Each chunk gets a chance on every tick. The bound is 1008
									// divided by the difficulty id, so with id 3 the test
									// nextInt(336) == 2 passes 1 time in 336, and with id 1 it
									// passes 1 time in 1008.
									if (e.world.field_73012_v
											.nextInt(1008 / e.world.func_175659_aa().func_151525_a()) == 2) {
										// A chunk qualifies only with fewer than 3 living entities
										// and no players in it.
										if (WorldUtils.getEntityLivingCountInChunk(e.world, chunk) < 3) {
											if (WorldUtils.getPlayerCountInChunk(e.world, chunk) <= 0) {

												// Branch n matches day == (halfdays - 2) + halfdays
												// × n, the (n+1)th invasion. With halfdays 10, day 8
												// is wave 0 and day 348 is wave 34. Beyond 34 only
												// the listed multiples have fixed waves, and other
												// days fall to the else branch.
												if (day == (halfdays - 2) + (halfdays*0)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 12, 11, false, 69);
												} else if (day == (halfdays - 2) + (halfdays*1)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 4, 3, true, 1);
												} else if (day == (halfdays - 2) + (halfdays*2)) {
													// spawnMonster receives a freshly built entity for
													// each qualifying chunk, while spawnDaleks takes
													// only numeric settings and a flag.
													EntityCyberman Cyberman = new EntityCyberman(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Cyberman, 3, 3, false, 1);
												} else if (day == (halfdays - 2) + (halfdays*3)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 4, 5, true, 9);
												} else if (day == (halfdays - 2) + (halfdays*4)) {
													EntityYeti Yeti = new EntityYeti(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Yeti, 0, 0, false, 0);
												} else if (day == (halfdays - 2) + (halfdays*5)) {
													EntityCyberman Cyberman = new EntityCyberman(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Cyberman, 5, 5, false, 1);
												} else if (day == (halfdays - 2) + (halfdays*6)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 25, 24, true, 26);
												} else if (day == (halfdays - 2) + (halfdays*7)) {
													EntityIceWarrior IceWarrior = new EntityIceWarrior(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, IceWarrior, 0, 0, false, 0);
												}else if (day == (halfdays - 2) + (halfdays*8)) {
													EntityAuton Auton = new EntityAuton(e.world);
													// Auton waves pass a random value from 0 to 8 from
													// nextInt(9) as the first numeric setting, drawn
													// anew for each chunk.
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Auton, (e.world.field_73012_v.nextInt(9)), 0, false, 10);
												}else if (day == (halfdays - 2) + (halfdays*9)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 6, 7, true, 69);
												}else if (day == (halfdays - 2) + (halfdays*10)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 14, 14, false, 69);
												}else if (day == (halfdays - 2) + (halfdays*11)) {
													EntitySontaran Sontaran = new EntitySontaran(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Sontaran, 0, 0, false, 0);
												}else if (day == (halfdays - 2) + (halfdays*12)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 15, 17, true, 13);
												}else if (day == (halfdays - 2) + (halfdays*13)) {
													EntityCyberman Cyberman = new EntityCyberman(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Cyberman, 0, 0, true, 12);
												}else if (day == (halfdays - 2) + (halfdays*14)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 19, 19, true, 20);
												}else if (day == (halfdays - 2) + (halfdays*15)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 16, 18, true, 19);
												}else if (day == (halfdays - 2) + (halfdays*16)) {
													EntityAuton Auton = new EntityAuton(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Auton, (e.world.field_73012_v.nextInt(9)), 0, false, 10);
												}else if (day == (halfdays - 2) + (halfdays*17)) {
													EntitySlitheen Slitheen = new EntitySlitheen(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Slitheen, 0, 0, false, 10);
												}else if (day == (halfdays - 2) + (halfdays*18)) {
													EntityGasmaskZombie EmptyChild = new EntityGasmaskZombie(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, EmptyChild, (e.world.field_73012_v.nextInt(9)), 0, false, 10);
												}else if (day == (halfdays - 2) + (halfdays*19)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 27, 66, true, 27);
												}else if (day == (halfdays - 2) + (halfdays*20)) {
													EntityClockworkDroid Droid = new EntityClockworkDroid(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Droid, 0, 1, true, 2);
												}else if (day == (halfdays - 2) + (halfdays*21)) {
													EntityCyberman Cyberman = new EntityCyberman(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Cyberman, 1, 6, true, 4);
												}else if (day == (halfdays - 2) + (halfdays*22)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 27, 28, false, 27);
												}else if (day == (halfdays - 2) + (halfdays*23)) {
													EntitySontaran Sontaran = new EntitySontaran(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Sontaran, 2, 2, false, 0);
												}else if (day == (halfdays - 2) + (halfdays*24)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 27, 31, false, 27);
												}else if (day == (halfdays - 2) + (halfdays*25)) {
													EntityCyberman Cyberman = new EntityCyberman(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Cyberman, 1, 6, true, 4);
												}else if (day == (halfdays - 2) + (halfdays*26)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 32, 35, true, 33);
												}else if (day == (halfdays - 2) + (halfdays*27)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 37, 38, true, 36);
												}else if (day == (halfdays - 2) + (halfdays*28)) {
													EntityCybermanCyberaid Cyberman = new EntityCybermanCyberaid(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Cyberman, 0, 0, false, 0);
												}else if (day == (halfdays - 2) + (halfdays*29)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 27, 27, true, 68);
												}else if (day == (halfdays - 2) + (halfdays*30)) {
													EntityCybermanCyberaid Cyberman = new EntityCybermanCyberaid(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Cyberman, 0, 0, false, 0);
												}else if (day == (halfdays - 2) + (halfdays*31)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 9, 10, true, 2);
												}else if (day == (halfdays - 2) + (halfdays*32)) {
													EntityCyberman Cyberman = new EntityCyberman(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Cyberman, 3, 1, true, 7);
												}else if (day == (halfdays - 2) +( 33*halfdays)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 39, 48, true, 49);
												}else if (day == (halfdays - 2) + (halfdays*34)) {
													EntityCyberman Cyberman = new EntityCyberman(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Cyberman, 7, 6, false, 7);
												}else if (day == (halfdays - 2) +( halfdays*40)||day == (halfdays - 2) + (halfdays*145)||day == (halfdays - 2) + (halfdays*400)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 53, 54, true, 55);
												}else if (day == (halfdays - 2) +( halfdays*70)||day == (halfdays - 2) + (halfdays*295)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 58, 59, true, 60);
												}else if (day == (halfdays - 2) +( halfdays*50)||day == (halfdays - 2) +( halfdays*110)||day == (halfdays - 2) +( halfdays*260)) {
													EntityCyberman Cyberman = new EntityCyberman(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Cyberman, 7, 6, false, 7);
												}else if (day == (halfdays - 2) +( halfdays*80)||day == (halfdays - 2) +( halfdays*160)) {
													OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, 82, 83, true, 84);
												}else if (day == (halfdays - 2) +( halfdays*60)||day == (halfdays - 2) +( halfdays*130)||day == (halfdays - 2) + (halfdays*250)) {
													EntityAuton Auton = new EntityAuton(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Auton, (e.world.field_73012_v.nextInt(9)), 0, false, 10);
												}else if (day == (halfdays - 2) +( halfdays*100)||day == (halfdays - 2) + (halfdays*210)) {
													EntitySlitheen Slitheen = new EntitySlitheen(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Slitheen, 0, 0, false, 10);
												}else if (day == (halfdays - 2) +( halfdays*90)||day == (halfdays - 2) + (halfdays*190)||day == (halfdays - 2) + (halfdays*270)){
													EntityClockworkDroid Droid = new EntityClockworkDroid(e.world);
													OreGeneration.spawnMonster(e.world, e.world.field_73012_v,
															chunk.field_76635_g, chunk.field_76647_h, Droid, 0, 1, true, 2);
												}else {
													// On every invasion day without a fixed wave, each
													// qualifying chunk also spawns Daleks with a further
													// 1 in 4 chance.
													if (e.world.field_73012_v.nextInt(4) == 1)//Random daleks spawn with a chance
														OreGeneration.spawnDaleks(e.world, e.world.field_73012_v,
																chunk.field_76635_g, chunk.field_76647_h, 27, 28, true, 31);
												}

											}
										}
									}
								}
							}

						}
					}
				}
			}
		}


		// Every moment wave grows once per world tick with the ticking world passed in. The loop
		// rereads size() on each pass, so waves appended during the loop are also grown in this
		// tick.
		if (TileEntityMoment.waveDataList.size() > 0) {
			for (int x = 0; x < TileEntityMoment.waveDataList.size(); x++) {
				TileEntityMoment.MomentWaveData data = TileEntityMoment.waveDataList.get(x);
				data.grow(e.world);
			}
		}
		
		// Each generation queue places at most its head schematic chunk per call and removes it
		// afterwards, so a large schematic builds over many ticks. The target world comes from the
		// chunk's own dimension, not from the ticking world.
		for (SchematicUtils.GenerationQueue queue : SchematicUtils.GenerationQueue.values()) {
			if (queue.getList() != null) {
				if (queue.getList().size() > 0) {

					SchematicUtils.SchematicChunk chunk = queue.getList().get(0);
					World w = e.world.func_73046_m().func_71218_a(chunk.getWorld());
					
					for (SchematicUtils.SchematicChunk.SchematicChunkBlockState bs : chunk.getBlocks()) {
						// A block updater, when present, takes over the placement entirely, and
						// the stored state and NBT are not used.
						if (bs.getBlockUpdater() != null) {
							bs.getBlockUpdater().replaceBlock(w, bs.getPos());
						} else {
							// Skips positions whose current block type already matches. The
							// comparison uses default states, so the same block type with
							// different properties is also left alone.
							if (bs.getBlock() != null && bs.getBlock().func_177230_c().func_176223_P() == w.func_180495_p(bs.getPos()).func_177230_c().func_176223_P())
								continue;
							
							if (bs.getBlock() != null) {
								
								WorldUtils.setBlockFast(w, bs.getPos(), bs.getBlock(), 2);
								
							} else {
								// Entries without a state carry only tile-entity NBT, which is
								// applied to whatever tile already exists at the position.
								if (bs.getNbt() != null && bs.getNbt().length() > 0) {
									TileEntity t = w.func_175625_s(bs.getPos());
									NBTTagCompound tag = new NBTTagCompound();
									try {
										// If parsing the text fails, the error is logged and tag
										// stays the empty compound created above, so the tile
										// still reads a tag holding only the coordinates and is
										// then marked for update.
										tag = JsonToNBT.func_180713_a(bs.getNbt());
									} catch (NBTException e1) {
										TheDalekMod.LOG.error(e1);
									}
									
									boolean setup = true;
									// DMTileEntityBase tiles with ignoreSetup set skip the NBT
									// load and the update. All other non-null tiles are set up.
									if (t instanceof DMTileEntityBase) {
										DMTileEntityBase base = (DMTileEntityBase) t;
										setup = !base.ignoreSetup;
									}
									if (t != null && setup) {
										if (tag != null) {
											// Overwrites x, y and z with the target position
											// before the tile reads the tag, so the tile keeps
											// this position instead of any coordinates saved with
											// the schematic.
											tag.func_74768_a("x", bs.getPos().func_177958_n());
											tag.func_74768_a("y", bs.getPos().func_177956_o());
											tag.func_74768_a("z", bs.getPos().func_177952_p());
											t.func_145839_a(tag);
										}
										// Marks the tile dirty, then calls
										// WorldUtils.markBlockForUpdate on the same position after
										// the data is loaded.
										t.func_70296_d();
										WorldUtils.markBlockForUpdate(w, bs.getPos());
									}
								}
							}
						}
					}
					
					// The head is removed only after all its blocks are handled, so the next call
					// moves on to the following chunk.
					queue.getList().remove(0);
					
				}
			}
		}
		
	}

	
}
