package com.quasaren.common.tileentity;

import static org.junit.Assert.assertEquals;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTcnData;
import net.minecraft.launcher.Start;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class TileEntityTCNLoaderTest {

    @Test
    public void loaderTakesTheModelChosenOnItsScreen() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(580, 64, 200);
        w.func_175656_a(pos, DMBlocks.tcn_loader.func_176223_P());
        PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTcnData(pos, "dalek_statue", "CDN", 2.0F, 90.0F, 1.5F));
        Start.tick();
        TileEntityTCNLoader te = (TileEntityTCNLoader) w.func_175625_s(pos);
        assertEquals("dalek_statue", te.getModelName());
        assertEquals(TileEntityTCNLoader.ModelPath.CDN, te.getModelPath());
        assertEquals(2.0F, te.getScale(), 0F);
        assertEquals("dalek_statue", te.func_189515_b(new NBTTagCompound()).func_74779_i("blockModel"));
    }
}
