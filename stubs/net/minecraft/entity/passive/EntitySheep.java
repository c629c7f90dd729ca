// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
    private boolean sheared;

    public EntitySheep(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.9F, 1.3F);
    }

    public boolean func_70892_o() { return this.sheared; }

    public void func_70893_e(boolean sheared) { this.sheared = sheared; }

    public EntitySheep func_90011_a(EntityAgeable ageable) { return new EntitySheep(this.field_70170_p); }

    /**
     * Unlike the game, no fleece Color tag is written or read.
     */
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74757_a("Sheared", this.sheared);
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.sheared = compound.func_74767_n("Sheared");
    }
}
