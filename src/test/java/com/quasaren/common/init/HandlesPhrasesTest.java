/*
 * Tests the chat phrases Handles answers, and the Sonic Shades voice line, by typing each line
 * through StartTest.run and searching the returned text. A lowest-priority listener, registered
 * once on the Forge event bus, records whether a handler canceled the ServerChatEvent. That is how
 * the tests tell an answered line from one left as normal chat. Helpers put an item in the main
 * hand, join a second player, and reuse DMSlashCommandsTest to move the player or enter its own
 * TARDIS. Tests that join a player or place a block undo it in finally, since the player and world
 * are shared.
 */
package com.quasaren.common.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.quasaren.common.commands.DMSlashCommandsTest;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.StartTest;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.junit.Test;

/** Chat lines to Handles (and the Sonic Shades), typed through the start as the player's chat. */
public class HandlesPhrasesTest {

    /**
     * This holds the result for the latest chat line. chat resets it to false before each line, so
     * a value left from an earlier line cannot pass.
     */
    private static boolean canceled;
    /**
     * This guards the one-time registration in chat, so the class is put on the bus only once.
     */
    private static boolean listening;

    /** Sees, last of all, whether a handler canceled the chat line. */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void seen(ServerChatEvent e) {
        // receiveCanceled = true makes this run for canceled lines too; otherwise a canceled line
        // would leave the flag at false.
        canceled = e.isCanceled();
    }

    /** Types a chat line as the player and returns what reached the player. */
    private static String chat(String line) throws Exception {
        if (!listening) {
            // Registering the class rather than an instance subscribes its static methods, which
            // is why seen is static.
            MinecraftForge.EVENT_BUS.register(HandlesPhrasesTest.class);
            listening = true;
        }
        canceled = false;
        // The returned text includes the echoed line and any replies; callers read canceled after
        // this returns.
        return StartTest.run(line);
    }

    private static void hold(ItemStack stack) throws Exception {
        StartTest.run();
        // The shared start runs first, then the main hand is overwritten, so an item a previous
        // test held does not carry over.
        Start.player.func_184611_a(EnumHand.MAIN_HAND, stack);
    }

    private static void holdHandles() throws Exception {
        hold(new ItemStack(DMItems.iHandles));
    }

    /** A second player joins the server, as the host lets one join. */
    private static EntityPlayerMP join(String name, WorldServer world, BlockPos pos) {
        // The UUID is name-based over the UTF-8 bytes, so joining the same name twice gives the
        // same id.
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        EntityPlayerMP other = new EntityPlayerMP(Start.server, world, profile, new PlayerInteractionManager(world));
        // The player goes through Start.server's func_184103_al list; the tests later remove it
        // from the same list with func_72367_e.
        Start.server.func_184103_al().func_72377_c(other);
        // The player is centred on the block: x and z get +0.5, and y stays the block's y.
        other.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        return other;
    }

    @Test
    public void fixedRepliesAndUnknownPhrases() throws Exception {
        holdHandles();
        // The output holds the echoed "<Player> ..." line as well as the reply, so both are
        // searched.
        String out = chat("hey handles coke or pepsi?");
        assertTrue(out, out.contains("<Player> hey handles coke or pepsi?") && out.contains("Pepsi"));
        assertTrue(canceled);
        // An unmatched Handles line still gets the fallback reply and is canceled, so it does not
        // go out as chat.
        out = chat("oi handles, what is this");
        assertTrue(out, out.contains("Sorry I don't understand"));
        assertTrue(canceled);
    }

    @Test
    public void handlesHearsOnlyWhenHeldOrNearby() throws Exception {
        // With an empty hand at (-2000, 64, -2000) Handles is out of reach, so the same line gets
        // no reply and stays uncanceled.
        hold(ItemStack.field_190927_a);
        DMSlashCommandsTest.toOverworld(new BlockPos(-2000, 64, -2000));
        String out = chat("hey handles coke or pepsi?");
        assertFalse(out, out.contains("Pepsi"));
        assertFalse(canceled);
        WorldServer world = Start.server.func_71218_a(0);
        // The Handles block sits 5 blocks off on x (-1995 vs -2000), near enough to answer. It is
        // removed in finally so later tests at this spot start without it.
        BlockPos near = new BlockPos(-1995, 64, -2000);
        world.func_175656_a(near, DMBlocks.bTEHandles.func_176223_P());
        try {
            assertTrue(chat("hey handles coke or pepsi?").contains("Pepsi"));
        } finally {
            world.func_175698_g(near);
        }
    }

