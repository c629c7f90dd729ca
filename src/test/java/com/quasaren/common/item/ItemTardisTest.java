package com.quasaren.common.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.gui.ClientInput;
import com.quasaren.client.gui.GuiTardisInterior;
import com.quasaren.client.gui.GuiTardisInteriorSurvival;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.tardis.TileEntityDoor;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.fileserver.FileServer;
import com.quasaren.main.StartTest;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.WorldUtils;
import java.io.File;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;
import org.junit.Test;

/** Job: from a fresh start, a player gets a TARDIS from its item, has its interior built, flies it and leaves it. */
public class ItemTardisTest {

    /** The folder the file server's replacement serves at the start (see README). */
    private static final File SERVED = new File("../../stubs/fileserver-data");

    @Test
    public void tardisFromTheItemIsBuiltEnteredFlownAndLeft() throws Exception {
        StartTest.run();
        boolean survivalSelection = DMConfig.tardis.survivalInteriorSelection;
        FileServer server = new FileServer(SERVED, 8765).start();
        try {
            // As the start does with the file server running: download the files, then load the interiors.
            TheDalekMod.proxy.cdnSetup();
            DMSchematics.TARDISInts();
            for (ChameleonCircuitBase skin : DMTardis.getTardisSkinArray()) {
                assertNotNull(skin.getExteriorName(), skin.getInterior());
                assertTrue(skin.getExteriorName(), DMTardisInteriors.getInteriors().contains(skin.getInterior()));
            }

            int id = playThrough(DMTardisSkinReg.SKIN_DEFAULT, new BlockPos(11000, 64, 11000), GuiTardisInterior.class);

            // The mistake: a stranger's right-click on this player's TARDIS is refused.
            WorldServer over = Start.server.func_71218_a(0);
            EntityPlayerMP stranger = new EntityPlayerMP(Start.server, over, new GameProfile(UUID.randomUUID(), "Stranger"), new PlayerInteractionManager(over));
            stranger.field_71134_c.func_187251_a(stranger, over, ItemStack.field_190927_a, EnumHand.MAIN_HAND, new BlockPos(11000, 64, 11000), EnumFacing.NORTH, 0.5F, 0.5F, 0.5F);
            List<ITextComponent> said = stranger.getReceivedMessages();
            assertTrue(said.get(said.size() - 1).func_150260_c().contains("You do not have permission to enter"));
            assertFalse(DMTardis.getTardis(id).isDoorOpen());

            // A second exterior, and the survival chooser (config "Survival interior selection" off).
            DMConfig.tardis.survivalInteriorSelection = false;
            playThrough(DMTardisSkinReg.TARDIS_FRIDGE, new BlockPos(11100, 64, 11000), GuiTardisInteriorSurvival.class);
        } finally {
            DMConfig.tardis.survivalInteriorSelection = survivalSelection;
            Minecraft.func_71410_x().func_147108_a(null);
            server.stop();
            for (File f : new File(SERVED, "files/schematics/tardis").listFiles()) {
                new File("mods/Dalek Mod/cdn/schematics/tardis", f.getName()).delete();
            }
            DMSchematics.TARDISInts();
        }
    }

    /** The slip: summoned to a spot that shares a coordinate with where it stood, the TARDIS leaves no exterior behind. */
    @Test
    public void summonedTardisLeavesNoSecondExterior() throws Exception {
        StartTest.run();
        BlockPos ext = new BlockPos(11400, 64, 11000), to = new BlockPos(11403, 64, 11000);
        int id = ClientInput.tardisAt(ext, DMTardisSkinReg.TARDIS_DELTA);
        StartTest.run("/tardis-admin summon " + id + " 11403 64 11000 0 0 false");
        WorldServer over = Start.server.func_71218_a(0);
        assertSame(DMBlocks.tardis, over.func_180495_p(to).func_177230_c());
        assertSame(Blocks.field_150350_a, over.func_180495_p(ext).func_177230_c());
    }

