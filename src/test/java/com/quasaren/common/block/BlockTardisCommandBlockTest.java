/*
 * Drives the TARDIS command block through its screen as a player would. It places the block by
 * hand, opens it with sneak held to edit, types and confirms through ClientInput, and then opens
 * it without sneak to run the stored script. Sneak is cleared right after opening so later steps
 * and tests see a standing player.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.client.gui.GuiTardisCommandBlock;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tileentity.TileEntityTardisCommandBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class BlockTardisCommandBlockTest {

    /**
     * Sets the flag on both Start.player and the client's player so the two sides agree on
     * sneaking.
     */
    private static void sneak(boolean sneaking) {
        Start.player.func_70095_a(sneaking);
        Minecraft.func_71410_x().field_71439_g.func_70095_a(sneaking);
    }

    /** Sneak and right-click edits the block's TARDIS script; a right-click runs it. */
    @Test
    public void sneakClickEditsTheScriptAndAClickRunsIt() throws Exception {
        BlockPos floor = new BlockPos(9020, 64, 9000);
        BlockGuiTest.standInOverworld(floor);
        BlockPos pos = BlockGuiTest.placeByHand(DMBlocks.tardis_command_block, floor);
        TileEntityTardisCommandBlock tile = (TileEntityTardisCommandBlock) Start.player.field_70170_p.func_175625_s(pos);
        sneak(true);
        GuiTardisCommandBlock gui;
        try {
            gui = (GuiTardisCommandBlock) BlockGuiTest.open(pos);
        } finally {
            // Unsneaking in finally keeps the shared players standing even if opening the screen
            // throws.
            sneak(false);
        }
        try {
            // The exterior field starts at "0"; "0x" is no number, so Done refuses and sends nothing.
            ClientInput.type(gui, "x");
            ClientInput.click(gui, 0);
            Start.tick();
            // The same screen still showing after a tick shows that Done was refused.
            assertSame(gui, Minecraft.func_71410_x().field_71462_r);
            // Clicks the exterior field 40 pixels above the screen centre and backspaces "0x" back
            // to "0", then clicks the command field 25 below centre before typing the script.
            ClientInput.click(gui, gui.field_146294_l / 2, gui.field_146295_m / 2 - 40, 0);
            ClientInput.key(gui, '\b', 14);
            ClientInput.click(gui, gui.field_146294_l / 2, gui.field_146295_m / 2 + 25, 0);
            ClientInput.type(gui, "setblock ~ ~2 ~ thedalekmod:skarostone");
            ClientInput.click(gui, 0);
            Start.tick();
            assertEquals("setblock ~ ~2 ~ thedalekmod:skarostone", tile.getCommand());
        } finally {
            // Closing the screen in finally keeps this screen from staying open into other tests.
            Minecraft.func_71410_x().func_147108_a(null);
        }

        // Opening without sneak runs the script; its "~ ~2 ~" target is relative to the command
        // block's position, which is where the skaro stone is looked for.
        BlockGuiTest.open(pos);
        assertSame(DMBlocks.skaroStone, Start.player.field_70170_p.func_180495_p(pos.func_177981_b(2)).func_177230_c());
    }
}
