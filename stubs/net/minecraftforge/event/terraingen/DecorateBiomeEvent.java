// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.HasResult;

public class DecorateBiomeEvent extends Event {
    private final World world;
    private final Random rand;
    private final ChunkPos chunkPos;

    public DecorateBiomeEvent(World world, Random rand, ChunkPos chunkPos) {
        this.world = world;
        this.rand = rand;
        this.chunkPos = chunkPos;
    }

    public World getWorld() {
        return world;
    }

    public Random getRand() {
        return rand;
    }

    public ChunkPos getChunkPos() {
        return chunkPos;
    }

    /** Asks whether one kind of decoration may be placed; a DENY result skips it. */
    @HasResult
    public static class Decorate extends DecorateBiomeEvent {
        public enum EventType {
            BIG_SHROOM, CACTUS, CLAY, DEAD_BUSH, DESERT_WELL, LILYPAD, FLOWERS, FOSSIL, GRASS, ICE, LAKE_WATER, LAKE_LAVA, PUMPKIN, REED, ROCK, SAND, SAND_PASS2, SHROOM, TREE, CUSTOM
        }

        private final EventType type;
        private final BlockPos placementPos;

        public Decorate(World world, Random rand, ChunkPos chunkPos, BlockPos placementPos, EventType type) {
            super(world, rand, chunkPos);
            this.type = type;
            this.placementPos = placementPos;
        }

        public EventType getType() {
            return type;
        }

        public BlockPos getPlacementPos() {
            return placementPos;
        }
    }
}
