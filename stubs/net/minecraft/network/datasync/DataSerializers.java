// Plain stand-in for the host (game): not the real code.
package net.minecraft.network.datasync;

import com.google.common.base.Optional;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

/** The value kinds an entity's data manager can hold. Values are handed over as they are. */
public class DataSerializers {
    private static final List<DataSerializer<?>> REGISTRY = new ArrayList<DataSerializer<?>>();

    public static final DataSerializer<Byte> field_187191_a = of();
    public static final DataSerializer<Integer> field_187192_b = of();
    public static final DataSerializer<Float> field_187193_c = of();
    public static final DataSerializer<String> field_187194_d = of();
    public static final DataSerializer<ITextComponent> field_187195_e = of();
    public static final DataSerializer<ItemStack> field_187196_f = new Plain<ItemStack>() {
        @Override
        public ItemStack func_192717_a(ItemStack value) { return value.func_77946_l(); }
    };
    public static final DataSerializer<Optional<IBlockState>> field_187197_g = of();
    public static final DataSerializer<Boolean> field_187198_h = of();
    public static final DataSerializer<net.minecraft.util.math.Rotations> field_187199_i = of();
    public static final DataSerializer<BlockPos> field_187200_j = of();
    public static final DataSerializer<Optional<BlockPos>> field_187201_k = of();
    public static final DataSerializer<EnumFacing> field_187202_l = of();
    public static final DataSerializer<Optional<UUID>> field_187203_m = of();
    public static final DataSerializer<NBTTagCompound> field_192734_n = new Plain<NBTTagCompound>() {
        @Override
        public NBTTagCompound func_192717_a(NBTTagCompound value) { return value.func_74737_b(); }
    };

    private static <T> DataSerializer<T> of() { return new Plain<T>(); }

    public static void func_187189_a(DataSerializer<?> serializer) { if (!REGISTRY.contains(serializer)) REGISTRY.add(serializer); }

    public static DataSerializer<?> func_187190_a(int id) { return id >= 0 && id < REGISTRY.size() ? REGISTRY.get(id) : null; }

    public static int func_187188_b(DataSerializer<?> serializer) { return REGISTRY.indexOf(serializer); }

    private static class Plain<T> implements DataSerializer<T> {
        Plain() { func_187189_a(this); }

        /**
         * Throws, where the game's serializers write the value into the packet buffer, so no
         * entity data can be sent through this stub.
         */
        @Override
        public void func_187160_a(PacketBuffer buf, T value) { throw new UnsupportedOperationException("entity data is not sent over a wire here"); }

        /**
         * Throws, where the game's serializers read a value back from the packet buffer.
         */
        @Override
        public T func_187159_a(PacketBuffer buf) { throw new UnsupportedOperationException("entity data is not read from a wire here"); }

        @Override
        public DataParameter<T> func_187161_a(int id) { return new DataParameter<T>(id, this); }

        @Override
        public T func_192717_a(T value) { return value; }
    }
}
