/*
 * Defines a hostile ranged mob whose sounds, name, stats and laser attack are handed to a dalek
 * type chosen by an integer index kept in synced entity data. The index is picked at random from
 * DMDalekRegistry when the data is first set up, and it is written to and read from NBT under
 * "dalek_id". getDalekData resolves it on every lookup and falls back to DMDalekRegistry.DEFAULT
 * for a bad or null entry. The constructor sets up movement, wander, watch, door-breaking and
 * laser tasks, plus one targeting task whose filter decides which daleks may fight each other.
 * Death, damage, each update and each ranged attack call into the resolved type.
 */
package com.quasaren.common.entity.dalek;

import com.quasaren.common.entity.DMEntityUtils;
import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.common.init.DMItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityDalek extends EntityMob implements IRangedAttackMob  {
    /**
     * Index into DMDalekRegistry.getDaleks() that selects this entity's type; any value outside
     * that list resolves to DMDalekRegistry.DEFAULT.
     */
    public static final DataParameter<Integer> DALEK_TYPE = EntityDataManager.<Integer>func_187226_a(EntityDalek.class, DataSerializers.field_187192_b);
    /**
     * Integer slot saved as "extra_data"; it starts at 0 and is read back as 0 when the saved
     * compound lacks the key.
     */
    public static final DataParameter<Integer> DALEK_EXTRA_DATA = EntityDataManager.<Integer>func_187226_a(EntityDalek.class, DataSerializers.field_187192_b);

    public EntityDalek(World world) {
        super(world);
        this.field_70178_ae = true;
        func_70105_a(0.8F, 1.8F);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        ((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.3D, 30));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityLivingBase.class, 1.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIBreakDoor(this));
        // Shares priority 1 with swimming, so the laser attack ranks above wandering (2), watching
        // (3) and door breaking (5).
        this.field_70714_bg.func_75776_a(1, new DalekLaserAttack(this, 0.35D, 10, 20, 2.0F));
        // Any living entity can be a candidate; the filter below decides for each one, and only
        // dalek pairs can be rejected.
        this.field_70715_bh.func_75776_a(0, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 10, true, false, (input) -> {
            // Civil daleks only target other daleks of the opposing faction
            if(input instanceof EntityDalek) {
                IDalek thisDalek = getDalekData();
                IDalek victim = ((EntityDalek)input).getDalekData();
                if(victim instanceof IDalekCivil && thisDalek instanceof IDalekCivil) {
                    IDalekCivil dalekVictim = (IDalekCivil)victim;
                    IDalekCivil dalekAttack = (IDalekCivil)thisDalek;
                    // An IMPERIAL attacker against a RENEGADE victim gives true, and so does the
                    // reverse; two IMPERIAL daleks give false, so civil daleks only target across
                    // the two factions.
                    boolean flag = (dalekVictim.getFaction().equals(DalekFactions.IMPERIAL) && dalekAttack.getFaction().equals(DalekFactions.RENEGADE)) || (dalekAttack.getFaction().equals(DalekFactions.IMPERIAL) && dalekVictim.getFaction().equals(DalekFactions.RENEGADE));
                    return flag;
                }
            }

           // Reached for every non-dalek and for any dalek pair where one side is not IDalekCivil,
           // so these are always eligible targets.
           return true;
        }));
    }

    /**
     * The type is looked up on every call rather than cached, so a later setDalekID takes effect
     * at once; with three registered types, index 2 gives the third entry, while 3 or -1 gives
     * DEFAULT, as does a null entry.
     */
    public IDalek getDalekData() {
        IDalek dalek = null;
        int id = ((Integer) this.func_184212_Q().func_187225_a(DALEK_TYPE)).intValue();
        if(id < DMDalekRegistry.getDaleks().size() && id >= 0)
            dalek = DMDalekRegistry.getDaleks().get(id);
        else
            dalek = DMDalekRegistry.DEFAULT;
        if(dalek == null)
            dalek = DMDalekRegistry.DEFAULT;
        return dalek;
    }

    protected boolean func_70692_ba() {
        return false;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSource) {
        return getDalekData().getHurtSound(this);
    }

    protected boolean func_70041_e_() {
        return false;
    }

    protected SoundEvent func_184639_G() {
        return getDalekData().getLivingSound(this);
    }

    protected SoundEvent func_184615_bR() {
        return getDalekData().getDeathSound(this);
    }

    @Override
    public String func_70005_c_() {
        return getDalekData().getName();
    }

    public enum DalekFactions {
        IMPERIAL, RENEGADE
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        int idToUse;
        // With an empty registry the index is 0, which getDalekData then maps to DEFAULT.
        if(DMDalekRegistry.getDaleks().size() > 0)
            idToUse = field_70170_p.field_73012_v.nextInt(DMDalekRegistry.getDaleks().size());
        else
            idToUse = 0;
        func_184212_Q().func_187214_a(DALEK_TYPE, idToUse);
        func_184212_Q().func_187214_a(DALEK_EXTRA_DATA, 0);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // The raw index is stored, so if registry order changes, a reloaded dalek takes whatever
        // type now sits at that index.
        compound.func_74768_a("dalek_id", func_184212_Q().<Integer>func_187225_a(DALEK_TYPE));
        compound.func_74768_a("extra_data", func_184212_Q().<Integer>func_187225_a(DALEK_EXTRA_DATA));
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        // The count arguments are nextInt(3) and nextInt(5), so 0 to 2 of iAMMO and 0 to 4 of
        // dlknug; the 20 and 2 are interpreted by DMEntityUtils.dropRareItem.
        this.func_145779_a(DMItems.iAMMO, this.func_70681_au().nextInt(3));
        this.func_145779_a(DMItems.dlknug, this.func_70681_au().nextInt(5));
        DMEntityUtils.dropRareItem(this, DMItems.iCircuit, 20, 2);
        super.func_70628_a(wasRecentlyHit, lootingModifier);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // A compound without "dalek_id" resets the dalek to index 0, not to a fresh random type.
        if(compound.func_74764_b("dalek_id")) {
            setDalekID(compound.func_74762_e("dalek_id"));
        } else {
            setDalekID(0);
        }
        if(compound.func_74764_b("extra_data")) {
            func_184212_Q().func_187227_b(DALEK_EXTRA_DATA, compound.func_74762_e("extra_data"));
        } else {
            func_184212_Q().func_187227_b(DALEK_EXTRA_DATA, 0);
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // The type's per-tick hook runs after the base update on every call.
        getDalekData().onUpdate(this);
    }

    @Override
    public void func_70645_a(DamageSource damageSource) {
        // The type sees the death before the base handling runs.
        getDalekData().onDeath(this);
        super.func_70645_a(damageSource);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    @Override
    public boolean func_70097_a(DamageSource damageSource, float amount) {
        // The type is notified, the attacker is faced and the sound plays on every call, before
        // super decides whether the damage applies.
        getDalekData().onAttacked(this, damageSource.func_76346_g(), damageSource);
        if(damageSource.func_76346_g() != null) {
            func_70625_a(damageSource.func_76346_g(), 1f, 1f);
        }
        field_70170_p.func_184134_a(field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187602_cF, func_184176_by(), 1.0F, 1.0F, false);
        return super.func_70097_a(damageSource, amount);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Health and speed here are the same two attributes that DalekBase.setupDalek overwrites
        // with the type's values, so 15.0 and 0.8 only last until setupDalek runs.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.2000000476837158);
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        getDalekData().onLaserAttack(this, target, distanceFactor);
    }

    protected float func_70599_aP() {
        return 1f;
    }

    /**
     * No range check is done here; getDalekData absorbs invalid indices.
     */
    public void setDalekID(int id) {
        func_184212_Q().func_187227_b(EntityDalek.DALEK_TYPE, id);
    }

    /**
     * Resolves the type at call time, so it must run after the type index is set.
     */
    public void setupDalek() {
        getDalekData().setupDalek(this);
    }

    public void func_184724_a(boolean swingingArms) {

    }
}
