/*
 * Supplies the shared behaviour of a dalek type: a random pick from sound pools for each event, a
 * lazily loaded model, a texture, and the stat and laser logic that EntityDalek calls into.
 * setupDalek applies the type's health and speed to an entity while keeping a full-health dalek
 * full. onLaserAttack builds an EntityLaser with fixed damage, places it at the dalek, gives it
 * the type's laser and spawns it. Subclasses fill the sound arrays through the setters and choose
 * the model by name.
 */
package com.quasaren.common.entity.dalek;

import com.quasaren.client.resources.IResourceLoader;
import com.quasaren.common.entity.EntityLaser;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class DalekBase implements IDalek, IResourceLoader {
    /**
     * Every pool starts empty; getRandomSound returns null for an empty pool and playSound skips
     * null, so a type with no sounds stays silent.
     */
    public SoundEvent[] attackSounds = new SoundEvent[0];
    public SoundEvent[] shootSounds = new SoundEvent[0];
    public SoundEvent[] attackedSounds = new SoundEvent[0];
    public SoundEvent[] spawnSounds = new SoundEvent[0];
    public SoundEvent[] deathSounds = new SoundEvent[0];
    public SoundEvent[] livingSounds = new SoundEvent[0];
    public SoundEvent[] hurtSounds = new SoundEvent[0];
    private ResourceLocation dalekTexture;
    private final String dalekName;
    private String modelName;
    private MDL model;
    private boolean dead = false;

    public DalekBase(String dalekName) {
        this.dalekName = dalekName;
    }

    @Override
    public void setupDalek(Entity e) {
        // nextInt(5) == 3 gives a one-in-five chance of a spawn sound.
        if(e.field_70170_p.field_73012_v.nextInt(5) == 3)
            playSound((EntityDalek) e, getSpawnSound(e));
        // The type's health and speed (getMaxHealth, getMoveSpeed) replace the entity's defaults;
        // a Dalek at full health stays at full health.
        EntityDalek dalek = (EntityDalek) e;
        // Checked before the attributes change: at 15 of 15 health with a type maximum of 30, the
        // dalek is raised to 30; at 10 of 15 it stays at 10; health above a new lower maximum is
        // cut down to it.
        boolean fullHealth = dalek.func_110143_aJ() >= dalek.func_110138_aP();
        dalek.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(getMaxHealth());
        dalek.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(getMoveSpeed());
        if (fullHealth || dalek.func_110143_aJ() > dalek.func_110138_aP()) dalek.func_70606_j(dalek.func_110138_aP());
    }

    @Override
    public void initAI(EntityAITasks ai) {}

    @Override
    public void onUpdate(Entity e) {}

    @Override
    public void onDeath(Entity e) {}

    @Override
    public void onAttacked(Entity victim, Entity attacker, DamageSource damageSource) {
        // A one-in-five chance of an attacked sound on each hit.
        if(victim.field_70170_p.field_73012_v.nextInt(5) == 3)
            playSound((EntityDalek) victim, getAttackedSound(victim));
    }

    @Override
    public void onLaserAttack(EntityDalek dalek, EntityLivingBase target, float distanceFactor) {
        // Targets whose field_70128_L flag is set get no turn, sound or laser.
        if(target.field_70128_L) return;
        dalek.func_70625_a(target, 1,1);
        // A one-in-five chance of an attack cry, while the shoot sound at the end plays on every
        // shot.
        if(dalek.field_70170_p.field_73012_v.nextInt(5) == 2)
            playSound(dalek, getAttackSound(dalek));
        EntityLaser laser = new EntityLaser(dalek.field_70170_p, dalek, EnumParticleTypes.REDSTONE);
        laser.setDamageSource(DMDamageSources.EXTERMINATED);
        // A fixed 5 damage per laser, whatever the distanceFactor.
        laser.setDamage(5f);
        target.func_174791_d().func_178788_d(dalek.func_174791_d());
        // The spawn point is the dalek's position, moved by the x and z parts of func_70040_Z and
        // raised by func_70047_e.
        laser.func_70107_b(dalek.field_70165_t + dalek.func_70040_Z().field_72450_a, dalek.field_70163_u
                + dalek.func_70047_e(), dalek.field_70161_v + dalek.func_70040_Z().field_72449_c);
        laser.func_184538_a(dalek, dalek.field_70125_A, dalek.field_70759_as, 0.0f, 2F, 0.0F);
        laser.setLaser(dalek.getDalekData().getLaser());
        dalek.field_70170_p.func_72838_d(laser);
        playSound(dalek, getShootSound(dalek));
    }

    @Override
    public String getName() {
        // Falls back to a fixed name when the type was built with a null name.
        return dalekName != null ? dalekName : "1963 Skaro Dalek";
    }

    @Override
    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public boolean isDead() {
        return dead;
    }

    @Override
    public void setModel(String model) {
        this.modelName = model;
        // Clearing the cached model makes the next getModel load from the new name.
        this.model = null;
    }

    @Override
    public MDL getModel(Entity entity) {
        // Loads once and keeps the result; with no model name set it returns null.
        if (model == null && modelName != null) {
            model = MDLLoader.loadMDL("thedalekmod", "models/mdl/entity/daleks/" + modelName + ".mdl");
        }
        return model;
    }

    @Override
    public ResourceLocation getTexture() {
        return dalekTexture;
    }

    public static SoundEvent getRandomSound(Entity entity, SoundEvent[] events) {
        // Returns null for a null entity or a null or empty pool; otherwise it picks evenly with
        // the world's random, so a three-entry pool draws nextInt(3), which is 0 to 2.
        if(entity == null || events == null || events.length == 0)
            return null;
        return events[entity.field_70170_p.field_73012_v.nextInt(events.length)];
    }

    @Override
    public SoundEvent getHurtSound(Entity entity) {
        return getRandomSound(entity, this.hurtSounds);
    }

    @Override
    public SoundEvent getLivingSound(Entity entity) {
        return getRandomSound(entity, this.livingSounds);
    }

    @Override
    public SoundEvent getDeathSound(Entity entity) {
        return getRandomSound(entity, this.deathSounds);
    }

    @Override
    public SoundEvent getSpawnSound(Entity entity) {
        return getRandomSound(entity, this.spawnSounds);
    }

    @Override
    public SoundEvent getAttackSound(Entity entity) {
        return getRandomSound(entity, this.attackSounds);
    }

    @Override
    public SoundEvent getAttackedSound(Entity entity) {
        return getRandomSound(entity, this.attackedSounds);
    }

    @Override
    public SoundEvent getShootSound(Entity entity) {
        return getRandomSound(entity, this.shootSounds);
    }

    public void setAttackedSounds(SoundEvent[] attackedSounds) {
        this.attackedSounds = attackedSounds;
    }

    public void setAttackSounds(SoundEvent[] attackSounds) {
        this.attackSounds = attackSounds;
    }

    public void setDeathSounds(SoundEvent[] deathSounds) {
        this.deathSounds = deathSounds;
    }

    public void setHurtSounds(SoundEvent[] hurtSounds) {
        this.hurtSounds = hurtSounds;
    }

    public void setLivingSounds(SoundEvent[] livingSounds) {
        this.livingSounds = livingSounds;
    }

    public void setShootSounds(SoundEvent[] shootSounds) {
        this.shootSounds = shootSounds;
    }

    public void setSpawnSounds(SoundEvent[] spawnSounds) {
        this.spawnSounds = spawnSounds;
    }

    public void playSound(EntityDalek dalek, SoundEvent event) {
        // Null events, as returned for empty pools, are ignored, so callers need no check of their
        // own.
        if(event != null)
            dalek.func_184185_a(event, 1f, 1f);
    }

    /**
     * Client-side only; until it is called, getTexture returns null.
     */
    @SideOnly(Side.CLIENT)
    public void setTexture(ResourceLocation texture) {
        this.dalekTexture = texture;
    }

    @Override
    public boolean shouldReload() {
        return true;
    }
}
