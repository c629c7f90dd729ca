// Plain stand-in for the host (game): not the real code.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Builds every combination of the block's property values as one state each. */
public class BlockStateContainer {
    private final Block block;
    private final ImmutableSortedMap<String, IProperty<?>> properties;
    private final ImmutableList<IBlockState> validStates;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();

    /**
     * Property names and values are not checked here, unlike the game, which rejects badly named
     * properties and properties with fewer than two allowed values.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        Map<String, IProperty<?>> byName = new LinkedHashMap<String, IProperty<?>>();
        for (IProperty<?> p : properties) byName.put(p.func_177701_a(), p);
        this.properties = ImmutableSortedMap.copyOf(byName);
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
        combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
        for (IProperty<?> p : this.properties.values()) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
            for (Map<IProperty<?>, Comparable<?>> m : combos) {
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<IProperty<?>, Comparable<?>>(m);
                    n.put(p, v);
                    next.add(n);
                }
            }
            combos = next;
        }
        List<IBlockState> states = new ArrayList<IBlockState>();
        for (Map<IProperty<?>, Comparable<?>> m : combos) {
            StateImplementation s = createState(block, ImmutableMap.copyOf(m));
            table.put(m, s);
            states.add(s);
        }
        this.validStates = ImmutableList.copyOf(states);
    }

    protected StateImplementation createState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties) {
        return new StateImplementation(block, properties);
    }

    public ImmutableList<IBlockState> func_177619_a() { return validStates; }

    public IBlockState func_177621_b() { return validStates.get(0); }

    public Block func_177622_c() { return block; }

    public Collection<IProperty<?>> func_177623_d() { return properties.values(); }

    public IProperty<?> func_185920_a(String name) { return properties.get(name); }

    @Override
    public String toString() { return "BlockStateContainer{block=" + block + ", properties=" + properties.keySet() + "}"; }

    public class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> properties;

        protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties) {
            this.block = block;
            this.properties = properties;
        }

        @Override
        public Collection<IProperty<?>> func_177227_a() { return properties.keySet(); }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = properties.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
            return property.func_177699_b().cast(v);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Comparable<?> old = properties.get(property);
            if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
            if (old.equals(value)) return this;
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(properties);
            m.put(property, value);
            StateImplementation s = table.get(m);
            if (s == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getRegistryName() + ", it is not an allowed value");
            return s;
        }

        @Override
        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            List<T> values = new ArrayList<T>(property.func_177700_c());
            T cur = func_177229_b(property);
            int i = values.indexOf(cur);
            return func_177226_a(property, values.get((i + 1) % values.size()));
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return properties; }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        public boolean func_189547_a(World world, BlockPos pos, int id, int param) { return block.func_189539_a(this, world, pos, id, param); }
        @Override
        public void func_189546_a(World world, BlockPos pos, Block other, BlockPos fromPos) { block.func_189540_a(this, world, pos, other, fromPos); }
        @Override
        public Material func_185904_a() { return block.func_149688_o(this); }
        @Override
        public boolean func_185913_b() { return block.func_149730_j(this); }
        @Override
        public boolean func_189884_a(Entity entity) { return block.func_189872_a(this, entity); }
        @Override
        public int func_185891_c() { return block.func_149717_k(this); }
        @Override
        public int func_185906_d() { return block.func_149750_m(this); }
        @Override
        public boolean func_185895_e() { return block.func_149751_l(this); }
        @Override
        public boolean func_185916_f() { return block.func_149710_n(this); }
        @Override
        public MapColor func_185909_g(IBlockAccess world, BlockPos pos) { return block.func_180659_g(this, world, pos); }
        @Override
        public boolean func_185917_h() { return block.func_149686_d(this); }
        @Override
        public EnumBlockRenderType func_185901_i() { return block.func_149645_b(this); }
        @Override
        public boolean func_185914_p() { return block.func_149662_c(this); }
        /**
         * Forwards to the same block method as the query below, whereas the game calls a separate
         * block method for each of the two queries.
         */
        @Override
        public boolean func_185898_k() { return block.func_149721_r(this); }
        @Override
        public boolean func_185915_l() { return block.func_149721_r(this); }
        @Override
        public boolean func_185897_m() { return block.func_149744_f(this); }
        @Override
        public int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side) { return block.func_180656_a(this, world, pos, side); }
        @Override
        public int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side) { return block.func_176211_b(this, world, pos, side); }
        @Override
        public float func_185887_b(World world, BlockPos pos) { return block.func_176195_g(this, world, pos); }
        @Override
        public IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return block.func_176221_a(this, world, pos); }
        @Override
        public AxisAlignedBB func_185918_c(World world, BlockPos pos) { return block.func_180640_a(this, world, pos); }
        @Override
        public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return block.func_180646_a(this, world, pos); }
        @Override
        public void func_185908_a(World world, BlockPos pos, AxisAlignedBB box, List<AxisAlignedBB> list, Entity entity, boolean actual) { block.func_185477_a(this, world, pos, box, list, entity, actual); }
        @Override
        public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return block.func_185496_a(this, world, pos); }
        @Override
        public boolean func_185896_q() { return block.func_185481_k(this); }
        @Override
        public BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing facing) { return block.func_193383_a(world, this, pos, facing); }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!properties.isEmpty()) {
                sb.append('[');
                boolean first = true;
                for (Map.Entry<IProperty<?>, Comparable<?>> e : properties.entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    sb.append(e.getKey().func_177701_a()).append('=').append(e.getValue());
                }
                sb.append(']');
            }
            return sb.toString();
        }
    }
}
