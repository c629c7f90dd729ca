// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList {
    /** Registers the game's own mobs under their names (the host's bootstrap; the start calls it before the registry events). */
    public static void func_151514_a() {
        // Registers only these ten mobs, where the game registers every vanilla entity, so any
        // other name gives null from func_188429_b.
        register("pig", net.minecraft.entity.passive.EntityPig.class, "Pig");
        register("cow", net.minecraft.entity.passive.EntityCow.class, "Cow");
        register("sheep", net.minecraft.entity.passive.EntitySheep.class, "Sheep");
        register("rabbit", net.minecraft.entity.passive.EntityRabbit.class, "Rabbit");
        register("parrot", net.minecraft.entity.passive.EntityParrot.class, "Parrot");
        register("villager", net.minecraft.entity.passive.EntityVillager.class, "Villager");
        register("zombie", net.minecraft.entity.monster.EntityZombie.class, "Zombie");
        register("creeper", net.minecraft.entity.monster.EntityCreeper.class, "Creeper");
        register("spider", net.minecraft.entity.monster.EntitySpider.class, "Spider");
        register("villager_golem", net.minecraft.entity.monster.EntityIronGolem.class, "VillagerGolem");
    }

    private static void register(String name, Class<? extends Entity> cls, String oldName) {
        if (ForgeRegistries.ENTITIES.containsKey(new ResourceLocation(name))) return;
        EntityEntry entry = new EntityEntry(cls, oldName);
        entry.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ENTITIES.register(entry);
    }

    private static EntityEntry entryFor(Class<?> cls) {
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
            if (entry.getEntityClass() == cls) return entry;
        }
        return null;
    }

    public static ResourceLocation func_191301_a(Entity entityIn) { return func_191306_a(entityIn.getClass()); }

    public static ResourceLocation func_191306_a(Class<? extends Entity> entityIn) {
        EntityEntry entry = entryFor(entityIn);
        return entry == null ? null : entry.getRegistryName();
    }

    public static String func_75621_b(Entity entityIn) {
        EntityEntry entry = entryFor(entityIn.getClass());
        return entry == null ? null : entry.getName();
    }

    public static Entity func_188429_b(ResourceLocation name, World worldIn) {
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(name);
        return entry == null ? null : entry.newInstance(worldIn);
    }

    public static Entity func_75615_a(NBTTagCompound nbt, World worldIn) {
        // An unknown id gives null as in the game, but no warning is logged, unlike the game.
        ResourceLocation id = new ResourceLocation(nbt.func_74779_i("id"));
        Entity entity = func_188429_b(id, worldIn);
        if (entity != null) entity.func_70020_e(nbt);
        return entity;
    }

}
