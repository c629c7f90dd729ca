// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    /** One furnace recipe. */
    public static class SmeltingRecipe {
        public final ItemStack input;
        public final ItemStack output;
        public final float xp;

        SmeltingRecipe(ItemStack input, ItemStack output, float xp) {
            this.input = input;
            this.output = output;
            this.xp = xp;
        }
    }

    private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();
    private static final List<Integer> weights = new ArrayList<>();
    private static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();
    private static final List<SmeltingRecipe> smelting = new ArrayList<>();

    /** Keeps the generator; lighter weights come first. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        int i = 0;
        while (i < weights.size() && weights.get(i) <= modGenerationWeight) i++;
        worldGenerators.add(i, generator);
        weights.add(i, modGenerationWeight);
    }

    /** Runs every world generator on the chunk, each with a Random seeded from the world's seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, net.minecraft.world.World world, net.minecraft.world.gen.IChunkGenerator chunkGenerator, net.minecraft.world.chunk.IChunkProvider chunkProvider) {
        // This chunk seed is not Forge's formula, so for one world seed features land elsewhere
        // than under Forge. As in Forge, each generator starts from the same chunk seed.
        long seed = world.func_72905_C() ^ (chunkX * 341873128712L + chunkZ * 132897987541L);
        for (IWorldGenerator generator : worldGenerators) generator.generate(new java.util.Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
    }

    public static List<IWorldGenerator> getWorldGenerators() {
        return worldGenerators;
    }

    /** Keeps the tile-entity class under its id (the id its NBT is saved with). */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        tileEntities.put(key.toString(), tileEntityClass);
    }

    public static Class<? extends TileEntity> getTileEntityClass(String key) {
        return tileEntities.get(key);
    }

    public static String getTileEntityKey(Class<? extends TileEntity> tileEntityClass) {
        for (Map.Entry<String, Class<? extends TileEntity>> e : tileEntities.entrySet()) {
            if (e.getValue() == tileEntityClass) return e.getKey();
        }
        return null;
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        addSmelting(Item.func_150898_a(input), output, xp);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        addSmelting(new ItemStack(input, 1, 32767), output, xp);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        // The recipe only goes into this class's own list. Forge passes it to the vanilla furnace
        // recipe table.
        smelting.add(new SmeltingRecipe(input, output, xp));
    }
}
