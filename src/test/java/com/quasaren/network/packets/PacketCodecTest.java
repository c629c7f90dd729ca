/*
 * Round-trips every message class registered on the channel. It reads the class set out of the
 * channel's private handlers map by reflection and fills each message's settable fields with
 * distinct sample values. Each message is written to a buffer, read into a fresh instance and
 * compared with the original by a reflective field-by-field description. A message passes only if
 * it reads exactly the bytes it wrote and every non-transient field survives. Newly registered
 * classes are covered without changes here, but a field type that value() has no sample for fails
 * the test with that type's name.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.worldportal.WorldRender;
import com.quasaren.client.worldportal.WorldRenderData;
import com.quasaren.common.data.WaypointData;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.tileentity.TileEntityMoment;
import com.quasaren.common.wings.WingsCapabilities;
import com.quasaren.main.StartTest;
import com.quasaren.utils.Vector3;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import org.junit.Test;

/** Every message the program registered (read from the channel's handler table) reads back what it wrote. */
public class PacketCodecTest {

    /** The message classes PacketHandler.init() registered on either side of the channel. */
    @SuppressWarnings("unchecked")
    static Set<Class<?>> registered() throws Exception {
        StartTest.run();
        // handlers is a private field of the channel's class, and its values are one map per side
        // keyed by message class. The union of their key sets is the registered set, so a class
        // registered on both sides is counted once.
        Field f = PacketHandler.INSTANCE.getClass().getDeclaredField("handlers");
        f.setAccessible(true);
        Set<Class<?>> all = new HashSet<>();
        for (Map<Class<?>, ?> side : ((Map<?, Map<Class<?>, ?>>) f.get(PacketHandler.INSTANCE)).values()) all.addAll(side.keySet());
        return all;
    }

    @Test
    public void everyRegisteredMessageReadsBackWhatItWrote() throws Exception {
        Set<Class<?>> all = registered();
        // These spot checks confirm the reflective read found real registrations; an empty set
        // would otherwise let the loop pass without testing anything.
        assertTrue(all.contains(Packet_Sonic_Explosion.class) && all.contains(Packet_GuiShopData.class)
                && all.contains(Packet_WeepingAngelSeen.class) && all.contains(Packet_EnterFlightMode.class));
        for (Class<?> c : all) {
            IMessage m = fill(c);
            ByteBuf buf = Unpooled.buffer();
            m.toBytes(buf);
            // The message is read into a new no-argument instance, so nothing from the written
            // message can reach the comparison except through the bytes.
            IMessage back = (IMessage) newInstance(c);
            back.fromBytes(buf);
            // Leftover bytes mean fromBytes read less than toBytes wrote, which would put a real
            // stream out of step.
            assertEquals(c.getName() + " left bytes unread", 0, buf.readableBytes());
            assertEquals(c.getName(), describe(m, 0), describe(back, 0));
        }
    }

    private static Object newInstance(Class<?> c) throws Exception {
        // Using the declared constructor with setAccessible lets messages whose no-argument
        // constructor is not public still be built.
        java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }

    /**
     * The counter is shared across all messages and fields and never reset, so each filled field
     * gets a different number. For example, two int fields get 1 and 2, and a handler that wrote
     * them in one order and read them in the other would show in the description.
     */
    private static int counter = 1;

    private static IMessage fill(Class<?> c) throws Exception {
        // Packet_UpdateChalkboard is built through its argument constructor instead of by
        // reflective filling.
        if (c == Packet_UpdateChalkboard.class) return new Packet_UpdateChalkboard(3, 4, 5, new int[] { 6, 7, 8 });
        Object m = newInstance(c);
        for (Field f : c.getDeclaredFields()) {
            // Static, final and transient fields are left as the constructor made them; describe
            // skips transient fields too, so the two sides agree on what is compared.
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
            f.setAccessible(true);
            f.set(m, value(f.getType(), counter++));
        }
        return (IMessage) m;
    }

