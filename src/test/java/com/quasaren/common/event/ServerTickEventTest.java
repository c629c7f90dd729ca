/*
 * Runs one long test against the overworld and the TARDIS dimension in order, with later steps
 * relying on the TARDIS set up at the start. It makes a TARDIS owned by the shared player, places
 * it at (600, 64, 600) and sets off an explosion beside it. It then checks the size-change queue,
 * the right-click guard inside the interior for a stranger and for the owner, and the boundary
 * walls that appear over later ticks while the config switch is on.
 */
package com.quasaren.common.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.main.StartTest;
import com.quasaren.utils.WorldUtils;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.launcher.Start;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import org.junit.Test;

/** Server tick services: TARDIS health from explosions, size sync, anti-grief in the TARDIS dimension, the interior's walls. */
public class ServerTickEventTest {

    @Test
    public void explosionsGriefAndInteriorWalls() throws Exception {
        StartTest.run();
        WorldServer over = Start.server.func_71218_a(0);
        WorldServer inside = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);
        // addTardis(0) returns an id, and getTardis turns it into the data object that every later
        // step reads and changes.
        TardisData data = DMTardis.getTardis(DMTardis.addTardis(0));
        data.setCurrentOwner(Start.player.func_110124_au());
        BlockPos pos = new BlockPos(600, 64, 600);
        WorldUtils.summonTardisToPos(over, data, pos, 0);
        Start.tick();
        int health = data.getTardisHealth();
        // The explosion is centred 3 blocks along x from the TARDIS, with strength 4; posting
        // ExplosionEvent.Start must cut TARDIS health by exactly 50.
        Explosion boom = new Explosion(over, null, 603, 64, 600, 4, false, true);
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(over, boom));
        assertEquals(health - 50, data.getTardisHealth());

        // A size change asked of the server reaches every client.
        ServerTickEvent.addEntitySizeToServer(Start.player, 0.2F, ServerTickEvent.EntitySizeData.VARIANT.Y);
        // The size is read back only after this command run, between queueing the change and
        // checking it.
        StartTest.run("dalek-mod version");
        assertEquals(0.2F, ServerTickEvent.getSizeEntity(Start.player), 0.001);
        // entityChangeSizes is static, so clearing it keeps the 0.2 size from reaching later
        // tests.
        ServerTickEvent.entityChangeSizes.clear();

        // Inside someone else's interior a stranger may not use blocks; the owner may.
        BlockPos in = new BlockPos(data.getInteriorX() + 5, 70, data.getInteriorZ() + 5);
        // The stranger has a random UUID that does not match the owner, so the post returns true
        // (cancelled).
        EntityPlayerMP stranger = new EntityPlayerMP(Start.server, inside, new GameProfile(UUID.randomUUID(), "Stranger"), new PlayerInteractionManager(inside));
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(stranger, EnumHand.MAIN_HAND, in, EnumFacing.UP)));
        // This player carries Start.player's UUID, which was set as current owner, so the post
        // returns false.
        EntityPlayerMP owner = new EntityPlayerMP(Start.server, inside, new GameProfile(Start.player.func_110124_au(), "Player"), new PlayerInteractionManager(inside));
        assertEquals(false, MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(owner, EnumHand.MAIN_HAND, in, EnumFacing.UP)));

        // With "Tardis Boundary Generation" on, a generated interior gets its walls over the next ticks.
        boolean bounds = com.quasaren.main.config.DMConfig.serverSide.TARDIS_BOUNDS;
        // TARDIS_BOUNDS is a static config field; it is saved and restored in finally so it is on
        // only for generateInterior.
        com.quasaren.main.config.DMConfig.serverSide.TARDIS_BOUNDS = true;
        try {
            DMTardis.generateInterior(data, new TardisInterior("Empty", null, null, null));
        } finally {
            com.quasaren.main.config.DMConfig.serverSide.TARDIS_BOUNDS = bounds;
        }
        // Ticks until TARDIS_BOUNDARIES is empty, at most 300 times.
        for (int i = 0; i < 300 && !DMSchematics.TARDIS_BOUNDARIES.isEmpty(); i++) Start.tick();
        BlockPos origin = new BlockPos(data.getInteriorX(), 0, data.getInteriorZ());
        // Three blocks near the interior origin are checked: y 0 at the origin itself, y 100 five
        // blocks along z, and y 100 at (5, 100, 5), which must be field_150350_a.
        assertEquals(Blocks.field_150357_h, inside.func_180495_p(origin).func_177230_c());
        assertEquals(Blocks.field_180401_cv, inside.func_180495_p(origin.func_177982_a(0, 100, 5)).func_177230_c());
        assertEquals(Blocks.field_150350_a, inside.func_180495_p(origin.func_177982_a(5, 100, 5)).func_177230_c());
    }
}
