/*
 * Runs the mod's slash commands through StartTest.run, which returns what the commands print, and
 * checks the answers and the TARDIS records they change. Many tests share one TARDIS owned by the
 * test player. ownTardis makes it once through newTardis, which places, clicks and picks an
 * interior as a player would. enterOwnTardis unlocks that TARDIS, turns off the player's flight
 * mode and walks the player in. toOverworld first gives the player a server connection if it has
 * none, then teleports. Several tests change shared state, such as server mode, owner or the cache
 * flag, and put it back in finally.
 */
package com.quasaren.common.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.command.CommandClearCache;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.command.CommandProcessor;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.common.tileentity.tardis.perms.TardisPermission;
import com.quasaren.main.StartTest;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_GenerateInterior;
import com.quasaren.utils.TeleportUtils;
import com.quasaren.utils.WorldUtils;
import java.util.UUID;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketCustomSound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

/** The slash commands that DMCommands registers at server start, run from the start's command line. */
public class DMSlashCommandsTest {

    /**
     * Id of the shared TARDIS; ownTardis treats 0 as not yet made.
     */
    private static int ownId;
    /**
     * Counts the TARDISes newTardis has made in this run; each one stands at x = 5000 + 40 *
     * count, so the third stands at 5080.
     */
    private static int next;

    private static World overworld() {
        return Start.server.func_71218_a(0);
    }

