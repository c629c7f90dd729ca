// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_190095_e = new DamageSource("hotFloor").func_76361_j();
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_188406_j = new DamageSource("cramming").func_76348_h();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h().func_151518_m();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_188407_q = new DamageSource("flyIntoWall").func_76348_h();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
    public static final DamageSource field_82728_o = new DamageSource("anvil");
    public static final DamageSource field_82729_p = new DamageSource("fallingBlock");
    public static final DamageSource field_191291_g = new DamageSource("dragonBreath").func_76348_h();
    public static final DamageSource field_191552_t = new DamageSource("fireworks").func_94540_d();

    private boolean isUnblockable;
    private boolean isDamageAllowedInCreativeMode;
    private boolean damageIsAbsolute;
    private float hungerDamage = 0.1F;
    private boolean fireDamage;
    private boolean projectile;
    private boolean difficultyScaled;
    private boolean magicDamage;
    private boolean explosion;
    public String field_76373_n;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource func_188403_a(Entity source, EntityLivingBase indirect) { return new EntityDamageSourceIndirect("mob", source, indirect); }
    public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }
    public static DamageSource func_76353_a(Entity arrow, Entity shooter) { return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b(); }
    public static DamageSource func_76356_a(Entity source, Entity indirect) { return new EntityDamageSourceIndirect("thrown", source, indirect).func_76349_b(); }
    /**
     * Minecraft's class also has factories for fireball, thorns and explosion damage, which this
     * stub lacks.
     */
    public static DamageSource func_76354_b(Entity source, Entity indirect) { return new EntityDamageSourceIndirect("indirectMagic", source, indirect).func_76348_h().func_82726_p(); }

    public boolean func_76352_a() { return projectile; }
    public DamageSource func_76349_b() { this.projectile = true; return this; }
    public boolean func_94541_c() { return explosion; }
    public DamageSource func_94540_d() { this.explosion = true; return this; }
    public boolean func_76363_c() { return isUnblockable; }
    public float func_76345_d() { return hungerDamage; }
    public boolean func_76357_e() { return isDamageAllowedInCreativeMode; }
    public boolean func_151517_h() { return damageIsAbsolute; }

    public Entity func_76364_f() { return this.func_76346_g(); }

    public Entity func_76346_g() { return null; }

    public DamageSource func_76348_h() { this.isUnblockable = true; this.hungerDamage = 0.0F; return this; }
    public DamageSource func_76359_i() { this.isDamageAllowedInCreativeMode = true; return this; }
    public DamageSource func_151518_m() { this.damageIsAbsolute = true; this.hungerDamage = 0.0F; return this; }
    public DamageSource func_76361_j() { this.fireDamage = true; return this; }

    /**
     * This stub picks the ".player" key whenever func_94060_bK gives an entity. Minecraft uses
     * that key only when it also has a translation, and otherwise falls back to the plain key.
     */
    public ITextComponent func_151519_b(EntityLivingBase entity) {
        EntityLivingBase other = entity.func_94060_bK();
        String s = "death.attack." + this.field_76373_n;
        return other != null ? new TextComponentTranslation(s + ".player", new Object[] {entity.func_145748_c_(), other.func_145748_c_()})
                : new TextComponentTranslation(s, new Object[] {entity.func_145748_c_()});
    }

    public boolean func_76347_k() { return fireDamage; }
    public String func_76355_l() { return field_76373_n; }
    public DamageSource func_76351_m() { this.difficultyScaled = true; return this; }
    public boolean func_76350_n() { return difficultyScaled; }
    public boolean func_82725_o() { return magicDamage; }
    public DamageSource func_82726_p() { this.magicDamage = true; return this; }

    public Vec3d func_188404_v() { return null; }
}
