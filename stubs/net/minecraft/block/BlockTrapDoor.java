// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTrapDoor extends Block {
    public static final PropertyDirection field_176284_a = BlockHorizontal.field_185512_D;
    public static final PropertyBool field_176283_b = PropertyBool.func_177716_a("open");
    public static final PropertyEnum<BlockTrapDoor.DoorHalf> field_176285_M = PropertyEnum.<BlockTrapDoor.DoorHalf>func_177709_a("half", BlockTrapDoor.DoorHalf.class);

    protected BlockTrapDoor(Material material) {
        super(material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176284_a, EnumFacing.NORTH).func_177226_a(field_176283_b, false).func_177226_a(field_176285_M, BlockTrapDoor.DoorHalf.BOTTOM));
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (this.field_149764_J == Material.field_151573_f) return false;
        // Toggles open and stores the state with flag 2 like the game, but the game then also
        // plays the open or close sound for the player, which this stub skips.
        world.func_180501_a(pos, state.func_177231_a(field_176283_b), 2);
        return true;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing f;
        switch (meta & 3) {
            case 0: f = EnumFacing.NORTH; break;
            case 1: f = EnumFacing.SOUTH; break;
            case 2: f = EnumFacing.WEST; break;
            default: f = EnumFacing.EAST; break;
        }
        return this.func_176223_P().func_177226_a(field_176284_a, f).func_177226_a(field_176283_b, (meta & 4) != 0)
                .func_177226_a(field_176285_M, (meta & 8) == 0 ? BlockTrapDoor.DoorHalf.BOTTOM : BlockTrapDoor.DoorHalf.TOP);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int i;
        switch (state.func_177229_b(field_176284_a)) {
            case NORTH: i = 0; break;
            case SOUTH: i = 1; break;
            case WEST: i = 2; break;
            default: i = 3; break;
        }
        if (state.func_177229_b(field_176283_b)) i |= 4;
        if (state.func_177229_b(field_176285_M) == BlockTrapDoor.DoorHalf.TOP) i |= 8;
        return i;
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176284_a, field_176283_b, field_176285_M}); }

    public static enum DoorHalf implements IStringSerializable {
        TOP("top"),
        BOTTOM("bottom");

        private final String name;

        private DoorHalf(String name) { this.name = name; }

        @Override
        public String toString() { return name; }

        @Override
        public String func_176610_l() { return name; }
    }
}
