/*
 * Sends notes to a monitor the way its screen does, through a Packet_SaveNotes. It then checks
 * that the server-side tile entity keeps them and that they survive a save and a load into a fresh
 * tile entity. The tag holds a "notes" compound whose "note_0" entry has its first line under "l0"
 * and an x position.
 */
package com.quasaren.common.tileentity.tardis;

import static org.junit.Assert.assertEquals;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_SaveNotes;
import net.minecraft.launcher.Start;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class TileEntityMonitorBaseTest {

    @Test
    public void notesSentFromTheScreenAreKeptOnTheMonitor() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(560, 64, 200);
        w.func_175656_a(pos, DMBlocks.monitor.func_176223_P());
        NBTTagCompound note = new NBTTagCompound();
        note.func_74778_a("l0", "Buy milk");
        note.func_74776_a("x", 0.25F);
        NBTTagCompound notes = new NBTTagCompound();
        notes.func_74782_a("note_0", note);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("notes", notes);

        PacketHandler.INSTANCE.sendToServer(new Packet_SaveNotes(pos, tag));
        // One tick lets the server handle the packet before the tile entity is read.
        Start.tick();
        TileEntityMonitorBase te = (TileEntityMonitorBase) w.func_175625_s(pos);
        assertEquals(1, te.notes.size());
        assertEquals("Buy milk", te.notes.get(0).lines[0]);

        // A new, unplaced monitor reading the saved tag shows the notes are part of the save
        // format, not only of the live object.
        TileEntityMonitorBase copy = new TileEntityMonitorBase();
        copy.func_145839_a(te.func_189515_b(new NBTTagCompound()));
        assertEquals("Buy milk", copy.notes.get(0).lines[0]);
    }
}
