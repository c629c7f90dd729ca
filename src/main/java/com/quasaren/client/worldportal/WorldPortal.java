/*
 * Draws a view into another dimension through a portal tile, and holds a nested server helper that
 * scans blocks from a target world and sends them to nearby clients. On the server,
 * WorldPortalServer fills a WorldRender with block data around a position and sends it in a
 * PacketWorldPortal. On the client, render draws a sky, creates a CustomWorldClient for the portal
 * when it has none, and then renderBlocks draws the stored blocks and renderTiles draws their tile
 * entities. Block geometry is cached per render identifier in the static worldrenders map, and the
 * whole cache is dropped every 10 seconds. Tile entity classes that fail to render are added by
 * simple name to a static ignore list. init must run before any liquid is drawn, and initTiles
 * must fill the tile list before renderTiles has anything to draw.
 */
package com.quasaren.client.worldportal;

import com.quasaren.client.worldportal.packet.PacketWorldPortal;
import com.quasaren.client.worldportal.sky.SkyEnd;
import com.quasaren.client.worldportal.storage.BlockData;
import com.quasaren.common.tileentity.TileEntityBotiPainting;
import com.quasaren.common.tileentity.TileEntityBrachiInteriorDoor;
import com.quasaren.common.tileentity.TileEntityGallifreyFallsPainting;
import com.quasaren.common.tileentity.TileEntityTardisFlightPanel;
import com.quasaren.common.tileentity.TileEntityUntemperedSchism;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.math.Vector2f;
import com.quasaren.utils.misc.ReflectionHelper;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.BlockFluidRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class WorldPortal
{

	/**
	 * Captured vertex buffer states keyed by renderData.identifier. A hit lets renderBlocks replay
	 * the geometry instead of walking every block again.
	 */
	public static HashMap<Long, BufferBuilder.State> worldrenders = new HashMap();
	/**
	 * Simple class names of tile entities that renderTiles skips. It is seeded by tilesToIgnore
	 * and grows whenever a tile throws while ticking or rendering. Classes are matched by name, so
	 * every class with the same simple name is skipped together.
	 */
	public static List<String> tileEntities_ignore = new ArrayList<>();
	/**
	 * Created in init and used only for blocks whose render type is LIQUID.
	 */
	public static BlockFluidRenderer blockFluidRenderer;
	/**
	 * A single timestamp shared by every tile and every portal. Within any 50 ms window at most
	 * one tickable tile is ticked: the first one renderTiles reaches.
	 */
	private static long lastTileUpdate = System.currentTimeMillis();
	/**
	 * Start of the current cache period for worldrenders. renderBlocks clears the map once 10000
	 * ms have passed since this time.
	 */
	private static long lastRenderClear = System.currentTimeMillis();

	public static void init()
	{
		tilesToIgnore();
		// If construction throws, the stack trace is printed and blockFluidRenderer stays null.
		try { blockFluidRenderer = new BlockFluidRenderer(BlockColors.func_186723_a()); } catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * Appends the six built-in names each time it is called. Repeated calls add duplicates, which
	 * contains() tolerates.
	 */
	public static void tilesToIgnore()
	{
		tileEntities_ignore.add(TileEntityBeacon.class.getSimpleName());
		tileEntities_ignore.add(TileEntityGallifreyFallsPainting.class.getSimpleName());
		tileEntities_ignore.add(TileEntityUntemperedSchism.class.getSimpleName());
		tileEntities_ignore.add(TileEntityTardisFlightPanel.class.getSimpleName());
		tileEntities_ignore.add(TileEntityBrachiInteriorDoor.class.getSimpleName());
		tileEntities_ignore.add(TileEntityBotiPainting.class.getSimpleName());
	}

	@SideOnly(Side.CLIENT)
	public static void render(IWorldPortal world, double x, double y, double z, float rot)
	{
		// The whole view is gated by the client config flag, so nothing is drawn and no
		// CustomWorldClient is created when it is off.
		if(DMConfig.clientSide.renderBoti)
		{
			if (world != null && world.getWorldRender() != null)
			{
				GlStateManager.func_179094_E();
				GL11.glShadeModel(GL11.GL_SMOOTH);

				// When the portal already has a client, only the sky is drawn here. Otherwise one
				// is created, and the sky waits until a later frame.
				if(world.getWorldRender().client != null)
				{
					WorldClient worldClient = world.getWorldRender().client;

					// The dimension's own sky renderer is preferred. The switch below is the
					// fallback when the provider or its sky renderer is missing.
					if (worldClient != null && worldClient.field_73011_w != null && worldClient.field_73011_w.getSkyRenderer() != null)
					{
						worldClient.field_73011_w.getSkyRenderer().render(Minecraft.func_71410_x().func_184121_ak(), worldClient, Minecraft.func_71410_x());
					}
					else
					{
						// Dimension 1 uses SkyEnd. Every other value, including dimensions that
						// have their own sky renderer but no provider in this client, uses the
						// global renderer path. That path is shifted by 5 on the second axis and
						// shifted back afterwards.
						switch (world.getWorldRender().renderData.dimension)
						{
							case 1:
								SkyEnd.render();
								break;
							default:
								GlStateManager.func_179094_E();
								GlStateManager.func_179140_f();
								GlStateManager.func_179109_b(0.0F, 5.0F, 0.0F);
								Minecraft.func_71410_x().field_71438_f.func_174976_a(Minecraft.func_71410_x().func_184121_ak(), 2);
								Minecraft.func_71410_x().field_71438_f.func_180447_b(Minecraft.func_71410_x().func_184121_ak(), 2, 10.0D, 10.0D, 10.0D);
								GlStateManager.func_179109_b(0.0F, -5.0F, 0.0F);
								GlStateManager.func_179145_e();
								GlStateManager.func_179121_F();
								break;
						}
					}
				}
				else
				{
					// The new client is built from the player's current world, the portal's
					// dimension and the world time carried in renderData.
					world.getWorldRender().client = new CustomWorldClient(Minecraft.func_71410_x().field_71441_e, world.getDimension(), world.getWorldRender().renderData.worldTime);
					// Asks the portal tile at these coordinates for fresh render data, so the
					// newly created client gets blocks to show.
					markTileBotiUpdate(x, y, z);
				}

				// Blocks are drawn only once the client holds at least one block. An empty or
				// missing map triggers requestRender instead.
				if (world.getWorldRender().client != null && world.getWorldRender().client.blocks != null && world.getWorldRender().client.blocks.size() > 0)
				{
					GlStateManager.func_179094_E();
					GlStateManager.func_179137_b(+0, 0, 0.5D);
					// The int cast truncates the rotation, so 45.7 becomes 45 and fractional
					// rotations are lost.
					GlStateManager.func_179114_b((int) rot, 0.0F, 1.0F, 0.0F);
					GlStateManager.func_179137_b(-0.5D, 0, -0.5D);
					GlStateManager.func_179137_b(0, -1.5D, 0);
					renderBlocks(world);
					GlStateManager.func_179121_F();
				}
				else
				{
					world.requestRender();
				}
				GlStateManager.func_179121_F();
			}
		}
	}

	/**
	 * Reflectively replaces the private "world" field of the game's global RenderGlobal.
	 * Everything that renderer draws afterwards reads from the given client until the field is set
	 * again.
	 */
	public static void setRenderGlobal(WorldClient customWorldClient)
	{
		ObfuscationReflectionHelper.setPrivateValue(RenderGlobal.class, Minecraft.func_71410_x().field_71438_f, customWorldClient, "world");
	}

	/**
	 * The result depends only on pos and renderPosition when entity is false. Example: selfPos
	 * (10,64,10), pos (105,70,100), renderPosition (100,64,100) gives altered (15,70,10) and
	 * finalPos (5,6,0), which equals pos minus renderPosition. With entity true, selfPos is added
	 * back and the result is (15,70,10).
	 */
	public static BlockPos setRenderOffsets(BlockPos selfPos, BlockPos pos, BlockPos renderPosition, boolean entity)
	{
		BlockPos altered = pos.func_177982_a(selfPos.func_177958_n() - renderPosition.func_177958_n(), selfPos.func_177956_o() - renderPosition.func_177956_o(), selfPos.func_177952_p() - renderPosition.func_177952_p());
		BlockPos finalPos = altered.func_177982_a(-selfPos.func_177958_n(), -selfPos.func_177956_o(), -selfPos.func_177952_p());

		return (entity ? altered : finalPos);
	}


	/**
	 * Draws a solid black quad from the origin to (size.x, size.y) with texturing off. Afterwards
	 * it restores white colour, enables texturing and disables blending, whatever their state was
	 * before.
	 */
	public static void drawOutline(Vector2f size)
	{
		GlStateManager.func_179094_E();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		GlStateManager.func_179131_c(Color.BLACK.getRed() / 255.0F, Color.BLACK.getGreen() / 255.0F, Color.BLACK.getBlue() / 255.0F, Color.BLACK.getAlpha() / 255.0F);

		Tessellator tes = Tessellator.func_178181_a();
		BufferBuilder buf = tes.func_178180_c();
		buf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		buf.func_181662_b(0, 0, 0).func_187315_a(0, 0).func_181675_d();
		buf.func_181662_b(0, size.y, 0).func_187315_a(0, 1).func_181675_d();
		buf.func_181662_b(size.x, size.y, 0).func_187315_a(1, 1).func_181675_d();
		buf.func_181662_b(size.x, 0, 0).func_187315_a(1, 0).func_181675_d();
		tes.func_78381_a();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GlStateManager.func_179121_F();
	}

	/**
	 * Rebuilds renderData.tileEntities from every block that carries an NBT compound. Blocks
	 * without one, and compounds that yield no tile entity, are skipped. If the render has no
	 * client, the existing list is left as is.
	 */
	public static void initTiles(WorldRender render)
	{
		if (render.client != null)
		{
			render.renderData.tileEntities = new ArrayList<>();

			for (Map.Entry<BlockPos, BlockData> dataEntry : render.client.blocks.entrySet())
			{
				if (dataEntry.getValue().getCompound() != null)
				{
					BlockPos pos = dataEntry.getKey();

					NBTTagCompound compound = dataEntry.getValue().getCompound();
					// Writes the map key's coordinates into the stored compound itself. The tile
					// entity is therefore created at the block's position, and the stored NBT is
					// changed in place.
					compound.func_74768_a("x", pos.func_177958_n());
					compound.func_74768_a("y", pos.func_177956_o());
					compound.func_74768_a("z", pos.func_177952_p());
					TileEntity tileEntity = TileEntity.func_190200_a(render.client, compound);
					if (tileEntity == null) continue;
					// The tile is attached to the portal's client world, not to the player's
					// world, so its lookups read portal blocks.
					tileEntity.func_145834_a(render.client);
					dataEntry.getValue().setTileEntity(tileEntity);

					try
					{
						Class c = ReflectionHelper.getClassFromSuperClasses(tileEntity, TileEntity.class);
						if (c != null)
						{
							// Uses "field_145847_g" if TileEntity declares it and "blockMetadata"
							// otherwise. The field is looked up on the class returned by
							// getClassFromSuperClasses, and the stored blockMetaData is written
							// into it.
							Field f = c.getDeclaredField((ReflectionHelper.doesFieldExist(TileEntity.class, "field_145847_g") ? "field_145847_g" : "blockMetadata"));
							f.setAccessible(true);
							f.set(tileEntity, dataEntry.getValue().blockMetaData);
							f.setAccessible(false);
						}
					}
					catch (IllegalAccessException e)
					{
						e.printStackTrace();
					}
					catch (NoSuchFieldException e)
					{
						e.printStackTrace();
					}
					// The tile is added even when setting the metadata failed, because both
					// exceptions are only printed.
					render.renderData.tileEntities.add(tileEntity);
				}
			}
		}
	}



	@SideOnly(Side.CLIENT)
	public static void renderBlocks(IWorldPortal portal)
	{
		WorldRender world = portal.getWorldRender();
		// Every 10 seconds the whole cache for all portals is cleared, so the next frame of each
		// portal rebuilds its geometry from the current block map.
		if(System.currentTimeMillis() - lastRenderClear >= 10000)
		{
			lastRenderClear = System.currentTimeMillis();
			worldrenders.clear();
		}

		// On a cache hit, the saved state is loaded into a buffer started in the same mode and
		// vertex format as when it was captured, and drawn.
		if (worldrenders.containsKey(world.renderData.identifier) && worldrenders.get(world.renderData.identifier) != null)
		{
			GlStateManager.func_179094_E();
			Tessellator tessellator = Tessellator.func_178181_a();
			BufferBuilder vertexBuffer = tessellator.func_178180_c();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			vertexBuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);

			Graphics.bindTexture(TextureMap.field_110575_b);

			vertexBuffer.func_178993_a(worldrenders.get(world.renderData.identifier));
			tessellator.func_78381_a();

			GlStateManager.func_179121_F();
		}
		else
		{
			if(portal.getWorldRender().client != null)
			{
				GlStateManager.func_179094_E();

				Tessellator tessellator = Tessellator.func_178181_a();
				BufferBuilder vertexBuffer = tessellator.func_178180_c();

				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				vertexBuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
				HashMap<BlockPos, BlockData> see_Trough_blocks = null;

				Graphics.bindTexture(TextureMap.field_110575_b);

				/**
				 * SPECIAL FLUID FIX
				 */
				CustomWorldClient customWorld = portal.getWorldRender().client;

				if(customWorld != null && customWorld.blocks != null)
				{

					for (Map.Entry<BlockPos, BlockData> entry : customWorld.blocks.entrySet())
					{
						IBlockState block = entry.getValue().getState();
						BlockPos blockPos = entry.getKey();

						// Blocks whose position fails the client-world check are skipped in both
						// passes.
						if (blockPos != null && block != null && !customWorld.func_175623_d(blockPos) && block != null)
						{
							// First pass: opaque, non-liquid blocks that pass both state checks
							// are drawn straight away. Every other block is deferred, so
							// see-through and liquid geometry is added to the buffer after the
							// solid geometry.
							if ((block.func_177230_c().func_180664_k() != BlockRenderLayer.TRANSLUCENT && block.func_185901_i() != EnumBlockRenderType.LIQUID) && block.func_185913_b() && block.func_185914_p())
							{
								Minecraft.func_71410_x().func_175602_ab().func_175018_a(block, blockPos, portal.getWorldRender().client, vertexBuffer);
							}
							else
							{
								if (see_Trough_blocks == null)
									see_Trough_blocks = new HashMap<BlockPos, BlockData>();

								// The map is created only when the first deferred block shows up,
								// so a scene that is all solid skips the second pass.
								see_Trough_blocks.put(blockPos, entry.getValue());

							}
						}
					}

					if (see_Trough_blocks != null && see_Trough_blocks.size() > 0)
					{
						for (Map.Entry<BlockPos, BlockData> entry : see_Trough_blocks.entrySet())
						{
							IBlockState block = entry.getValue().getState();
							BlockPos blockPos = entry.getKey();
							if (blockPos != null && block != null && !customWorld.func_175623_d(blockPos) && block != null)
							{
								if (block.func_185901_i() == EnumBlockRenderType.LIQUID)
								{
									// The liquid is drawn at the offset position returned by
									// func_177984_a, not at its map key.
									blockPos = blockPos.func_177984_a();

									blockFluidRenderer.func_178270_a(customWorld, block, blockPos, vertexBuffer);
								}
								else
								{
									Minecraft.func_71410_x().func_175602_ab().func_175018_a(block, blockPos, portal.getWorldRender().client, vertexBuffer);
								}
							}
						}
						see_Trough_blocks.clear();
					}


					// The buffer state is stored under this render's identifier before the draw
					// call. The next frame can then replay it instead of rebuilding it.
					worldrenders.put(world.renderData.identifier, vertexBuffer.func_181672_a());

					tessellator.func_78381_a();

					GlStateManager.func_179121_F();
				}
			}
		}

		// Tile entities are drawn on every frame, on cache hits and misses alike, because they are
		// not part of the cached geometry.
		if(portal.getWorldRender().client != null)
		{
			renderTiles(portal, portal.getWorldRender().client);
		}
	}

	/**
	 * Draws each tile in renderData.tileEntities for the current render pass. Tiles are skipped
	 * when their class is ignored, when their packed position equals the portal's own position to
	 * render, or when they decline the pass.
	 */
	@SideOnly(Side.CLIENT)
	public static void renderTiles(IWorldPortal portal, CustomWorldClient client)
	{
		GlStateManager.func_179094_E();
		Graphics.bindTexture(TextureMap.field_110575_b);
		List<TileEntity> tileRemoval = null;
		int pass = MinecraftForgeClient.getRenderPass();

		if (portal != null && portal.getWorldRender() != null && portal.getWorldRender().renderData.tileEntities != null)
		{

			for (int i = 0; i < portal.getWorldRender().renderData.tileEntities.size(); i++)
			{
				TileEntity tileEntity = portal.getWorldRender().renderData.tileEntities.get(i);
				if (tileEntity != null && !tileEntities_ignore.contains(tileEntity.getClass().getSimpleName()) && tileEntity.func_174877_v().func_177986_g() != portal.getPosToRender().func_177986_g() && tileEntity.shouldRenderInPass(pass))
				{
					// A tile built elsewhere may have no world, so it is given the portal's client
					// before it ticks or renders.
					if (tileEntity.func_145831_w() == null && client != null)
					{
						tileEntity.func_145834_a(client);
					}

					try
					{
						if (tileEntity instanceof net.minecraft.util.ITickable)
						{
							if(System.currentTimeMillis() - lastTileUpdate >= 50)
							{
								lastTileUpdate = System.currentTimeMillis();
								((net.minecraft.util.ITickable) tileEntity).func_73660_a();
							}
						}

						// The tile is rendered at its own block coordinates. The portal's
						// transform set up by the caller places it in the view.
						TileEntityRendererDispatcher.field_147556_a.func_147547_b(tileEntity).func_192841_a(tileEntity, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p(), 0.0F, -1, 1.0F);

						// Any pending GL error counts as a failure of this tile, including an
						// error left by earlier drawing.
						if (GL11.glGetError() != 0)
						{
							throw new Exception("Failed Render: " + tileEntity.getClass().getSimpleName());
						}


					} catch (Exception e)
					{

						// On the first failure of a class, this tile is queued for removal and its
						// class is ignored from then on. Later tiles of the same class are then
						// skipped rather than removed.
						if (!tileEntities_ignore.contains(tileEntity.getClass().getSimpleName()))
						{
							if (tileRemoval == null) tileRemoval = new ArrayList<TileEntity>();

							tileRemoval.add(tileEntity);
							tileEntities_ignore.add(tileEntity.getClass().getSimpleName());
							TheDalekMod.LOG.warn(tileEntity.getClass().getSimpleName() + " couldn't be rendered!");
						}
					}
				}
			}
			// Removal waits until after the indexed loop so that removing entries cannot shift
			// positions the loop still has to visit.
			if (tileRemoval != null) portal.getWorldRender().renderData.tileEntities.removeAll(tileRemoval);
		}
		GlStateManager.func_179121_F();
	}

	public static void markTileBotiUpdate(double x, double y, double z)
	{
		// Looks in the player's current world, not the portal's client. A tile that does not
		// implement IWorldPortal is ignored.
		TileEntity tileEntity = Minecraft.func_71410_x().field_71441_e.func_175625_s(new BlockPos(x, y, z));

		if (tileEntity != null && tileEntity instanceof IWorldPortal)
		{
			((IWorldPortal) tileEntity).requestRender();
		}
	}

	public static class WorldPortalServer
	{

		/**
		 * The new thread only hands a second Runnable to func_152344_a on the world's server. The
		 * block scan and the packet send happen inside that Runnable.
		 */
		public static void getWorldRender(World world, BlockPos posToRender, int dimensiontorender, BlockPos pos, float rot, boolean boti)
		{
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					world.func_73046_m().func_152344_a(new Runnable()
					{
						@Override
						public void run()
						{
							// Nothing happens on the client side, for an unregistered target
							// dimension, or when the chunk check on pos fails.
							if (!world.field_72995_K && DimensionManager.isDimensionRegistered(dimensiontorender) && world.func_175726_f(pos).func_150802_k())
							{
								World renderworld = world.func_73046_m().func_71218_a(dimensiontorender);

								// A target position whose packed long form is 0 is rejected along
								// with a missing world.
								if (renderworld != null && posToRender.func_177986_g() != 0)
								{
									WorldRender worlds = new WorldRender(posToRender);
									// r is the horizontal radius from config. The box below spans
									// r on each side horizontally, 10 below and 15 above. For r =
									// 5 that is 11 by 26 by 11, or 3146 positions.
									int r = (boti ? DMConfig.tardis.blockMapSizeBoti : DMConfig.tardis.blockMapSizeSoto);
									worlds.renderData.setDimension(dimensiontorender);
									// Adding the time in milliseconds makes each scan's identifier
									// differ from earlier ones, so clients build new geometry
									// instead of replaying an old cache entry.
									worlds.renderData.setIdentifier(System.currentTimeMillis() + posToRender.func_177986_g());
									worlds.renderData.setRotation(rot);

									BlockPos renderpos = worlds.renderData.getRenderPos();

									for (BlockPos p : BlockPos.func_177980_a(renderpos.func_177973_b( new Vec3i(r, 10, r)), renderpos.func_177971_a(new Vec3i(r, 15, r))))
									{
										IBlockState state = renderworld.func_180495_p(p);

										// Blocks of these two kinds are never stored.
										if (state.func_177230_c() != Blocks.field_150350_a && state.func_177230_c() != Blocks.field_180401_cv)
										{
											BlockData bl = new BlockData(state, renderworld.func_175625_s(p), renderworld.func_175699_k(p));

											// ba is positive where the cosine is above -0.1, which
											// keeps slightly more than half of the directions
											// around posToRender as set by rot. Positions with the
											// same x and z as posToRender are kept regardless of
											// angle.
											double ba = Math.cos(-((rot + 90F) * 0.0174533) + Math.atan2(p.func_177952_p() - posToRender.func_177952_p(), p.func_177958_n() - posToRender.func_177958_n())) + 0.1f;

											if (ba > 0 || (p.func_177952_p() == posToRender.func_177952_p() && p.func_177958_n() == posToRender.func_177958_n()))
											{
												if (p.func_177986_g() != renderpos.func_177986_g())
												{
													worlds.renderData.blocks.put(p.func_177986_g(), bl);
												}
											}
										}
									}

									// Removes the 3 by 2 by 3 box (x±1, y and y+1, z±1) around the
									// render position, 18 positions in all, after the scan.
									for (BlockPos p : BlockPos.func_177980_a(renderpos.func_177973_b(new Vec3i(1, 0, 1)), renderpos.func_177971_a(new Vec3i(1, 1, 1))))
									{
										worlds.renderData.blocks.remove(p.func_177986_g());
									}

									// A packet is sent only if any blocks survive, to players
									// within 16 blocks of pos in the world's dimension.
									if (worlds.renderData.blocks.size() > 0)
									{
										PacketHandler.INSTANCE.sendToAllAround(new PacketWorldPortal(worlds, pos), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 16));
									}
								}
							}
						}
					});
				}
			}, "Boti").start();
		}

		/**
		 * Works like getWorldRender but runs synchronously between two explicit corners and
		 * records the target world time. The angle offset is 270 instead of 90, nothing is removed
		 * around the render position, and nothing is sent. It returns null on the client side or
		 * when the target world is missing.
		 */
		public static WorldRender getWorldRenderSave(World world, BlockPos posToRender, BlockPos pos1, BlockPos pos2, int dimensiontorender, float rot)
		{
			if (world != null && !world.field_72995_K)
			{
				World renderworld = world.func_73046_m().func_71218_a(dimensiontorender);

				if (renderworld != null)
				{
					WorldRender worlds = new WorldRender(posToRender);
					worlds.renderData.setDimension(dimensiontorender);
					worlds.renderData.setIdentifier(System.currentTimeMillis() + posToRender.func_177986_g());
					worlds.renderData.setRotation(rot);
					worlds.renderData.setWorldTime(renderworld.func_72820_D());

					for (BlockPos p : BlockPos.func_177980_a(pos1,pos2))
					{
						IBlockState state = renderworld.func_180495_p(p);

						if (state.func_177230_c() != Blocks.field_150350_a && state.func_177230_c() != Blocks.field_180401_cv)
						{
							BlockData bl = new BlockData(state, renderworld.func_175625_s(p), renderworld.func_175699_k(p));

							double ba = Math.cos(-((rot + 270F) * 0.0174533) + Math.atan2(p.func_177952_p() - posToRender.func_177952_p(), p.func_177958_n() - posToRender.func_177958_n())) + 0.1f;

							if (ba > 0 || (p.func_177952_p() == posToRender.func_177952_p() && p.func_177958_n() == posToRender.func_177958_n()))
							{
								worlds.renderData.blocks.put(p.func_177986_g(), bl);
							}
						}
					}
					return worlds;
				}
			}
			return null;
		}

		/**
		 * Sends only on the server side, but always returns the same render it was given, so it
		 * can be chained.
		 */
		public static WorldRender sendWorldRenderToClient(World world, BlockPos pos, WorldRender render)
		{
			if (!world.field_72995_K)
			{
				PacketHandler.INSTANCE.sendToAllAround(new PacketWorldPortal(render, pos), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 16));
			}
			return render;
		}

		/**
		 * An empty string, or a client-side world, gives null. With send true, the parsed render
		 * is returned only if it holds blocks, and it is broadcast to players within 16 blocks.
		 * With send false, it is returned whatever its size.
		 */
		public static WorldRender readWorldRenderSend(World world, BlockPos pos, String worldrender, boolean send)
		{
			if (world != null && !world.field_72995_K && !worldrender.equalsIgnoreCase(""))
			{
				WorldRender render = TheDalekMod.GSON.fromJson(worldrender, WorldRender.class);

				if (render != null && render.renderData.blocks.size() > 0 && send)
				{
					PacketHandler.INSTANCE.sendToAllAround(new PacketWorldPortal(render, pos), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 16));
					return render;
				} else if (render != null && !send)
				{
					return render;
				}
			}

			return null;
		}

		public static void writeWorldRenderFile(WorldRender render, String name)
		{
			// The directory is relative to the process's working directory and is created if
			// missing. The file name is name followed by ".bp".
			File file = new File("mods/Dalek Mod/cdn/paintings/");
			String file_dir = "/" + name + ".bp";
			if (!file.exists()) file.mkdirs();
			try
			{
				BufferedWriter writer = new BufferedWriter(new FileWriter(file.getAbsolutePath() + file_dir));
				// The file holds render.toString(). Any failure while writing is only printed.
				writer.write(render.toString());
				writer.close();

			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}
}
