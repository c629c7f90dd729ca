/*
 * Checks the chair tile entity in a running game: one test sets its seat state on the server world
 * and ticks it, the other places a chair by hand and has the player sit on it. Both tests write
 * the chair's save tag with func_189515_b and read a changed or copied tag back. The seat state
 * under test therefore comes only from the tag's "ridden" and "entityID" keys.
 */
package com.quasaren.common.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.common.block.BlockGuiTest;
import com.quasaren.common.entity.EntityChair;
import com.quasaren.common.init.DMBlocks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class TileEntityChairTest {

    /** An empty seat is removed on the next tick; another entity under the saved seat number is left alone. */
    @Test
    public void anEmptySeatIsRemovedOnTheNextTick() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(600, 64, 200);
        w.func_175656_a(pos, DMBlocks.chair.func_176223_P());
        EntityChair seat = new EntityChair(w, 600.5, 64.5, 200.5);
        w.func_72838_d(seat);
        EntityItem item = new EntityItem(w, 600.5, 64.5, 200.5, new ItemStack(Items.field_151122_aG));
        w.func_72838_d(item);
        TileEntityChair chair = (TileEntityChair) w.func_175625_s(pos);
        NBTTagCompound tag = chair.func_189515_b(new NBTTagCompound());
        // The tag is pointed at the dropped book rather than a seat, so the next tick sees a
        // ridden chair whose entity is not a seat; the assertion after the tick shows such an
        // entity is not killed.
        tag.func_74757_a("ridden", true);
        tag.func_74768_a("entityID", item.func_145782_y());
        chair.func_145839_a(tag);
        Start.tick();
        assertFalse(item.field_70128_L);
        // Now the id names the seat, which nobody rides, so the chair reads as ridden after
        // loading the tag until the next tick removes the seat and clears the flag.
        tag.func_74768_a("entityID", seat.func_145782_y());
        chair.func_145839_a(tag);
        assertTrue(chair.isRidden());
        Start.tick();
        assertFalse(chair.isRidden());
        assertTrue(seat.field_70128_L);
    }

    @Test
    public void aChairSatOnIsRecreatedFromItsSave() throws Exception {
        BlockPos floor = new BlockPos(9100, 64, 9000);
        BlockGuiTest.standInOverworld(floor);
        BlockPos pos = BlockGuiTest.placeByHand(DMBlocks.chair, floor);
        // Right-clicking the chair's top face seats the player, and the tag below is taken while
        // the player still sits.
        ClientInput.rightClick(pos, EnumFacing.UP);
        TileEntityChair chair = (TileEntityChair) Start.player.field_70170_p.func_175625_s(pos);
        NBTTagCompound saved = chair.func_189515_b(new NBTTagCompound());
        // The player dismounts before the load, so the loaded tile entity's ridden flag and entity
        // id can only come from the saved tag.
        Start.player.func_184210_p();
        TileEntity loaded = TileEntity.func_190200_a(Start.player.field_70170_p, saved);
        assertTrue(loaded instanceof TileEntityChair);
        assertTrue(((TileEntityChair) loaded).isRidden());
        assertEquals(chair.getEntityID(), ((TileEntityChair) loaded).getEntityID());
    }
}
