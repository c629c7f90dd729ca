/*
 * Uses the BlockGuiTest helpers to put the player in the overworld, place a chair by hand on a
 * stone floor and right-click it. It checks the player rides an EntityChair and the
 * TileEntityChair records that seat's entity id. A second click must keep the same seat entity,
 * and sneaking for one tick must dismount the player. The finally block dismounts the player
 * whatever happens.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.EntityChair;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tileentity.TileEntityChair;
import net.minecraft.entity.Entity;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class BlockChairTest {

    /** A right-click seats the player on a seat the chair keeps; a second click makes no other seat. */
    @Test
    public void rightClickSeatsThePlayer() throws Exception {
        BlockPos floor = new BlockPos(9030, 64, 9000);
        BlockGuiTest.standInOverworld(floor);
        BlockPos pos = BlockGuiTest.placeByHand(DMBlocks.chair, floor);
        try {
            BlockGuiTest.open(pos);
            Entity seat = Start.player.func_184187_bx();
            assertTrue(seat instanceof EntityChair);
            TileEntityChair chair = (TileEntityChair) Start.player.field_70170_p.func_175625_s(pos);
            assertTrue(chair.isRidden());
            // The id the chair stores must equal the id of the entity the player actually rides.
            assertEquals(seat.func_145782_y(), chair.getEntityID());

            BlockGuiTest.open(pos);
            Start.tick();
            // assertSame checks identity, so a second seat entity would fail this even if it
            // matched in every other way.
            assertSame(seat, Start.player.func_184187_bx());
            assertTrue(chair.isRidden());

            Start.player.func_70095_a(true); // sneaking gets the player up
            Start.tick();
            assertFalse(Start.player.func_184218_aH());
        } finally {
            // Dismounting here leaves the player on foot even if an assertion above failed while
            // seated.
            Start.player.func_184210_p();
        }
    }
}
