/*
 * Client-side Forge event handlers that change how players look, move and hear while this mod's
 * states are active: regeneration, TARDIS flight, the classic dimension, skinpacks, the cowifier,
 * vehicles and resizing. Key presses are read during the client tick and sent to the server as
 * packets. Render events swap player models, draw custom skins or a cow, and tint regenerating
 * players. Camera, FOV, HUD, fog and sound hooks react to the same states. The static overlay
 * list, the skinpack sessions and the backup model map are shared across handlers and persist
 * between events.
 */
package com.quasaren.client.events;

import com.quasaren.client.gui.GuiClassicInventory;
import com.quasaren.client.gui.GuiSkinpacks;
import com.quasaren.client.init.DMKeybinds;
import com.quasaren.client.init.skinpacks.DMSkinpack;
import com.quasaren.client.init.skinpacks.skinpack.Skin;
import com.quasaren.client.init.skinpacks.skinpack.SkinSession;
import com.quasaren.client.init.skinpacks.skinpack.Skinpack;
import com.quasaren.client.model.entities.players.ModelClassicPlayer;
import com.quasaren.client.overlay.IOverlay;
import com.quasaren.client.render.players.RenderDash;
import com.quasaren.client.render.players.RenderPlayerTardis;
import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.entity.vehicles.EntityBessie;
import com.quasaren.common.entity.vehicles.EntityDavrosChair;
import com.quasaren.common.event.ServerTickEvent;
import com.quasaren.common.event.TardisHandler;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.item.ItemDMElytra;
import com.quasaren.common.regeneration.Packet_RegenAction;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;
import com.quasaren.common.tardis.data.chameleon.skins.ClientData;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_BessieHorn;
import com.quasaren.network.packets.Packet_DMElytra;
import com.quasaren.network.packets.Packet_SendSkinpackData;
import com.quasaren.network.packets.Packet_SendSkinpackDataToPlayer;
import com.quasaren.utils.CapabilityUtils;
import com.quasaren.utils.FileUtils;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.WorldUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelCow;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MouseHelper;
import net.minecraft.util.MovementInput;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class TickHandler {


    EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
    /**
     * Shared by every handler instance; a registered overlay is updated each client tick and drawn
     * each frame. A list allows duplicates, so an overlay registered twice is updated and drawn
     * twice.
     */
    private static List<IOverlay> OVERLAYS = new ArrayList<>();
    private static final RenderEdEventHandler RENDER_ED = new RenderEdEventHandler();
    /**
     * Set on the first jump press while wearing an ItemDMElytra; a second press sends
     * Packet_DMElytra only while this is still set.
     */
    public static boolean spacePressed = false;

    public static void registerGameOverlay(IOverlay overlay) {
        OVERLAYS.add(overlay);
    }
    public static ResourceLocation ICON_HEART;

    static {
        // Kept bound by renderPlayer after a skin is drawn.
        ICON_HEART = FileUtils.newResourceLocation("thedalekmod:gui/heart.png");
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void livingUpdateEvent(LivingEvent.LivingUpdateEvent event) {
        // Runs for every living entity update, but only players get the particle and sound
        // effects.
        Entity entity = event.getEntity();
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == DMItems.ODMgear) {
                // While airborne with ODMgear on the chest, one cloud particle is spawned each
                // update at a random point inside the player's bounding box: x and z are offset by
                // up to half the width either side, and y runs from the feet up to the full
                // height.
                if (!player.field_70122_E) {
                    player.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD,
                            player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N,
                            player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O,
                            player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N,
                            0.0D, 0.0D, 0.0D, new int[0]);
                }
            }
            if(PlayerUtils.Hands.isInEitherHand(player, DMItems.iCowifier)) {
                // nextInt(180) yields 0 to 179, so matching 10 plays the sound on about one update
                // in 180.
                if(player.field_70170_p.field_73012_v.nextInt(180) == 10) player.field_70170_p.func_184133_a(player, player.func_180425_c(), SoundEvents.field_187558_ak, SoundCategory.MASTER, 1, 1);
            }
        }
    }

    /**
     * Advances by 0.01 per START tick and wraps to 0 before passing 256, so one cycle is about
     * 25,600 ticks; for example, 255.995 plus 0.01 exceeds 256 and resets it.
     */
    public static float clientTickCounter = 0;
    /**
     * One screen instance is kept and reopened, so its state carries over between openings.
     */
    public GuiScreen guiClassicInventory = new GuiClassicInventory();
    public long lastMillis = System.currentTimeMillis();
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onClientTick(TickEvent.ClientTickEvent event) {
        EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
        // Key and jump handling runs only in the START phase, while the flight and Bessie checks
        // below run in both phases.
        if (event.phase == TickEvent.Phase.START) {
            clientTickCounter += 0.01F;
            if (clientTickCounter + 0.01F > 256.0F) {
                clientTickCounter = 0.0F;
            }
            // A jump press while wearing an ItemDMElytra sends Packet_DMElytra only if an earlier
            // press already set spacePressed. The flag is cleared here once 1000 ms have passed
            // since lastMillis, and lastMillis is updated at that moment and on the first press.
            if(spacePressed && (System.currentTimeMillis() - lastMillis) >= 1000){
                spacePressed = false;
                lastMillis = System.currentTimeMillis();
            }
            // Keys are polled only with a world loaded and no screen open. Each poll consumes one
            // queued press, so a press made while a screen is open is not handled here.
            if (Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71462_r == null) {
                if (DMKeybinds.SKINPACKS.func_151468_f())
                    Minecraft.func_71410_x().func_147108_a(new GuiSkinpacks());
                // The classic inventory key opens its screen only inside the classic dimension.
                if(Minecraft.func_71410_x().field_71441_e.field_73011_w.getDimension() == DMDimensions.DIM_MC_CLASSIC_ID && DMKeybinds.CLASSIC_INVENTORY.func_151468_f()) {
                    Minecraft.func_71410_x().func_147108_a(guiClassicInventory);
                }
                if(Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && p.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemDMElytra) {
                    if(spacePressed) PacketHandler.INSTANCE.sendToServer(new Packet_DMElytra());
                    else lastMillis = System.currentTimeMillis();
                    spacePressed = true;
                }

                // Each regeneration key sends its action string to the server with an empty second
                // argument.
                if(DMKeybinds.REGEN_POSTPONE.func_151468_f()) {
                    PacketHandler.INSTANCE.sendToServer(new Packet_RegenAction("postpone_regen", ""));
                }
                if(DMKeybinds.REGEN_LETGO.func_151468_f()) {
                    PacketHandler.INSTANCE.sendToServer(new Packet_RegenAction("regen_now", ""));
                }
            }
        }
        // Uses the player captured at the top of the tick, after checking that the client player
        // exists.
        if(Minecraft.func_71410_x().field_71439_g != null) {
            if (TardisHandler.isInFlightMode(p)) {
                int viewMode = Minecraft.func_71410_x().field_71474_y.field_74320_O;
                // First-person view (0) is switched to third-person (1) during flight; the other
                // camera modes are left unchanged.
                if (viewMode == 0) {
                    Minecraft.func_71410_x().field_71474_y.field_74320_O = 1;
                }
                // The player's skin type is read only while no backup is stored, so the first
                // value found is kept until something clears it.
                if (SkinChangingHandler.BACKUP_TYPE == null) {
                    // Reads the first declared field of AbstractClientPlayer, which is used only
                    // if it turns out to be a NetworkPlayerInfo.
                    Object playerInfo = ReflectionHelper.getPrivateValue(AbstractClientPlayer.class, (AbstractClientPlayer) p, 0);
                    if (playerInfo != null && playerInfo instanceof NetworkPlayerInfo) {
                        try {
                            Field[] fields = ((NetworkPlayerInfo) playerInfo).getClass().getDeclaredFields();
                            for (Field f : fields) {
                                // Matches either of two field names for the skin type. Any
                                // reflection failure is printed and skipped, which leaves the
                                // backup null so the read is tried again on the next tick.
                                if (f.getName().equalsIgnoreCase("skinType") || f.getName().equalsIgnoreCase("field_178863_g")) {
                                    f.setAccessible(true);
                                    SkinChangingHandler.BACKUP_TYPE = (String) f.get(playerInfo);
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }
            if (Minecraft.func_71410_x().field_71439_g.func_184187_bx() instanceof EntityBessie) {
                EntityBessie bessie = (EntityBessie) Minecraft.func_71410_x().field_71439_g.func_184187_bx();
                // The horn packet is sent only when jump is pressed and the local player is the
                // first passenger of the Bessie.
                if(Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && !bessie.func_184188_bt().isEmpty() && bessie.func_184188_bt().get(0) == Minecraft.func_71410_x().field_71439_g) {
                    PacketHandler.INSTANCE.sendToServer(new Packet_BessieHorn());
                }
            }
        }
    }

    private static final ModelCow modelCow = new ModelCow();
    private static final ResourceLocation cow_tex = FileUtils.newResourceLocation("textures/entity/cow/cow.png");
    public static ModelBase backupModel;
    /**
     * Keyed by renderer instance, so each player renderer keeps its own pre-classic model.
     */
    private static final Map<RenderLivingBase<?>, ModelBase> backupModels = new HashMap<>();
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void connectToServer(EntityJoinWorldEvent event) {
        // Fires for every player entity that joins the client world and is not dead, including the
        // local player.
        if(event.getEntity() instanceof EntityPlayer && !event.getEntity().field_70128_L) {
            String username = event.getEntity().func_70005_c_();
            String localUsername = Minecraft.func_71410_x().func_110432_I().func_111285_a();
            // If the joining player has a skinpack session on this client, its pack and skin IDs
            // are sent to the server under that player's name.
            if (DMSkinpack.sessionExists(username)) {
                SkinSession session = DMSkinpack.getSession(username);
                PacketHandler.INSTANCE.sendToServer(new Packet_SendSkinpackData(session.getUsername(), session.getPackID(), session.getSkinID()));
            }
            // If the local player has a session, the local pack and skin are sent to the server
            // addressed to the joining player, so that player can see the local skin.
            if(DMSkinpack.sessionExists(localUsername)) {
                SkinSession session = DMSkinpack.getSession(localUsername);
                PacketHandler.INSTANCE.sendToServer(new Packet_SendSkinpackDataToPlayer(localUsername, username, session.getPackID(), session.getSkinID()));
            }
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void renderLivingPre(RenderLivingEvent.Pre e) {
        // The matrix is pushed for every living render, resized or not, and renderLivingPost pops
        // it, so the two must stay paired.
        GlStateManager.func_179094_E();
        // Size data is keyed by the entity's UUID string.
        if(ServerTickEvent.entityChangeSizes.containsKey(e.getEntity().func_110124_au().toString())) {
            ServerTickEvent.EntitySizeData data = ServerTickEvent.entityChangeSizes.get(e.getEntity().func_110124_au().toString());
            float scale = ServerTickEvent.getSizeEntity(e.getEntity());
            EntityLivingBase entity = e.getEntity();
            // Scales about the render position: translate to it, scale one axis, then translate
            // back. The back-translation works out to minus e.getX() (or minus e.getY()). For
            // example, x = 4 and scale 2 maps a vertex at 4.5 to 5, so the origin stays at 4.
            if(data.variant == ServerTickEvent.EntitySizeData.VARIANT.X) {
                GlStateManager.func_179137_b(e.getX(), 0.0D, 0.0D);
                GlStateManager.func_179152_a(scale, 1F, 1F);
                GlStateManager.func_179137_b(entity.field_70142_S - (entity.field_70142_S + e.getX()), 0.0D, 0.0D);
            } else {
                GlStateManager.func_179137_b(0.0D, e.getY(), 0.0D);
                GlStateManager.func_179152_a(1F, scale, 1F);
                GlStateManager.func_179137_b(0.0D, entity.field_70137_T - (entity.field_70137_T + e.getY()), 0.0D);
            }
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void renderLivingPost(RenderLivingEvent.Post e) {
        // Pops the matrix pushed in renderLivingPre.
        GlStateManager.func_179121_F();
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void keyInput(InputUpdateEvent e) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        // While regenerating, every movement key flag is cleared and forward and strafe input are
        // zeroed, which also stops jumping and sneaking.
        if(CapabilityUtils.isRegenerating(player)) {
            MovementInput movementInput = e.getMovementInput();
            movementInput.field_187258_f = false;
            movementInput.field_187257_e = false;
            movementInput.field_187256_d = false;
            movementInput.field_78901_c = false;
            movementInput.field_192832_b = 0;
            movementInput.field_78899_d = false;
            movementInput.field_78902_a = 0;
        }
        // In flight on the ground with the collision flag set, direction keys and forward and
        // strafe are cleared, but jump and sneak are left as they are.
        if(CapabilityUtils.isInFlight(player) && TardisHandler.onGround(player)) {
            MovementInput movementInput = e.getMovementInput();
            if(player.field_70124_G) {
                movementInput.field_187258_f = false;
                movementInput.field_187257_e = false;
                movementInput.field_187256_d = false;
                movementInput.field_192832_b = 0;
                movementInput.field_78902_a = 0;
            }

        }
    }


    /**
     * Subscribes to the base TickEvent, so it is called for every tick type and phase; the checks
     * below pick the ones to act on.
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onRenderTick(TickEvent event) {
        ScaledResolution scaledResolution = new ScaledResolution(Minecraft.func_71410_x());
        if(event.phase == TickEvent.Phase.END && event.type == TickEvent.Type.RENDER) {
            // Overlays are drawn at the end of each render frame with the current scaled
            // resolution, client player and font renderer.
            OVERLAYS.forEach(iOverlay -> iOverlay.render(
                    scaledResolution,
                    Minecraft.func_71410_x(),
                    Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71466_p));

        }
        if(event.phase == TickEvent.Phase.START && event.type == TickEvent.Type.CLIENT) {
            if (Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71439_g != null) {
                // Overlays update at the start of each client tick, but only while a world and
                // player exist.
                OVERLAYS.forEach(IOverlay::update);
            }
        }

        if(Minecraft.func_71410_x().field_71439_g != null && CapabilityUtils.isRegenerating(Minecraft.func_71410_x().field_71439_g)) {
            // Discard pending mouse movement so the view stays still while regenerating
            Mouse.getDX();
            Mouse.getDY();
            // Zeroing the MouseHelper deltas stops any movement it has already read from turning
            // the view.
            MouseHelper mouseHelper = Minecraft.func_71410_x().field_71417_B;
            Minecraft.func_71410_x().field_71417_B.field_74375_b = 0;
            mouseHelper.field_74377_a = 0;
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void renderPlayerPostEvent(RenderPlayerEvent.Pre e) {
        if(e.getEntityPlayer() != null) {
            if(e.getEntityPlayer().field_70170_p.field_73011_w.getDimension() == DMDimensions.DIM_MC_CLASSIC_ID) {
                // The classic model is installed only if the renderer does not already hold one,
                // so the saved backup is never overwritten with a classic model.
                if(!(e.getRenderer().func_177087_b() instanceof ModelClassicPlayer)) {
                    // backupModels holds, per renderer, the model that renderer had before the
                    // classic one was swapped in, and is written back only outside the classic
                    // dimension when the renderer still holds a ModelClassicPlayer.
                    backupModel = e.getRenderer().func_177087_b();
                    backupModels.put(e.getRenderer(), backupModel);
                    EntityPlayerSP playerSP = Minecraft.func_71410_x().field_71439_g;
                    // Arm width comes from the local player's skin type ("slim" or not), whichever
                    // player is being rendered.
                    ModelClassicPlayer playerClassic = new ModelClassicPlayer(0.0625F, playerSP.func_175154_l().equals("slim"));
                    // Replaces the third declared field of RenderLivingBase, which is used as the
                    // renderer's main model.
                    ReflectionHelper.setPrivateValue(RenderLivingBase.class, e.getRenderer(), playerClassic, 2);
                }
            } else {
                // Outside the classic dimension the saved model is restored only for renderers
                // that have a backup and still hold a classic model.
                if(backupModels.get(e.getRenderer()) != null) {
                    if(e.getRenderer().func_177087_b() instanceof ModelClassicPlayer) {
                        ReflectionHelper.setPrivateValue(RenderLivingBase.class, e.getRenderer(), backupModels.get(e.getRenderer()), 2);
                    }
                }
            }
        }
        if(e.getEntityPlayer() != null) {
            if (e.getRenderer().func_177087_b() instanceof ModelPlayer) {
                ModelPlayer model = e.getRenderer().func_177087_b();
                // The flag is written on every render, not only while riding. Because the model is
                // shared, that resets the legs to visible once the player leaves the Davros chair.
                boolean hideLegs = e.getEntityPlayer().func_184187_bx() != null && e.getEntityPlayer().func_184187_bx() instanceof EntityDavrosChair;
                ModelRenderer legK = model.field_178722_k;
                ModelRenderer legJ = model.field_178721_j;
                ModelRenderer legwearD = model.field_178731_d;
                model.field_178733_c.field_78807_k = hideLegs;
                legwearD.field_78807_k = hideLegs;
                legJ.field_78807_k = hideLegs;
                legK.field_78807_k = hideLegs;
            }
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void renderPlayerPreEvent(RenderPlayerEvent.Pre e) {
        IRegenerationCapability regenerationCapability = CapabilityUtils.getRegenCap(e.getEntityPlayer());
        // Tints while pre-regeneration ticks are between 1 and 299, or while regeneration ticks
        // are above zero. The same test is repeated in resetRegenTintIfCanceled and
        // renderPlayerPostEvent, and all three must stay in step.
        if ((regenerationCapability.getPreRegenTicks() > 0 && regenerationCapability.getPreRegenTicks() < 300) || regenerationCapability.getTicksExisted() > 0) {

            GlStateManager.func_179147_l();
            int col = -30444;
            // Splits the packed colour into 8-bit red, green and blue channels, which are then
            // scaled to 0 to 1 for glColor4f.
            int r = col >> 16 & 0xFF;
            int g = col >> 8 & 0xFF;
            int b = col & 0xFF;

            // Lighting is disabled so the tint colour is not shaded; the Post handler or
            // resetRegenTintIfCanceled enables it again.
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glColor4f(r / 255F, g / 255F, b / 255F, 1F);
            GlStateManager.func_179084_k();
        }
        if(e.getEntityPlayer() != null && Minecraft.func_71410_x().field_71439_g != null)
        if(e.getEntity() != null && e.getEntityLiving() != null) {
            // In flight mode, TARDIS rendering takes over and the remaining branches are skipped.
            if(TardisHandler.isInFlightMode(e.getEntityPlayer()) && e.getEntityPlayer().func_110124_au().toString().contains(e.getEntityPlayer().func_110124_au().toString())) {
                RenderPlayerTardis.renderPlayerPreEvent(e);
                resetRegenTintIfCanceled(e, regenerationCapability);
                return;
            }
            // A player holding the cowifier, who is not a spectator, is drawn as a cow instead of
            // the normal model. The handler does not return here, so the later checks still run.
            if(PlayerUtils.Hands.isInEitherHand(e.getEntityPlayer(), DMItems.iCowifier) && e.getEntityPlayer().func_110124_au().toString().contains(e.getEntityPlayer().func_110124_au().toString()) && !e.getEntityPlayer().func_175149_v()) {
                e.setCanceled(true);
                float bodyYaw = interpolateRotation(e.getEntityLiving().field_70760_ar, e.getEntityLiving().field_70761_aq, e.getPartialRenderTick());
                float headYaw = interpolateRotation(e.getEntityLiving().field_70758_at, e.getEntityLiving().field_70759_as, e.getPartialRenderTick());
                float ageInTicks = handleRotationFloat(e.getEntityLiving(), 0);
                // Limb swing amount is interpolated from its previous value by the partial tick,
                // as in normal entity rendering.
                float limbSwingAmount = e.getEntityLiving().field_184618_aE + (e.getEntityLiving().field_70721_aZ - e.getEntityLiving().field_184618_aE) * e.getPartialRenderTick();
                float limbSwing = e.getEntityLiving().field_184619_aG - e.getEntityLiving().field_70721_aZ * (0.0F);
                modelCow.field_78091_s = false;
                GlStateManager.func_179094_E();
                EntityPlayer player = e.getEntityPlayer();
                // Interpolated position relative to the camera, found by subtracting the
                // renderer's static view offsets.
                double x = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * e.getPartialRenderTick() - TileEntityRendererDispatcher.field_147554_b;
                double y = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * e.getPartialRenderTick() - TileEntityRendererDispatcher.field_147555_c;
                double z = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * e.getPartialRenderTick() - TileEntityRendererDispatcher.field_147552_d;

                GlStateManager.func_179137_b(x, y + 1.5D, z);
                // Flips the cow model upright before applying the player's interpolated yaw.
                GlStateManager.func_179114_b(180F, 1, 0, 0);
                Graphics.bindTexture(cow_tex);
                GlStateManager.func_179114_b(player.field_70126_B + (player.field_70177_z - player.field_70126_B) * e.getPartialRenderTick(), 0, 1, 0);
                modelCow.func_78088_a(e.getEntityPlayer(), limbSwing, limbSwingAmount, ageInTicks * (1.0F), headYaw - bodyYaw, e.getEntityLiving().field_70125_A, 0.0625F);
                GlStateManager.func_179121_F();
            }
            // This branch handles other players that are not spectators and not holding the
            // cowifier. The else branch handles the local player (or a null name, a cowifier
            // holder or a spectator), and it re-checks the cowifier and spectator conditions
            // itself.
            if (e.getEntityPlayer().func_70005_c_() != null
                    && !PlayerUtils.Hands.isInEitherHand(e.getEntityPlayer(), DMItems.iCowifier)
                    && !e.getEntityPlayer().func_70005_c_().equals(Minecraft.func_71410_x().field_71439_g.func_70005_c_()) && !e.getEntityPlayer().func_175149_v()) {
                SkinSession session = DMSkinpack.getSession(e.getEntityPlayer().func_70005_c_());
                if (session != null) {
                    if (DMSkinpack.skinPacks.containsKey(session.getPackID())) {
                        // A session is drawn only if its pack is registered and its skin ID is
                        // below that pack's skin count; renderPlayer indexes the skins array with
                        // that ID.
                        if (session.getSkinID() < DMSkinpack.skinPacks.get(session.getPackID()).getSkins().length) {
                            e.setCanceled(true);
                            renderPlayer(e.getEntityPlayer(), true, e.getPartialRenderTick(), e);
                            // A canceled Pre event skips the normal render and its Post event, so
                            // the tint has to be undone here.
                            resetRegenTintIfCanceled(e, regenerationCapability);
                            return;
                        }
                    }
                }
            } else {
                if (!PlayerUtils.Hands.isInEitherHand(e.getEntityPlayer(), DMItems.iCowifier)) {
                    SkinSession session = DMSkinpack.getSession(e.getEntityPlayer().func_70005_c_());
                    if (session != null) {
                        if (!e.getEntityPlayer().func_175149_v()) {
                            if (DMSkinpack.skinPacks.containsKey(session.getPackID())) {
                                if (session.getSkinID() < DMSkinpack.skinPacks.get(session.getPackID()).getSkins().length) {
                                    e.setCanceled(true);
                                    renderPlayer(e.getEntityPlayer(), true, e.getPartialRenderTick(), e);
                                    resetRegenTintIfCanceled(e, regenerationCapability);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // --- RENDER ED --- //
            RENDER_ED.renderPlayerPreEvent(e);



            // With the cape part hidden, a player whose UUID matches the fixed string is drawn by
            // RenderDash instead of the normal renderer.
            if(!e.getEntityPlayer().func_175148_a(EnumPlayerModelParts.CAPE)) {
                if(e.getEntityPlayer().func_110124_au().toString().equalsIgnoreCase("11111111-2222-4333-8444-555555555555")) {
                    e.setCanceled(true);
                    RenderDash.render(e);
                }
            }
            // Any branch above may have canceled the event, so the tint reset is checked once more
            // at the end.
            resetRegenTintIfCanceled(e, regenerationCapability);


        }
    }

    @SideOnly(Side.CLIENT)
    private void resetRegenTintIfCanceled(RenderPlayerEvent.Pre e, IRegenerationCapability regenerationCapability) {
        // Restores colour and lighting only when the event was canceled, since
        // renderPlayerPostEvent handles the case where rendering went ahead.
        if (e.isCanceled() && ((regenerationCapability.getPreRegenTicks() > 0 && regenerationCapability.getPreRegenTicks() < 300) || regenerationCapability.getTicksExisted() > 0)) {
            GL11.glColor4f(1F, 1F, 1F, 1F);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void renderPlayerPostEvent(RenderPlayerEvent.Post e) {
        IRegenerationCapability regenerationCapability = CapabilityUtils.getRegenCap(e.getEntityPlayer());
        // Undoes the tint and lighting change that renderPlayerPreEvent made under the same
        // condition.
        if((regenerationCapability.getPreRegenTicks() > 0 && regenerationCapability.getPreRegenTicks() < 300) || regenerationCapability.getTicksExisted() > 0) {
            GL11.glColor4f(1F, 1F, 1F, 1F);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
    }


    /**
     * Draws a player with its skinpack skin in place of the normal renderer. It expects the player
     * to have a session whose skin ID the caller has already bounds-checked.
     */
    public void renderPlayer(EntityPlayer player, boolean playerMP, float tick, RenderPlayerEvent.Pre e) {
        GlStateManager.func_179094_E();
        if(playerMP) {
            double x = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * e.getPartialRenderTick() - TileEntityRendererDispatcher.field_147554_b;
            double y = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * e.getPartialRenderTick() - TileEntityRendererDispatcher.field_147555_c;
            double z = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * e.getPartialRenderTick() - TileEntityRendererDispatcher.field_147552_d;

            GlStateManager.func_179137_b(x, y + 1.5D, z);
        }
        // Lets the renderer apply its own name-tag and positioning work before the skin is drawn.
        e.getRenderer().func_177067_a((AbstractClientPlayer) e.getEntityPlayer(), e.getX(), e.getY(), e.getZ());

        GlStateManager.func_179114_b(180F, 0F, 0F, 1F);
        GlStateManager.func_179114_b(180F + player.field_70177_z, 0F, 1F, 0F);
        float bodyYaw = interpolateRotation(player.field_70760_ar, player.field_70761_aq, tick);
        float headYaw = interpolateRotation(player.field_70758_at, player.field_70759_as, tick);
        // In camera mode 1 the yaws are halved and in mode 2 they are quartered. For example, a
        // body yaw of 80 becomes 40 in mode 1 and 20 in mode 2.
        if(playerMP) {
            if(Minecraft.func_71410_x().field_71474_y.field_74320_O == 2) {
                bodyYaw = bodyYaw / 4;
                headYaw = headYaw / 4;
            }
            if(Minecraft.func_71410_x().field_71474_y.field_74320_O == 1) {
                bodyYaw = bodyYaw / 2;
                headYaw = headYaw / 2;
            }
        }

        float ageInTicks = handleRotationFloat(player, 0);
        float limbSwingAmount = player.field_184618_aE + (player.field_70721_aZ - player.field_184618_aE) * WorldUtils.getPartialTicks();
        // Multiplying by zero means limb swing is simply the player's current swing value.
        float limbSwing = player.field_184619_aG - player.field_70721_aZ * (0.0F);
        GlStateManager.func_179152_a(0.09F, 0.09F, 0.09F);
        GlStateManager.func_179109_b(0.0F, 2.3F, 0.0F);
        SkinSession session = DMSkinpack.getSession(player.func_70005_c_());
        int packID = session.getPackID();
        int skinID = session.getSkinID();
        Skinpack pack = DMSkinpack.skinPacks.get(packID);
        // If the pack is not registered, the event is un-canceled so the normal renderer draws the
        // player instead.
        if(pack == null)  {
            e.setCanceled(false);
            return;
        }
        Skin skin = DMSkinpack.skinPacks.get(packID).getSkins()[skinID];
        // Only biped skin models get sneak, swing and arm-pose state copied from the player.
        if(skin.getModel() instanceof ModelBiped) {
            ModelBiped model = (ModelBiped) skin.getModel();
            model.field_78117_n = player.func_70093_af();

            if (player.field_82175_bq) {
                model.func_78086_a(player, 100.0F, 111.0F, 111.0F);
            }
            ItemStack itemstack = player.field_71071_by.func_70448_g();
            // The pose is reset to EMPTY first. It changes only while an item is being used:
            // BLOCK, BOW and EAT map to their poses, and any other action keeps EMPTY.
            model.field_187076_m = ModelBiped.ArmPose.EMPTY;
            if (!itemstack.func_190926_b()) {
                if (player.func_184605_cv() > 0) {
                    EnumAction enumaction = itemstack.func_77975_n();

                    if (enumaction == EnumAction.BLOCK) {
                        model.field_187076_m = ModelBiped.ArmPose.BLOCK;
                    } else if (enumaction == EnumAction.BOW) {
                        model.field_187076_m = ModelBiped.ArmPose.BOW_AND_ARROW;
                    } else if (enumaction == EnumAction.NONE) {
                        model.field_187076_m = ModelBiped.ArmPose.EMPTY;
                    } else if (enumaction == EnumAction.EAT) {
                        model.field_187076_m = ModelBiped.ArmPose.ITEM;
                    }
                }
            }
        }
        RenderHelper.func_74520_c();
        GlStateManager.func_179094_E();
        GlStateManager.func_179094_E();
        // The 10.5 scale roughly cancels the earlier 0.09 scale, since 0.09 × 10.5 ≈ 0.945.
        GlStateManager.func_179152_a(10.5F, 10.5F, 10.5F);

        // The head yaw relative to the body is passed in full for the local player and multiplied
        // by 0.01 for others. For example, a difference of 40 becomes 0.4.
        skin.render(player, limbSwing, limbSwingAmount, ageInTicks * (1.0F), (headYaw - bodyYaw) * (player.func_70005_c_().equals(Minecraft.func_71410_x().field_71439_g.func_70005_c_()) ? 1.0F : 0.01F), player.field_70125_A, 0.0625F);



        Minecraft.func_71410_x().field_71446_o.func_110577_a(ICON_HEART);
        // These pops match the push at the start of the method and the two pushes before the
        // scale.
        GlStateManager.func_179121_F();
        GlStateManager.func_179121_F();
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        if(playerMP) {
            double x = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * e.getPartialRenderTick() - TileEntityRendererDispatcher.field_147554_b;
            double y = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * e.getPartialRenderTick() - TileEntityRendererDispatcher.field_147555_c;
            double z = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * e.getPartialRenderTick() - TileEntityRendererDispatcher.field_147552_d;

            GlStateManager.func_179137_b(x, y + 1.5D, z);
        }
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        // If the player's entity data holds a true "nanoaccess" flag, one redstone particle is
        // spawned near the feet, offset by 0.05 to 0.45 on x and by -0.45 to 0.05 on z.
        if(player.getEntityData().func_74764_b("nanoaccess")) {
            if(player.getEntityData().func_74767_n("nanoaccess")) {
                World world = player.field_70170_p;
                world.func_175688_a(EnumParticleTypes.REDSTONE, player.field_70165_t + (world.field_73012_v.nextDouble() + 0.5) * 0.5 - 0.3D,
                        player.field_70163_u + 0,
                        player.field_70161_v + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.2D,
                        1D,
                        1D,
                        2D, new int[0]);
            }
        }
        GlStateManager.func_179121_F();
    }

    /**
     * This wraps the difference into the range -180 to 180 before interpolating, so the turn takes
     * the short way round. For example, prevRotation = 350, rotation = 10 and partialTicks = 0.5 gives a difference of
     * -340, wrapped to 20, and returns 360. The result is not normalised to 0 to 360.
     */
    public static float interpolateRotation(float prevRotation, float rotation, float partialTicks) {
        float difference;
        for (difference = rotation - prevRotation; difference < -180.0F; difference += 360.0F) {
        }
        while (difference >= 180.0F) {
            difference -= 360.0F;
        }
        return prevRotation + partialTicks * difference;
     }

    /**
     * The result is the entity's tick counter plus partialTicks; callers here always pass 0.
     */
    public static float handleRotationFloat(EntityLivingBase living, float partialTicks) {
        return (float) living.field_70173_aa + partialTicks;
    }

    @SubscribeEvent
    public void guiOverlayEventPre(RenderGameOverlayEvent.Pre e) {
        // During TARDIS flight this hides the food, health, experience, hotbar, air, armour and
        // jump bar HUD elements.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if(player != null) {
            if (TardisHandler.isInFlightMode(player)) {
                if (e.getType() == RenderGameOverlayEvent.ElementType.FOOD) e.setCanceled(true);
                if (e.getType() == RenderGameOverlayEvent.ElementType.HEALTH) e.setCanceled(true);
                if (e.getType() == RenderGameOverlayEvent.ElementType.EXPERIENCE) e.setCanceled(true);
                if (e.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) e.setCanceled(true);
                if (e.getType() == RenderGameOverlayEvent.ElementType.AIR) e.setCanceled(true);
                if (e.getType() == RenderGameOverlayEvent.ElementType.ARMOR) e.setCanceled(true);
                if (e.getType() == RenderGameOverlayEvent.ElementType.JUMPBAR) e.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void cameraHook(EntityViewRenderEvent.CameraSetup e) {
        if(e.getEntity() == null) return;
        if(e.getEntity() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) e.getEntity();

            // While regenerating, and with the config option on, pitch and roll are set to random
            // values from 0 up to (regeneration ticks − 1) / 100 degrees. For example, 150 ticks
            // gives up to 1.49 degrees of shake per frame.
            if(CapabilityUtils.canRegenerate(player)) {
                IRegenerationCapability capability = player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
                if(CapabilityUtils.isRegenerating(player)) {
                    if(DMConfig.regeneration.FOV_Change) {
                        e.setPitch(e.getEntity().field_70170_p.field_73012_v.nextInt(capability.getTicksExisted()) / 100.0F);
                        e.setRoll(e.getEntity().field_70170_p.field_73012_v.nextInt(capability.getTicksExisted()) / 100.0F);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void FOVHook(FOVUpdateEvent e) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if(player == null) return;
        // Later checks overwrite earlier ones: flight FOV is replaced by regeneration FOV, and
        // both are replaced by the Bessie FOV of 1.2 while riding one.
        if(TardisHandler.isInFlightMode(player)) {
            if(player.field_70122_E) {
                e.setNewfov(1.1F);
            } else {
                e.setNewfov(1.8F);
            }
        }
        if(CapabilityUtils.canRegenerate(player)) {
            IRegenerationCapability capability = player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
            // Regeneration ticks 1 to 175 narrow the FOV to 0.5, and ticks 176 to 199 narrow it
            // further to 0.3; from 200 on, this check leaves the FOV alone.
            if(capability.getTicksExisted() > 0 && capability.getTicksExisted() < 200) {
                if(capability.getTicksExisted() > 175) {
                    e.setNewfov(0.3F);
                } else {
                    e.setNewfov(0.5F);
                }
            }
        }
        if(player.func_184187_bx() != null && player.func_184187_bx() instanceof EntityBessie) {
            e.setNewfov(1.2F);
        }
    }

    @SubscribeEvent
    public void playerClientInteractEvent(PlayerInteractEvent.RightClickBlock e) {
        Block block = e.getWorld().func_180495_p(e.getPos()).func_177230_c();
        // Right-clicking the flight panel inside the TARDIS dimension records the current camera
        // mode in ClientData.
        if(block == DMBlocks.bTardisFlightPanel && (e.getWorld()).field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID) {
            ClientData.LAST_CAMERA_MODE = Minecraft.func_71410_x().field_71474_y.field_74320_O;
        }
    }

    @SubscribeEvent
    public void playSoundEvent(PlaySoundEvent e) {
        // This one vanilla sound is muted in every dimension by clearing the result sound.
        if(isSound(e, SoundEvents.field_187671_dC)) {
            e.setResultSound(null);
        }
        if(Minecraft.func_71410_x().field_71441_e != null) {
            // In the classic dimension, three vanilla sounds are replaced by their classic
            // versions in the given categories.
            if (Minecraft.func_71410_x().field_71441_e.field_73011_w.getDimension() == DMDimensions.DIM_MC_CLASSIC_ID) {
                if (isSound(e, SoundEvents.field_187539_bB)) {
                    replaceSound(e, DMSounds.CLASSIC_EXPLOSION, SoundCategory.BLOCKS);
                }
                if (isSound(e, SoundEvents.field_187579_bV)) {
                    replaceSound(e, DMSounds.CLASSIC_GRASS_STEP, SoundCategory.BLOCKS);
                }
                if (isSound(e, SoundEvents.field_187800_eb)) {
                    replaceSound(e, DMSounds.CLASSIC_HURT, SoundCategory.PLAYERS);
                }
            }
        }

    }

    /**
     * Compares only the resource path of the sound's name, not its namespace, with the event's
     * sound name.
     */
    public boolean isSound(PlaySoundEvent e, SoundEvent sound) {
        return e.getName().equals(sound.func_187503_a().func_110623_a());
    }

    /**
     * Mutes the original sound and plays the replacement at the same position with volume and
     * pitch 1 and no distance delay. It reads the client world without a null check, so it is only
     * called once a world is loaded.
     */
    public void replaceSound(PlaySoundEvent e, SoundEvent sound, SoundCategory category) {
        float x = e.getSound().func_147649_g();
        float y = e.getSound().func_147654_h();
        float z = e.getSound().func_147651_i();

        e.setResultSound(null);

        Minecraft.func_71410_x().field_71441_e.func_184134_a(x, y, z, sound, category, 1, 1, false);
    }

    public void replaceTitleSound(PlaySoundEvent e, MusicTicker.MusicType type) {
        // Mutes the sound and asks the music ticker to play the given music type instead.
        e.setResultSound(null);
        Minecraft.func_71410_x().func_181535_r().func_181558_a(type);
    }

    @SubscribeEvent
    public void fogDensity(EntityViewRenderEvent.FogDensity evt) {
        // The new density takes effect only because the event is also canceled.
        if(Minecraft.func_71410_x().field_71441_e.field_73011_w.func_186058_p() == DMDimensions.DIM_MC_CLASSIC) {
            evt.setDensity(0.0025F);
            evt.setCanceled(true);
        }
    }




    /**
     * An IP and a name are held as package-private fields; nothing else is defined here.
     */
    public class ServerSwitch {
        String serverIP;
        String serverName;
    }

}
