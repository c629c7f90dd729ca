// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityIronGolem extends EntityGolem {
    private boolean playerCreated;

    public EntityIronGolem(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.4F, 2.7F);
    }

    public boolean func_70850_q() { return this.playerCreated; }

    public void func_70849_f(boolean playerCreated) { this.playerCreated = playerCreated; }
}
