/*
 * Builds a client-side world whose block queries are answered from the blocks map, keyed by
 * position. State, tile entity and light level are looked up there, and a position missing from
 * the map acts as the default state of Blocks.field_150350_a, with zero light and no tile entity.
 * The constructor copies settings from an existing client world and attaches a new provider for
 * the given dimension.
 */
package com.quasaren.client.worldportal;

import com.quasaren.client.worldportal.storage.BlockData;

import java.util.HashMap;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class CustomWorldClient extends WorldClient {
    public WorldProvider field_73011_w;
    /**
     * Keys are matched by BlockPos equality, so a key changed after insertion would not be found.
     */
    public HashMap<BlockPos, BlockData> blocks = new HashMap<>();

    public CustomWorldClient(WorldClient prev, int dim, long worldTime) {
        super(Minecraft.func_71410_x().func_147114_u(), new WorldSettings(prev.func_72912_H()), dim, prev.func_175659_aa(), prev.field_72984_F);
        // The provider is linked to this world first, then given its dimension and the passed-in
        // time.
        this.field_73011_w = DimensionManager.createProviderFor(dim);
        this.field_73011_w.func_76558_a(this);
        this.field_73011_w.setDimension(dim);
        this.field_73011_w.setWorldTime(worldTime);
    }

    public boolean isSideSolid(BlockPos pos, EnumFacing side) {
        // Every face of every position counts as non-solid, whatever the map holds.
        return false;
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return this.blocks.get(pos) != null ? this.blocks.get(pos).getTileEntity() : null;
    }

    public int func_175626_b(BlockPos pos, int lightValue) {
        // The lightValue argument is ignored; the stored level is returned as is.
        return this.blocks.get(pos) != null ? this.blocks.get(pos).getLightLevel() : 0;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return this.blocks.get(pos) != null ? this.blocks.get(pos).getState() : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175623_d(BlockPos pos) {
        // Returns true for unmapped positions, and also for mapped ones whose block is
        // Blocks.field_150350_a.
        if (this.blocks.get(pos) == null) {
            return true;
        }
        return this.blocks.get(pos).getState().func_177230_c() == Blocks.field_150350_a;
    }
}
