/*
 * Carries a portal's render snapshot to the client. toBytes writes the packed position and, when a
 * WorldRender is present, its WorldRenderData as Java-serialized bytes. fromBytes reads them back
 * through an ObjectInputStream limited by isAllowedClass. On the client, Handler then finds the
 * IWorldPortal tile entity at that position, finalizes the WorldRender against it, passes it to
 * WorldPortal.initTiles and stores it on the tile entity.
 */
package com.quasaren.client.worldportal.packet;

import com.quasaren.client.worldportal.CustomWorldClient;
import com.quasaren.client.worldportal.IWorldPortal;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.client.worldportal.WorldRender;
import com.quasaren.client.worldportal.WorldRenderData;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketWorldPortal implements IMessage {

    public BlockPos pos;
    public WorldRender worldPortal;

    /**
     * Lets the network layer create the message before fromBytes runs; both fields stay null until
     * then.
     */
    public PacketWorldPortal() {

    }

    public PacketWorldPortal(WorldRender portal, BlockPos blockPos) {
        this.pos = blockPos;
        this.worldPortal = portal;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void fromBytes(ByteBuf buf) {
        this.pos = BlockPos.func_177969_a(buf.readLong());

        // Bytes left after the position mean toBytes wrote a snapshot. A sender with no
        // WorldRender, or whose serialization threw, leaves only the eight position bytes, and
        // worldPortal ends up null.
        if (buf.readableBytes() > 0) {
            PacketBuffer pb = new PacketBuffer(buf);

            ByteArrayInputStream ins = new ByteArrayInputStream(pb.func_179251_a());
            try {
                ObjectInputStream ois = new ObjectInputStream(ins) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        // Each class named in the stream, including the map, key and value types,
                        // is checked before it is loaded. A rejected name raises
                        // InvalidClassException, which the catch below prints, leaving worldPortal
                        // null.
                        if (!isAllowedClass(desc.getName())) {
                            throw new InvalidClassException(desc.getName(), "class not allowed");
                        }
                        return super.resolveClass(desc);
                    }
                };
                Object o = ois.readObject();
                // Any other object type is dropped, so worldPortal stays null.
                if (o instanceof WorldRenderData) {
                    this.worldPortal = new WorldRender();
                    worldPortal.setRenderData((WorldRenderData) o);
                }
            }
            catch(Exception e) {
                // A failure is only printed; worldPortal keeps its default null and the handler
                // then does nothing.
                e.printStackTrace();
            }
        }
        else {
            worldPortal = null;
        }
    }

    /**
     * Accepts a name if, after array brackets and an L...; wrapper are stripped, it starts with
     * java.lang., java.util. or com.quasaren., or if it is an array of a one-letter primitive
     * code. For example, [Ljava.lang.Long; becomes java.lang.Long and passes, [B becomes B with
     * array true and passes, and net.minecraft.util.math.BlockPos fails. So any Minecraft-typed
     * field of a serialized class must be transient to get through.
     */
    private static boolean isAllowedClass(String name) {
        String n = name;
        boolean array = n.startsWith("[");
        while (n.startsWith("[")) n = n.substring(1);
        if (n.startsWith("L") && n.endsWith(";")) n = n.substring(1, n.length() - 1);
        return (array && n.length() == 1) || n.startsWith("java.lang.") || n.startsWith("java.util.") || n.startsWith("com.quasaren.");
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());

        // With no WorldRender only the position is written, which fromBytes reads as worldPortal
        // null.
        if (worldPortal != null) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                // Only renderData is serialized; the receiver rebuilds the WorldRender wrapper and
                // its client.
                oos.writeObject(worldPortal.renderData);
                oos.close();

                PacketBuffer pb = new PacketBuffer(buf);
                pb.func_179250_a(bos.toByteArray());
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static class Handler implements IMessageHandler<PacketWorldPortal, IMessage> {

        @Override
        @SideOnly(Side.CLIENT)
        public IMessage onMessage(PacketWorldPortal message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // A message without a snapshot changes nothing on the client.
                    if (message.worldPortal != null) {
                        World world = Minecraft.func_71410_x().field_71441_e;
                        TileEntity tileEntity = world.func_175625_s(message.pos);
                        if (tileEntity != null && tileEntity instanceof IWorldPortal) {
                            IWorldPortal worldPortal = (IWorldPortal) tileEntity;
                            if (message.worldPortal.client == null) {
                                message.worldPortal.client = new CustomWorldClient(Minecraft.func_71410_x().field_71441_e, worldPortal.getDimension(), message.worldPortal.renderData.worldTime);
                            }

                            // finalize replaces the client with one built from the snapshot's own
                            // dimension and fills its block map at offset positions. The render
                            // then goes to WorldPortal.initTiles and onto the tile entity,
                            // followed by func_70296_d.
                            message.worldPortal.finalize(message.pos);
                            WorldPortal.initTiles(message.worldPortal);
                            worldPortal.setWorldRender(message.worldPortal);
                            tileEntity.func_70296_d();
                        }
                    }
                }
            });
            return null;
        }

    }

}
