/*
 * Holds shared helpers that drive blocks the way a player would, through ClientInput, and two
 * tests that use them. standInOverworld moves the player next to a spot, placeByHand lays a stone
 * floor and places a block on it by right-click, and open right-clicks a block and returns the
 * screen that opened. They are meant to be called in that order, and BlockChairTest reuses them.
 * Each test works at its own x coordinate near 9000, so blocks from different tests do not
 * overlap.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.client.gui.GuiChalkboard;
import com.quasaren.client.gui.GuiEntityPlinth;
import com.quasaren.common.commands.DMSlashCommandsTest;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tileentity.TileEntityMobPlinth;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityChalkboard;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

/** Blocks whose right-click opens their screen: the chalkboard and the mob plinth. */
public class BlockGuiTest {

    /** Puts the player in the overworld, two blocks from pos. */
    public static void standInOverworld(BlockPos pos) throws Exception {
        // The player is sent one block above and two blocks toward negative z of pos. The tick
        // lets that move complete before any block is placed.
        DMSlashCommandsTest.toOverworld(pos.func_177982_a(0, 1, -2));
        Start.tick();
    }

    /** A stone floor block in the player's world; the player holds the block's item, right-clicks the floor's top and lets go. Returns the placed block's position. */
    public static BlockPos placeByHand(Block block, BlockPos floor) {
        // A full stone block at floor gives the right-click a top face to place against.
        Start.player.field_70170_p.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
        Start.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block));
        // The tick between giving the item and clicking lets the world run with the item already
        // in hand.
        Start.tick();
        ClientInput.rightClick(floor, EnumFacing.UP);
        // The hand is emptied right after placing, so the right-click in open acts on the block
        // instead of placing another one.
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        Start.tick();
        // A block placed on the floor's top face is expected at func_177984_a of floor, and the
        // assertion fails at once if placing did not happen.
        BlockPos pos = floor.func_177984_a();
        assertSame(block, Start.player.field_70170_p.func_180495_p(pos).func_177230_c());
        return pos;
    }

    /** Right-clicks the block by hand and returns the screen that opened. */
    public static GuiScreen open(BlockPos pos) {
        // Any open screen is closed first, so the returned screen is the one this click opened and
        // not a leftover.
        Minecraft.func_71410_x().func_147108_a(null);
        ClientInput.rightClick(pos, EnumFacing.NORTH);
        return Minecraft.func_71410_x().field_71462_r;
    }

    @Test
    public void chalkboardKeepsWhatIsDrawnOnIt() throws Exception {
        BlockPos floor = new BlockPos(9000, 64, 9000);
        standInOverworld(floor);
        BlockPos pos = placeByHand(DMBlocks.chalkboard, floor);
        GuiChalkboard gui = (GuiChalkboard) open(pos);
        // This finds the grid's top-left corner, assuming the grid is centred on screen: half the
        // screen width minus half the grid's pixel width (GRID_W * CELL). The top edge is worked
        // out the same way from the heights.
        int left = gui.field_146294_l / 2 - GuiChalkboard.GRID_W * GuiChalkboard.CELL / 2;
        int top = gui.field_146295_m / 2 - GuiChalkboard.GRID_H * GuiChalkboard.CELL / 2;
        // This clicks one pixel inside the cell in column 2, row 1 with button 0. The check below
        // expects pixels[2][1] to be 1 and the transposed cell pixels[1][2] to stay 0, so the
        // array is indexed column first.
        ClientInput.click(gui, left + 2 * GuiChalkboard.CELL + 1, top + GuiChalkboard.CELL + 1, 0);
        ClientInput.click(gui, 1);
        Start.tick();
        int[][] pixels = ((TileEntityChalkboard) Start.player.field_70170_p.func_175625_s(pos)).getPixels();
        assertEquals(1, pixels[2][1]);
        assertEquals(0, pixels[1][2]);
    }

    @Test
    public void mobPlinthTakesTheEntityTypedOnItsScreen() throws Exception {
        BlockPos floor = new BlockPos(9010, 64, 9000);
        standInOverworld(floor);
        BlockPos pos = placeByHand(DMBlocks.mob_plinth, floor);
        GuiEntityPlinth gui = (GuiEntityPlinth) open(pos);
        TileEntityMobPlinth plinth = (TileEntityMobPlinth) Start.player.field_70170_p.func_175625_s(pos);
        try {
            // Done with no entity ID: the screen asks for one and sends nothing.
            ClientInput.click(gui, 0);
            Start.tick();
            // The same screen object stays open and the plinth keeps its empty ID.
            assertSame(gui, Minecraft.func_71410_x().field_71462_r);
            assertEquals("", plinth.entityID);

            // The click lands 30 pixels above the screen centre, focusing the part of the screen
            // that receives the typed text.
            ClientInput.click(gui, gui.field_146294_l / 2, gui.field_146295_m / 2 - 30, 0);
            ClientInput.type(gui, "thedalekmod:dalek");
            ClientInput.click(gui, 0);
            // A tick passes before the check, so the sent ID can reach the plinth's tile entity.
            Start.tick();
            assertEquals("thedalekmod:dalek", plinth.entityID);
        } finally {
            // The screen is closed even if an assertion fails, so later tests start with no screen
            // open.
            Minecraft.func_71410_x().func_147108_a(null);
        }
    }
}