    private static void click(BlockPos pos) {
        // Clicks the TARDIS block at pos with the up face and a 0, 0, 0 hit point; unlike
        // BlockTardisTest.click, it leaves the hand as it is.
        DMBlocks.tardis.func_180639_a(overworld(), pos, overworld().func_180495_p(pos), Start.player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
    }

    /** A joined player has its connection (the host's part of the join). */
    private static void connect() throws Exception {
        StartTest.run();
        // A connection is made only when the player has none; the constructed handler is not
        // assigned here, so the code relies on the constructor attaching it to the player, and
        // later calls reuse it.
        if (Start.player.field_71135_a == null) new NetHandlerPlayServer(Start.server, null, Start.player);
    }

    /**
     * Teleports within dimension 0 to the block's corner coordinates with yaw and pitch 0,
     * connecting first.
     */
    public static void toOverworld(BlockPos pos) throws Exception {
        connect();
        TeleportUtils.teleportToDimension(Start.player, 0, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
    }

    /** A TARDIS made as a player makes one: place the block, right-click it, pick the first interior
     *  in the screen the next click opens (the packet that screen sends), then right-click to claim it. */
    public static int newTardis() throws Exception {
        StartTest.run();
        BlockPos pos = new BlockPos(5000 + 40 * next++, 64, 0);
        // The player is placed 4 blocks toward -x of the new spot before the block is placed and
        // clicked.
        toOverworld(pos.func_177982_a(-4, 0, 0));
        overworld().func_175656_a(pos, DMBlocks.tardis.func_176223_P());
        click(pos);
        // Following BlockTardisTest.place, a tick between clicks lets the server load the new
        // record before the next click.
        Start.tick();
        click(pos);
        PacketHandler.INSTANCE.sendToServer(new Packet_GenerateInterior(0, pos, 0));
        Start.tick();
        click(pos);
        // The id is read back from the tile entity that the clicks filled in.
        return ((TileEntityTardis) overworld().func_175625_s(pos)).tardisID;
    }

    /** The test player's own TARDIS (made once). */
    public static int ownTardis() throws Exception {
        // The TARDIS is made once per run and reused by every caller, so tests see each other's
        // changes to it.
        if (ownId == 0) {
            ownId = newTardis();
        }
        return ownId;
    }

    /** Where the own TARDIS stands now (it may have been summoned elsewhere). */
    public static BlockPos ownTardisPos() throws Exception {
        return WorldUtils.vec3ToBlockPos(DMTardis.getTardis(ownTardis()).getCurrentTardisPosition());
    }

    /** Walks the player into their own TARDIS through its open door (the TARDIS's own entry). */
    public static TardisData enterOwnTardis() throws Exception {
        TardisData data = DMTardis.getTardis(ownTardis());
        // A locked TARDIS refuses entry (see BlockTardisTest), so the admin command unlocks it
        // first.
        if (data.isLocked()) StartTest.run("/tardis-admin toggle-lock " + ownId);
        // A player in TARDIS flight mode (which other tests may leave on) is not let in.
        Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).setInFlight(false);
        BlockPos pos = ownTardisPos();
        toOverworld(pos.func_177982_a(-4, 0, 0));
        // From 4 blocks away a click opens a shut door; the player then steps onto the exterior's
        // block, and a tick lets the entry happen.
        if (!data.isDoorOpen()) click(pos);
        toOverworld(pos);
        Start.tick();
        assertEquals("walked into the TARDIS", DMDimensions.DIM_TARDIS_ID, Start.player.field_71093_bK);
        return DMTardis.getTardis(ownTardis()); // the client's new world dropped the loaded records: read back from disk

    }

    @Test
    public void dalekModVersionAndTardisActions() throws Exception {
        int id = ownTardis();
        // The version answer must name the test build.
        assertTrue(StartTest.run("/dalek-mod version").contains("Dalek Mod Testbuild"));
        // From 2 blocks on its -x side, the command finds the TARDIS without being given an id.
        toOverworld(ownTardisPos().func_177982_a(-2, 0, 0));
        // The lock state is read first because earlier tests may leave it either way, and the
        // expected message follows from it.
        boolean locked = DMTardis.getTardis(id).isLocked();
        String out = StartTest.run("/dalek-mod tardis toggle-lock");
        assertTrue(out, out.contains("You have force " + (locked ? "unlocked" : "locked")));
        assertEquals(!locked, DMTardis.getTardis(id).isLocked());
        // Toggling again restores the lock before add-self, which leaves the permissions at
        // COMPANIONS.
        out = StartTest.run("/dalek-mod tardis toggle-lock", "/dalek-mod tardis add-self");
        assertTrue(out, out.contains("You have force added yourself to "));
        assertEquals(TardisPermission.COMPANIONS, DMTardis.getTardis(id).getTardisPermissions());
    }

    @Test
    public void dalekModRefusesWithoutTardisOrWithWrongArgs() throws Exception {
        StartTest.run();
        // Far from any TARDIS, at -3000, 64, -3000, the lookup finds nothing.
        toOverworld(new BlockPos(-3000, 64, -3000));
        assertTrue(StartTest.run("/dalek-mod tardis toggle-lock").contains("No Tardis found"));
        String out = StartTest.run("/dalek-mod", "/dalek-mod tardis toggle-lock x");
        // Splitting with limit -1 counts the usage lines: bare /dalek-mod and the call with a
        // stray argument each print one, so the count is exactly 2.
        assertEquals(out, 2, out.split("/dalek-mod \\[action\\] \\[value\\]", -1).length - 1);
    }

    @Test
    public void interiorPosSetsTheDoorOfTheOwnersTardis() throws Exception {
        TardisData data = enterOwnTardis();
        int x = data.getInteriorX() + 10;
        // With no rotation given, a head yaw of 100 snaps to 90, the nearest multiple of 45, as
        // the spawn facing assert checks.
        Start.player.field_70759_as = 100.0F;
        // The second call, with no arguments, reports where the door now is.
        String out = StartTest.run("/tardis-interior-pos " + x + " 70 10", "/tardis-interior-pos");
        assertTrue(out, out.contains("Tardis interior door position set to " + x + ", 70, 10"));
        assertTrue(out, out.contains("door is located at: " + x + ", 70, 10"));
        assertEquals(90.0F, data.getSpawnFacing(), 0.0F);
    }

    /** A negative yaw snaps to the nearest 45 degrees; a rotation that is no number gets the invalid-parameters answer. */
    @Test
    public void interiorPosSnapsANegativeYawAndRefusesABadRotation() throws Exception {
        TardisData data = enterOwnTardis();
        int x = data.getInteriorX() + 10;
        // -70 is nearer to -90 than to -45 (20 against 25 degrees), so it snaps to -90.
        Start.player.field_70759_as = -70.0F;
        // The second call gives "east" as the rotation, which is not a number, so it gets the
        // invalid-parameters answer.
        String out = StartTest.run("/tardis-interior-pos " + x + " 70 10", "/tardis-interior-pos " + x + " 70 10 east 0");
        assertEquals(-90.0F, data.getSpawnFacing(), 0.0F);
        assertTrue(out, out.contains("cmdresponse.invalid_command_params.name"));
    }

    @Test
    public void interiorPosRefusesOutsideItsTardis() throws Exception {
        TardisData data = enterOwnTardis();
        // x 5000 past the interior lies outside the TARDIS, and y 300 lies outside the world; each
        // gives its own message.
        String out = StartTest.run("/tardis-interior-pos " + (data.getInteriorX() + 5000) + " 70 10", "/tardis-interior-pos " + data.getInteriorX() + " 300 10");
        assertTrue(out, out.contains("Cannot set interior position outside of TARDIS"));
        assertTrue(out, out.contains("Cannot set interior position outside of the world"));
        // In the overworld the command refuses to run at all.
        toOverworld(new BlockPos(-3000, 64, -3000));
        assertTrue(StartTest.run("/tardis-interior-pos").contains("cmdresponse.cannot_execute_in_dimension.name"));
    }

    @Test
    public void interiorPosCalculatorIsOnlyForTheDevEnvironment() throws Exception {
        // The calculator command answers as unknown here, because it is not registered outside the
        // dev environment.
        assertTrue(StartTest.run("/tardis-interior-pos-calc").contains("Unknown command"));
    }

    @Test
    public void companionsAddListRemove() throws Exception {
        TardisData data = enterOwnTardis();
        // The player adds itself under its own name, so isCompanion on the player turns true and
        // then false after removal.
        String out = StartTest.run("/tardis-companions add Player", "/tardis-companions");
        assertTrue(out, out.contains("Player Player has been added.") && out.contains("Your current companions are:"));
        assertTrue(data.isCompanion(Start.player));
        assertTrue(StartTest.run("/tardis-companions remove Player").contains("Player Player has been removed."));
        assertFalse(data.isCompanion(Start.player));
    }

    @Test
    public void companionsRefuseOfflinePlayersAndOthersTardises() throws Exception {
        TardisData data = enterOwnTardis();
        assertTrue(StartTest.run("/tardis-companions add Ghost").contains("Player Ghost does not exist."));
        // A random owner makes the TARDIS someone else's; finally gives it back to the player's
        // UUID so later tests still own it.
        data.setCurrentOwner(UUID.randomUUID());
        try {
            assertTrue(StartTest.run("/tardis-companions").contains("cmdresponse.not_your_tardis.name"));
        } finally {
            data.setCurrentOwner(Start.player.func_110124_au());
        }
    }

    @Test
    public void permsSetAndShow() throws Exception {
        TardisData data = enterOwnTardis();
        // The permission is set in lower case and listed back in upper case.
        String out = StartTest.run("/tardis-perms everyone", "/tardis-perms");
        assertTrue(out, out.contains("Updated Tardis perms to: everyone") && out.contains("Current Tardis permissions: EVERYONE"));
        assertEquals(TardisPermission.EVERYONE, data.getTardisPermissions());
        // An unknown permission name gets the invalid-parameters answer.
        assertTrue(StartTest.run("/tardis-perms sometimes").contains("cmdresponse.invalid_command_params.name"));
    }

    @Test
    public void ownershipShowAndTransfer() throws Exception {
        enterOwnTardis();
        // Four forms in one run: show, transfer to the player itself, an unknown player, and too
        // many arguments.
        String out = StartTest.run("/tardis-ownership", "/tardis-ownership Player", "/tardis-ownership Ghost", "/tardis-ownership a b");
        assertTrue(out, out.contains("This Tardis is owned by: Player"));
        assertTrue(out, out.contains("Tardis ownership transferred to Player"));
        assertTrue(out, out.contains("Player Ghost does not exist."));
        assertTrue(out, out.contains("cmdresponse.invalid_command_params.name"));
    }

    @Test
    public void tardisAdminSubcommands() throws Exception {
        int id = ownTardis();
        BlockPos pos = ownTardisPos();
        toOverworld(pos.func_177982_a(-4, 0, 0));
        TardisData data = DMTardis.getTardis(id);
        // The lock and door states are read before the run so the checks below compare against
        // them.
        boolean locked = data.isLocked();
        boolean open = data.isDoorOpen();
        String p = pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p();
        // toggle-lock runs twice, so the lock ends as it began, while toggle-open runs once, so
        // the door flips. Companion remove then add leaves the player a companion. data-change
        // sets health to 5 and then the permissions to nobody.
        String out = StartTest.run("/tardis-admin set-owner " + id + " Player", "/tardis-admin toggle-lock " + id, "/tardis-admin toggle-open " + id,
                "/tardis-admin WTAILA " + p, "/tardis-admin tardis-info " + id + " owner", "/tardis-admin list player Player",
                "/tardis-admin companion remove Player " + id, "/tardis-admin companion add Player " + id, "/tardis-admin data-change " + p + " 0 health 5",
                "/tardis-admin data-change " + p + " 0 permissions nobody", "/tardis-admin toggle-lock " + id);
        assertTrue(out, out.contains("You have transferred TARDIS(" + id + ") ownership to Player"));
        assertTrue(out, out.contains("ID: " + id + " | Owner: Player") && out.contains("Owner: Player"));
        assertTrue(out, out.contains("Player owns the following Tardises: "));
        assertTrue(out, out.contains("Added Player to the TARDIS(" + id + ")") && data.isCompanion(Start.player));
        assertEquals(locked, data.isLocked());
        assertEquals(!open, data.isDoorOpen());
        assertTrue(out, out.contains("You set the TARDIS(" + id + ") Health to 5"));
        assertEquals(TardisPermission.NOBODY, data.getTardisPermissions());

        // A second TARDIS from newTardis takes the summon, the interior change and the removal,
        // leaving the shared one in place.
        int other = newTardis();
        // This data-change gives 0 0 0 as the position and names the TARDIS by its id, the reverse
        // of the earlier calls, which give a position and id 0.
        out = StartTest.run("/tardis-admin summon " + other + " ~ 70 ~5 0 0 false", "/tardis-admin data-change 0 0 0 " + other + " interior -20 64 -7",
                "/tardis-admin remove manual " + other);
        assertTrue(out, out.contains("Summoned Tardis with ID: " + other + " to "));
        assertEquals("-20, 64, -7", DMTardis.getTardis(other).getTardisInteriorDoorLocation().toString()); // negative door coordinates stay on their block
        assertTrue(out, out.contains("Removed TARDIS with ID: " + other));
        assertTrue(DMTardis.getTardis(other).isRemoved());
    }

    /** Job: a summon with its ground scan lands the TARDIS one block above the ground (air is no full block). */
    @Test
    public void summonScanLandsOnTheGround() throws Exception {
        StartTest.run();
        // A TARDIS with the delta skin is made at 7000, 64, 7000 through ClientInput.tardisAt.
        int id = com.quasaren.client.gui.ClientInput.tardisAt(new BlockPos(7000, 64, 7000), com.quasaren.common.init.DMTardisSkinReg.TARDIS_DELTA);
        overworld().func_175656_a(new BlockPos(7010, 40, 7010), net.minecraft.init.Blocks.field_150348_b.func_176223_P()); // stone ground
        // Summoned to y 64 over air, the TARDIS lands on the stone at y 40, one block above it at
        // 41.
        String out = StartTest.run("/tardis-admin summon " + id + " 7010 64 7010");
        assertTrue(out, out.contains("Summoned Tardis with ID: " + id + " to 7010|41|7010"));
        assertTrue(overworld().func_175625_s(new BlockPos(7010, 41, 7010)) instanceof TileEntityTardis);
    }

    /** On a dedicated server, toggle-lock without an ID steps along the look to the TARDIS and changes no block on the way. */
    @Test
    public void toggleLockLocksTheLookedAtTardisOnADedicatedServer() throws Exception {
        StartTest.run();
        int id = com.quasaren.client.gui.ClientInput.tardisAt(new BlockPos(7100, 64, 7000), com.quasaren.common.init.DMTardisSkinReg.TARDIS_DELTA);
        // Standing at x 7100.5, z 6997.5 with pitch 20.5, the player looks down toward the TARDIS
        // at 7100, 64, 7000.
        Start.player.func_70012_b(7100.5, 64, 6997.5, 0, 20.5F); // looks down at it
        boolean locked = DMTardis.getTardis(id).isLocked();
        // The flag changed here is set back in finally, and the player's pitch is reset to 0.
        Start.server.func_71229_d(false);
        try {
            String out = StartTest.run("/tardis-admin toggle-lock");
            assertEquals(out, !locked, DMTardis.getTardis(id).isLocked());
            // 7100, 65, 6998 lies along the look and must still be air after the step-by-step
            // search.
            assertEquals(net.minecraft.init.Blocks.field_150350_a, overworld().func_180495_p(new BlockPos(7100, 65, 6998)).func_177230_c());
        } finally {
            Start.server.func_71229_d(true);
            Start.player.field_70125_A = 0;
        }
    }

    @Test
    public void tardisAdminRefusals() throws Exception {
        int id = ownTardis();
        toOverworld(new BlockPos(-3000, 64, -3000));
        // Four refusals in one run: y 300 is past the world's limit, set-owner lacks a player,
        // data-change lacks arguments, and WTAILA at the player's own spot finds no TARDIS.
        String out = StartTest.run("/tardis-admin summon " + id + " 0 300 0", "/tardis-admin set-owner " + id,
                "/tardis-admin data-change 1 2", "/tardis-admin WTAILA ~ ~ ~");
        assertTrue(out, out.contains("TARDIS Cannot land outside the world border"));
        assertTrue(out, out.contains("Usage: /tardis-admin set-owner [tardis_id] [player]"));
        assertTrue(out, out.contains("Usage: /tardis-admin data-change"));
        assertTrue(out, out.contains("Not a TARDIS"));
    }

    @Test
    public void wrapPresentWrapsTheHeldStack() throws Exception {
        StartTest.run();
        // After wrapping, the main hand still holds 3, and a present in the inventory records this
        // item's id and the amount 3 in its tag.
        Start.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151045_i, 3));
        StartTest.run("/wrap-present");
        ItemStack present = ItemStack.field_190927_a;
        // If no present is found, the empty stack stays and the tag reads below fail.
        for (int i = 0; i < Start.player.field_71071_by.func_70302_i_(); i++) {
            ItemStack s = Start.player.field_71071_by.func_70301_a(i);
            if (s.func_77973_b() == net.minecraft.item.Item.func_150898_a(DMBlocks.Present)) present = s;
        }
        assertEquals("minecraft:diamond", present.func_77978_p().func_74779_i("item_present"));
        assertEquals(3, present.func_77978_p().func_74762_e("amount"));
        assertEquals(3, Start.player.func_184614_ca().func_190916_E());
    }

    @Test
    public void cacheReloadRunsTheClientClearCacheCommand() throws Exception {
        // The finished message may arrive later on System.out, so it is looked for up to 100
        // times, 100 ms apart, about 10 seconds in all.
        String out = StartTest.run("/dalek-mod cache reload");
        assertTrue(out, out.contains("Cache clearing started..."));
        java.io.PrintStream old = System.out;
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(buf, true, "UTF-8"));
        try {
            for (int i = 0; i < 100 && !buf.toString("UTF-8").contains("cmdresponse.cache_clear.name"); i++) Thread.sleep(100);
        } finally {
            System.setOut(old);
        }
        // The clearing counts as finished if the message reached either the captured output or the
        // command's own answer.
        assertTrue(buf.toString("UTF-8"), buf.toString("UTF-8").contains("cmdresponse.cache_clear.name") || out.contains("cmdresponse.cache_clear.name"));
        // With the static clearingCache flag set, a second reload is refused with the
        // clearing-in-progress answer; finally clears the flag.
        CommandClearCache.clearingCache = true;
        try {
            assertTrue(StartTest.run("/dalek-mod cache reload").contains("cmdresponse.cache_clearing.name"));
        } finally {
            CommandClearCache.clearingCache = false;
        }
    }

    @Test
    public void scriptCommandSoundPlaysToPlayersNearby() throws Exception {
        connect();
        BlockPos pos = Start.player.func_180425_c();
        // The sound script command must leave the named sound as the last packet sent on the
        // connection that connect() set up.
        assertTrue(CommandProcessor.processCommand(Start.player, pos, "sound thedalekmod:tardis_demat ~ ~1 ~ 1.5 0.5"));
        Packet<?> last = Start.player.field_71135_a.getSentPackets().get(Start.player.field_71135_a.getSentPackets().size() - 1);
        assertEquals("thedalekmod:tardis_demat", ((SPacketCustomSound) last).func_186930_a());
        // Bad arguments return false and print the invalid-parameters answer, and no arguments
        // prints the usage; both answers go to System.out, which capture collects.
        String out = capture(() -> assertFalse(CommandProcessor.processCommand(Start.player, pos, "sound x a b c")));
        assertTrue(out, out.contains("cmdresponse.invalid_command_params.name"));
        out = capture(() -> CommandProcessor.processCommand(Start.player, pos, "sound"));
        assertTrue(out, out.contains("/sound <sound name>"));
    }

    @Test
    public void registeredCommandsWithoutAPartAnswer() throws Exception {
        // One run covers commands that have no test of their own; the tardis-list check accepts
        // either answer because the number of TARDISes depends on earlier tests.
        String out = StartTest.run("/dm-load-config", "/tardis-list", "/spanner", "/stasis-cube", "/stasis-cube release", "/dm-schematic");
        assertTrue(out, out.contains("Dalek Mod config reloaded"));
        assertTrue(out, out.contains("Tardises (") || out.contains("There are no Tardises"));
        assertTrue(out, out.contains("Here is your Spanner"));
        assertTrue(out, out.contains("Held in stasis: ") && out.contains("Released "));
        assertTrue(out, out.contains("/dm-schematic <name> [x y z]"));
    }

    /**
     * Swaps System.out for a UTF-8 buffer while r runs, restores it in finally even if r throws,
     * and returns what was printed.
     */
    static String capture(Runnable r) throws Exception {
        java.io.PrintStream old = System.out;
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(buf, true, "UTF-8"));
        try {
            r.run();
        } finally {
            System.setOut(old);
        }
        return buf.toString("UTF-8");
    }
}
