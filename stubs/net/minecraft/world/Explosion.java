// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/** Records an explosion's place and strength; no blocks break and no entity is pushed here. */
public class Explosion {
    private final boolean causesFire;
    private final boolean damagesTerrain;
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final Entity exploder;
    private final float size;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<BlockPos>();
    private final Map<EntityPlayer, Vec3d> playerKnockbackMap = new HashMap<EntityPlayer, Vec3d>();
    private final Vec3d position;

    public Explosion(World world, Entity entity, double x, double y, double z, float size, boolean flaming, boolean smoking) {
        this.world = world;
        this.exploder = entity;
        this.size = size;
        this.x = x;
        this.y = y;
        this.z = z;
        this.causesFire = flaming;
        this.damagesTerrain = smoking;
        this.position = new Vec3d(x, y, z);
    }

    /**
     * Empty, unlike the game's, so the block list and knockback map stay empty unless a caller
     * fills them.
     */
    public void func_77278_a() { }

    public void func_77279_a(boolean spawnParticles) { }

    public Map<EntityPlayer, Vec3d> func_77277_b() { return playerKnockbackMap; }

    /**
     * Primed TNT gives null here, where the game returns the entity that placed it.
     */
    public EntityLivingBase func_94613_c() {
        if (this.exploder == null) return null;
        if (this.exploder instanceof EntityLivingBase) return (EntityLivingBase) this.exploder;
        return null;
    }

    public void func_180342_d() { affectedBlockPositions.clear(); }

    public List<BlockPos> func_180343_e() { return affectedBlockPositions; }

    public Vec3d getPosition() { return position; }
}
