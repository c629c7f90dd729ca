// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.monster;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
    private int state = -1;
    private boolean powered;
    private boolean ignited;

    public EntityCreeper(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.7F);
    }

    public boolean func_70830_n() { return this.powered; }

    public int func_70832_p() { return this.state; }

    public void func_70829_a(int state) { this.state = state; }

    public boolean func_146078_ca() { return this.ignited; }

    public void func_146079_cb() { this.ignited = true; }

    /**
     * Unlike the game, no Fuse or ExplosionRadius tag is saved or loaded here.
     */
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        if (this.powered) compound.func_74757_a("powered", true);
        compound.func_74757_a("ignited", this.ignited);
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.powered = compound.func_74767_n("powered");
        this.ignited = compound.func_74767_n("ignited");
    }
}
