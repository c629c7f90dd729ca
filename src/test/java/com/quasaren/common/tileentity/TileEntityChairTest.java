package com.quasaren.common.tileentity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMBlocks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class TileEntityChairTest {

    @Test
    public void anEmptySeatIsRemovedOnTheNextTick() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(600, 64, 200);
        w.func_175656_a(pos, DMBlocks.chair.func_176223_P());
        EntityItem seat = new EntityItem(w, 600.5, 64.5, 200.5, new ItemStack(Items.field_151122_aG));
        w.func_72838_d(seat);
        TileEntityChair chair = (TileEntityChair) w.func_175625_s(pos);
        NBTTagCompound tag = chair.func_189515_b(new NBTTagCompound());
        tag.func_74757_a("ridden", true);
        tag.func_74768_a("id", seat.func_145782_y());
        chair.func_145839_a(tag);
        assertTrue(chair.isRidden());
        Start.tick();
        assertFalse(chair.isRidden());
        assertTrue(seat.field_70128_L);
    }
}