    /** The player places a TARDIS of this skin at ext, builds its interior with that screen, walks in, takes off, lands and leaves. */
    private static int playThrough(ChameleonCircuitBase skin, BlockPos ext, Class<? extends GuiScreen> chooser) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        WorldServer over = Start.server.func_71218_a(0);
        int id = ClientInput.tardisAt(ext, skin);
        Start.tick();
        // It stands past its first ticks, with a record of its exterior; the client's exterior has it too.
        assertSame(DMBlocks.tardis, over.func_180495_p(ext).func_177230_c());
        assertTrue(id > 0);
        assertEquals(skin.getID(), DMTardis.getTardis(id).getExteriorID());
        assertTrue(Start.player.func_184614_ca().func_190926_b());
        assertEquals(id, ((TileEntityTardis) mc.field_71441_e.func_175625_s(ext)).getTardisData().getTardisID());

        ClientInput.rightClick(ext, EnumFacing.NORTH);
        Start.tick();
        GuiScreen screen = mc.field_71462_r;
        assertTrue(String.valueOf(screen), chooser.isInstance(screen));
        ClientInput.tick(screen, 1);
        ClientInput.click(screen, 0);
        Start.tick();
        TardisData data = DMTardis.getTardis(id);
        assertEquals(TardisData.InteriorState.GENERATED, data.getInteriorState());
        WorldServer inside = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);
        BlockPos door = WorldUtils.vec3ToBlockPos(data.getTardisInteriorDoorLocation());
        assertSame(DMBlocks.bTETardisDoorInterior1X1, inside.func_180495_p(door).func_177230_c());

        // The first right-click claims it and opens the door; the player walks in.
        ClientInput.rightClick(ext, EnumFacing.NORTH);
        assertEquals(Start.player.func_110124_au(), data.getCurrentOwner());
        assertTrue(data.isDoorOpen());
        Start.player.func_70634_a(ext.func_177958_n() + 0.5, ext.func_177956_o(), ext.func_177952_p() + 0.5);
        Start.tick();
        Start.tick();
        assertEquals(DMDimensions.DIM_TARDIS_ID, Start.player.field_71093_bK);
        // A client without the record (as after a restart) gets it through the interior door.
        ClientTardisCache.setTardisData(id, null);
        Start.tick();
        Start.tick();
        assertEquals(id, ((TileEntityDoor) mc.field_71441_e.func_175625_s(door)).getTardisData().getTardisID());

        // The plain interior: the lever and the door control stand on its floor.
        BlockPos origin = new BlockPos(data.getInteriorX(), 0, data.getInteriorZ());
        BlockPos lever = origin.func_177982_a(1, 65, 3), doorControl = origin.func_177982_a(2, 65, 3);
        Start.player.func_70634_a(origin.func_177958_n() + 2.5, 65, origin.func_177952_p() + 2.5);
        Start.tick();
        ClientInput.rightClick(lever, EnumFacing.NORTH);
        assertTrue(DMTardis.getTardis(id).isInFlight());
        for (int i = 0; i < 400 && over.func_180495_p(ext).func_177230_c() == DMBlocks.tardis; i++) Start.tick();
        assertSame(Blocks.field_150350_a, over.func_180495_p(ext).func_177230_c());
        ClientInput.rightClick(lever, EnumFacing.NORTH);
        assertFalse(DMTardis.getTardis(id).isInFlight());
        assertSame(DMBlocks.tardis, over.func_180495_p(ext).func_177230_c());
        // The config "Tardis Boundary Generation" is off: no walls were put round the interior.
        assertSame(Blocks.field_150350_a, inside.func_180495_p(origin).func_177230_c());

        // Open the doors and walk out through the interior door, to in front of the exterior.
        ClientInput.rightClick(doorControl, EnumFacing.NORTH);
        assertTrue(DMTardis.getTardis(id).isDoorOpen());
        Start.player.func_70634_a(door.func_177958_n() + 0.5, door.func_177956_o(), door.func_177952_p() + 0.5);
        for (int i = 0; i < 20 && Start.player.field_71093_bK != 0; i++) Start.tick();
        assertEquals(0, Start.player.field_71093_bK);
        double dx = Start.player.field_70165_t - ext.func_177958_n() - 0.5, dz = Start.player.field_70161_v - ext.func_177952_p() - 0.5;
        assertEquals(1.5, Math.sqrt(dx * dx + dz * dz), 0.01);
        return id;
    }
}
