// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.util.ITeleporter;

/** Puts an arriving entity where it is; no portals are built or searched for. */
public class Teleporter implements ITeleporter {
    protected final WorldServer field_85192_a;

    public Teleporter(WorldServer world) {
        this.field_85192_a = world;
    }

    public void func_180266_a(Entity entity, float yaw) {
        entity.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
    }

    public boolean func_180620_b(Entity entity, float yaw) { return true; }

    public boolean func_85188_a(Entity entity) { return true; }

    @Override
    public void placeEntity(World world, Entity entity, float yaw) { this.func_180266_a(entity, yaw); }
}