    @Test
    public void bringMeMyTardisSummonsItAhead() throws Exception {
        // Entering the player's own TARDIS first makes sure one exists, then the player moves to
        // the overworld so there is something to bring.
        DMSlashCommandsTest.enterOwnTardis();
        BlockPos at = new BlockPos(-1000, 64, 0);
        DMSlashCommandsTest.toOverworld(at);
        holdHandles();
        String out = chat("hey handles bring me my tardis");
        assertTrue(out, out.contains("Here is your Tardis"));
        // The target is 2 blocks along +z from the player's position. The TARDIS block must be
        // there, and ownTardisPos must report that same spot.
        BlockPos ahead = Start.player.func_180425_c().func_177982_a(0, 0, 2);
        assertEquals(DMBlocks.TARDIS, Start.player.func_130014_f_().func_180495_p(ahead).func_177230_c());
        assertEquals(ahead, DMSlashCommandsTest.ownTardisPos());
    }

    @Test
    public void bringMeMyTardisNeedsRoom() throws Exception {
        DMSlashCommandsTest.toOverworld(new BlockPos(-1500, 64, 0));
        holdHandles();
        // Stone at the block 2 along +z from the player fills the spot the summon needs, so the
        // refusal is expected.
        Start.player.func_130014_f_().func_175656_a(Start.player.func_180425_c().func_177982_a(0, 0, 2), Blocks.field_150348_b.func_176223_P());
        assertTrue(chat("hey handles bring me my tardis").contains("There is no room infront of you to summon your Tardis"));
    }

    @Test
    public void lockTheDoorsTogglesTheLock() throws Exception {
        TardisData data = DMSlashCommandsTest.enterOwnTardis();
        holdHandles();
        assertTrue(chat("hey handles lock the doors").contains("The Tardis doors are now locked!"));
        assertTrue(data.isLocked());
        // A second wording of the request toggles the lock back, so the same request unlocks a
        // locked door.
        assertTrue(chat("handles, lock the door!").contains("The Tardis doors are now unlocked!"));
        assertFalse(data.isLocked());
        DMSlashCommandsTest.toOverworld(new BlockPos(-2000, 64, -2000));
        // Once the player is in the overworld, the lock request gets the invalid-TARDIS reply.
        assertTrue(chat("hey handles lock the doors").contains("Tardis is invalid..."));
    }

    @Test
    public void locatePlayerSetsTheDestination() throws Exception {
        StartTest.run();
        // The second player stands at (300, 70, 400) in world 0, and the destination is later
        // checked against x 300, z 400 and dimension 0.
        EntityPlayerMP other = join("Rose", Start.server.func_71218_a(0), new BlockPos(300, 70, 400));
        try {
            TardisData data = DMSlashCommandsTest.enterOwnTardis();
            holdHandles();
            assertTrue(chat("hey handles locate Rose").contains("Tardis location set to Rose's coordinates"));
            assertEquals(300, data.getTravelToLocation().x);
            assertEquals(400, data.getTravelToLocation().z);
            assertEquals(0, data.getTardisDestinationDimension());
            // "find" is accepted like "locate", and a name with no such player gets the
            // does-not-exist reply.
            assertTrue(chat("hey handles find Nobody").contains("That player does not exist"));
            DMSlashCommandsTest.toOverworld(new BlockPos(-2000, 64, -2000));
            assertTrue(chat("hey handles locate Rose").contains("We are not in your Tardis"));
        } finally {
            // The joined player is removed even when an assertion fails, or later tests would find
            // it nearby.
            Start.server.func_184103_al().func_72367_e(other);
        }
    }

    @Test
    public void randomCoordinatesSetsADestination() throws Exception {
        DMSlashCommandsTest.enterOwnTardis();
        holdHandles();
        String out = chat("hey handles random coordinates");
        // The destination is random, so only the reply texts are checked, not coordinates.
        assertTrue(out, out.contains("Tardis destination: ") && out.contains("Tardis location set"));
        DMSlashCommandsTest.toOverworld(new BlockPos(-2000, 64, -2000));
        assertTrue(chat("hey handles surprise me").contains("We are not in your Tardis"));
    }

    @Test
    public void whoIsNearMe() throws Exception {
        StartTest.run();
        DMSlashCommandsTest.toOverworld(new BlockPos(-2000, 64, -2000));
        holdHandles();
        // Alone at (-2000, 64, -2000) the reply is the alone line. A player joined 10 blocks off
        // on x is then named as the closest.
        assertTrue(chat("hey handles who is near me?").contains("You are all alone..."));
        EntityPlayerMP other = join("Rose", Start.server.func_71218_a(0), new BlockPos(-1990, 64, -2000));
        try {
            String out = chat("hey handles who is near me?");
            assertTrue(out, out.contains("The closest player to you is Rose"));
        } finally {
            Start.server.func_184103_al().func_72367_e(other);
        }
    }

    @Test
    public void sonicShadesVoiceCommand() throws Exception {
        StartTest.run();
        // The shades are worn in the HEAD slot, not held; the slot is emptied in finally.
        Start.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(DMItems.iSonicShades));
        try {
            String out = chat("OK Google");
            assertTrue(out, out.contains("[Sonic Shades]") && out.contains("Google activated"));
            assertTrue(canceled);
        } finally {
            Start.player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
        }
        // With the HEAD slot emptied, the voice line is left as normal chat, not canceled.
        chat("ok google");
        assertFalse(canceled);
    }
}
