// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A two-block door: the lower half keeps facing and open, the upper half hinge and powered. */
public class BlockDoor extends Block {
    public static final PropertyDirection field_176520_a = BlockHorizontal.field_185512_D;
    public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
    public static final PropertyEnum<BlockDoor.EnumHingePosition> field_176521_M = PropertyEnum.<BlockDoor.EnumHingePosition>func_177709_a("hinge", BlockDoor.EnumHingePosition.class);
    public static final PropertyBool field_176522_N = PropertyBool.func_177716_a("powered");
    public static final PropertyEnum<BlockDoor.EnumDoorHalf> field_176523_O = PropertyEnum.<BlockDoor.EnumDoorHalf>func_177709_a("half", BlockDoor.EnumDoorHalf.class);
    protected static final AxisAlignedBB field_185658_f = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.1875D);
    protected static final AxisAlignedBB field_185659_g = new AxisAlignedBB(0.0D, 0.0D, 0.8125D, 1.0D, 1.0D, 1.0D);
    protected static final AxisAlignedBB field_185656_B = new AxisAlignedBB(0.8125D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    protected static final AxisAlignedBB field_185657_C = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.1875D, 1.0D, 1.0D);

    protected BlockDoor(Material material) {
        super(material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176520_a, EnumFacing.NORTH).func_177226_a(field_176519_b, false)
                .func_177226_a(field_176521_M, BlockDoor.EnumHingePosition.LEFT).func_177226_a(field_176522_N, false).func_177226_a(field_176523_O, BlockDoor.EnumDoorHalf.LOWER));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        state = state.func_185899_b(source, pos);
        EnumFacing f = state.func_177229_b(field_176520_a);
        boolean closed = !state.func_177229_b(field_176519_b);
        boolean right = state.func_177229_b(field_176521_M) == BlockDoor.EnumHingePosition.RIGHT;
        switch (f) {
            case SOUTH: return closed ? field_185658_f : (right ? field_185656_B : field_185657_C);
            case WEST: return closed ? field_185656_B : (right ? field_185659_g : field_185658_f);
            case NORTH: return closed ? field_185659_g : (right ? field_185657_C : field_185656_B);
            default: return closed ? field_185657_C : (right ? field_185658_f : field_185659_g);
        }
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (this.field_149764_J == Material.field_151573_f) return false;
        BlockPos lower = state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
        IBlockState s = pos.equals(lower) ? state : world.func_180495_p(lower);
        if (s.func_177230_c() != this) return false;
        s = s.func_177231_a(field_176519_b);
        world.func_180501_a(lower, s, 10);
        world.func_175704_b(lower, pos);
        // The game plays the door's open or close sound before returning here; this stub makes no
        // sound.
        return true;
    }

    public void func_176512_a(World world, BlockPos pos, boolean open) {
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == this) {
            BlockPos lower = state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
            IBlockState s = pos == lower ? state : world.func_180495_p(lower);
            if (s.func_177230_c() == this && s.func_177229_b(field_176519_b) != open) {
                // No open or close sound follows here, unlike in the game.
                world.func_180501_a(lower, s.func_177226_a(field_176519_b, open), 10);
                world.func_175704_b(lower, pos);
            }
        }
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        if (state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER) {
            BlockPos below = pos.func_177977_b();
            IBlockState s = world.func_180495_p(below);
            if (s.func_177230_c() != this) world.func_175698_g(pos);
            else if (block != this) s.func_189546_a(world, below, block, fromPos);
        } else {
            // The game also removes and drops the door when the block under the lower half stops
            // being solid on top; here only a missing upper half does that.
            BlockPos above = pos.func_177984_a();
            IBlockState upper = world.func_180495_p(above);
            if (upper.func_177230_c() != this) {
                world.func_175698_g(pos);
                if (!world.field_72995_K) this.func_176226_b(world, pos, state, 0);
            } else {
                boolean powered = world.func_175640_z(pos) || world.func_175640_z(above);
                if (block != this && (powered || block.func_176223_P().func_185897_m()) && powered != upper.func_177229_b(field_176522_N)) {
                    world.func_180501_a(above, upper.func_177226_a(field_176522_N, powered), 2);
                    if (powered != state.func_177229_b(field_176519_b)) {
                        world.func_180501_a(pos, state.func_177226_a(field_176519_b, powered), 2);
                        // The game plays the open or close sound after a redstone change; this
                        // stub plays none.
                        world.func_175704_b(pos, pos);
                    }
                }
            }
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // This gives the block's own item from Item.func_150898_a; the game gives the matching
        // door item instead.
        return state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? Items.field_190931_a : Item.func_150898_a(this);
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        // The game also needs a block below that is solid on top, and takes its height limit from
        // the world; this stub checks only the fixed limit and room for both halves.
        return pos.func_177956_o() < 255 && world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos) && world.func_180495_p(pos.func_177984_a()).func_177230_c().isReplaceable(world, pos.func_177984_a());
    }

    @Override
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        // The game also clears the upper half when the lower half is harvested, and clears the
        // lower half itself for a creative player; this stub handles only the creative upper-half
        // case.
        BlockPos below = pos.func_177977_b();
        if (player.field_71075_bZ.field_75098_d && state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER && world.func_180495_p(below).func_177230_c() == this) {
            world.func_175698_g(below);
        }
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        if (state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.LOWER) {
            IBlockState upper = world.func_180495_p(pos.func_177984_a());
            if (upper.func_177230_c() == this) state = state.func_177226_a(field_176521_M, upper.func_177229_b(field_176521_M)).func_177226_a(field_176522_N, upper.func_177229_b(field_176522_N));
        } else {
            IBlockState lower = world.func_180495_p(pos.func_177977_b());
            if (lower.func_177230_c() == this) state = state.func_177226_a(field_176520_a, lower.func_177229_b(field_176520_a)).func_177226_a(field_176519_b, lower.func_177229_b(field_176519_b));
        }
        return state;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return (meta & 8) > 0
                ? this.func_176223_P().func_177226_a(field_176523_O, BlockDoor.EnumDoorHalf.UPPER).func_177226_a(field_176521_M, (meta & 1) > 0 ? BlockDoor.EnumHingePosition.RIGHT : BlockDoor.EnumHingePosition.LEFT).func_177226_a(field_176522_N, (meta & 2) > 0)
                : this.func_176223_P().func_177226_a(field_176523_O, BlockDoor.EnumDoorHalf.LOWER).func_177226_a(field_176520_a, EnumFacing.func_176731_b(meta & 3).func_176735_f()).func_177226_a(field_176519_b, (meta & 4) > 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int i = 0;
        if (state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER) {
            i = i | 8;
            if (state.func_177229_b(field_176521_M) == BlockDoor.EnumHingePosition.RIGHT) i |= 1;
            if (state.func_177229_b(field_176522_N)) i |= 2;
        } else {
            i = i | state.func_177229_b(field_176520_a).func_176746_e().func_176736_b();
            if (state.func_177229_b(field_176519_b)) i |= 4;
        }
        return i;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176523_O, field_176520_a, field_176519_b, field_176521_M, field_176522_N});
    }

    public static enum EnumDoorHalf implements IStringSerializable {
        UPPER,
        LOWER;

        @Override
        public String toString() { return this.func_176610_l(); }

        @Override
        public String func_176610_l() { return this == UPPER ? "upper" : "lower"; }
    }

    public static enum EnumHingePosition implements IStringSerializable {
        LEFT,
        RIGHT;

        @Override
        public String toString() { return this.func_176610_l(); }

        @Override
        public String func_176610_l() { return this == LEFT ? "left" : "right"; }
    }
}