    private static Object value(Class<?> t, int k) throws Exception {
        // Each type gets a value derived from k so that different fields differ; booleans follow
        // parity, so k=3 gives true and k=4 gives false.
        if (t == int.class) return k;
        if (t == boolean.class) return k % 2 == 1;
        if (t == double.class) return (double) k;
        if (t == String.class) return "s" + k;
        if (t == String[].class) return new String[] { "a" + k, "b" + k };
        if (t == int[].class) return new int[] { k, k + 1 };
        if (t == BlockPos.class) return new BlockPos(k, k + 1, k + 2);
        if (t == UUID.class) return new UUID(k, k + 1);
        if (t == NBTTagCompound.class) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("k", "v" + k);
            return tag;
        }
        // Enums take their last constant, so a non-null value is always sent.
        if (t.isEnum()) return t.getEnumConstants()[t.getEnumConstants().length - 1];
        // A count of 2 makes the stack's count take part in the comparison.
        if (t == ItemStack.class) return new ItemStack(DMItems.BIODAMPER, 2);
        if (t == BufferedImage.class) {
            BufferedImage img = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
            // Setting one pixel from k makes each image field's pixel array distinct, so a lost or
            // altered pixel shows in the description.
            img.setRGB(1, 0, 0xFF00FF00 + k);
            return img;
        }
        if (t == WaypointData.class) return new WaypointData("w" + k, new Vector3(k, k + 1, k + 2), k + 3, k + 4.5F);
        if (t == WingsCapabilities.class) {
            WingsCapabilities cap = new WingsCapabilities.Implementation();
            cap.setWings(true);
            return cap;
        }
        if (t == TileEntityMoment.MomentWaveData.class) {
            TileEntityMoment.MomentWaveData d = new TileEntityMoment.MomentWaveData(new BlockPos(k, k + 1, k + 2), k + 3);
            d.setSend(k + 4);
            return d;
        }
        if (t == WorldRender.class) {
            WorldRender r = new WorldRender();
            WorldRenderData d = new WorldRenderData(new BlockPos(k, k + 1, k + 2));
            d.setDimension(k + 3);
            d.setWorldTime(k + 4);
            r.setRenderData(d);
            return r;
        }
        // A field type without a sample stops the test here, naming the type so a branch can be
        // added above.
        throw new AssertionError("no sample for " + t);
    }

    /** Field-by-field text of a value (transient fields are not sent). */
    private static String describe(Object o, int depth) throws Exception {
        // The depth limit of 4 stops recursion through deep or cyclic object graphs by falling
        // back to the object's own text.
        if (o == null || depth > 4) return String.valueOf(o);
        Class<?> c = o.getClass();
        // These types are compared by their own toString, which includes their contents.
        if (c.isPrimitive() || o instanceof Number || o instanceof Boolean || o instanceof String || o instanceof UUID || c.isEnum()
                || o instanceof NBTTagCompound || o instanceof BlockPos) return o.toString();
        // An ItemStack is described by three of its accessor values instead of by its fields.
        if (o instanceof ItemStack) return ((ItemStack) o).func_77973_b() + "x" + ((ItemStack) o).func_190916_E() + ((ItemStack) o).func_77978_p();
        if (o instanceof BufferedImage) {
            BufferedImage i = (BufferedImage) o;
            // Images are compared by their width, height and every ARGB pixel, read row by row.
            return i.getWidth() + "x" + i.getHeight() + java.util.Arrays.toString(i.getRGB(0, 0, i.getWidth(), i.getHeight(), null, 0, i.getWidth()));
        }
        StringBuilder sb = new StringBuilder();
        if (c.isArray()) {
            for (int i = 0; i < java.lang.reflect.Array.getLength(o); i++) sb.append(describe(java.lang.reflect.Array.get(o, i), depth + 1)).append(',');
            return "[" + sb + "]";
        }
        if (o instanceof Collection) {
            for (Object e : (Collection<?>) o) sb.append(describe(e, depth + 1)).append(',');
            return "[" + sb + "]";
        }
        if (o instanceof Map) {
            // Map entries are sorted by their described key, so two maps with the same contents
            // give the same text whatever their iteration order.
            Map<String, String> sorted = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) sorted.put(describe(e.getKey(), depth + 1), describe(e.getValue(), depth + 1));
            return sorted.toString();
        }
        sb.append(c.getSimpleName()).append('{');
        // Any other object lists its fields from its own class up through every superclass below
        // Object, skipping static, transient and synthetic fields, so inherited state is compared
        // too.
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
                f.setAccessible(true);
                sb.append(f.getName()).append('=').append(describe(f.get(o), depth + 1)).append(' ');
            }
        }
        return sb.append('}').toString();
    }
}
