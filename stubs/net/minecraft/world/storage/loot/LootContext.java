// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.storage.loot;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

/**
 * Lacks the game's set of tables being rolled, which stops a table nesting itself, and its lookup
 * of an entity by target.
 */
public class LootContext {
    private final float luck;
    private final WorldServer world;
    private final LootTableManager lootTableManager;
    private final Entity lootedEntity;
    private final EntityPlayer player;
    private final DamageSource damageSource;

    public LootContext(float luck, WorldServer world, LootTableManager manager, Entity looted, EntityPlayer player, DamageSource source) {
        this.luck = luck;
        this.world = world;
        this.lootTableManager = manager;
        this.lootedEntity = looted;
        this.player = player;
        this.damageSource = source;
    }

    public Entity func_186493_a() { return lootedEntity; }
    public Entity func_186495_b() { return player; }
    public Entity func_186492_c() { return damageSource == null ? null : damageSource.func_76346_g(); }
    public LootTableManager func_186497_e() { return lootTableManager; }
    public float func_186491_f() { return luck; }
    public WorldServer getWorld() { return world; }

    public static class Builder {
        private final WorldServer world;
        private float luck;
        private Entity lootedEntity;
        private EntityPlayer player;
        private DamageSource damageSource;

        public Builder(WorldServer world) { this.world = world; }

        public LootContext.Builder func_186469_a(float luck) { this.luck = luck; return this; }
        public LootContext.Builder func_186472_a(Entity entity) { this.lootedEntity = entity; return this; }
        public LootContext.Builder func_186470_a(EntityPlayer player) { this.player = player; return this; }
        public LootContext.Builder func_186473_a(DamageSource source) { this.damageSource = source; return this; }

        public LootContext func_186471_a() {
            return new LootContext(this.luck, this.world, this.world.func_184146_ak(), this.lootedEntity, this.player, this.damageSource);
        }
    }
}
