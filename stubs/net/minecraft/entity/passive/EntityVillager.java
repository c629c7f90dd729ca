// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable {
    private int profession;

    public EntityVillager(World worldIn) {
        this(worldIn, 0);
    }

    public EntityVillager(World worldIn, int professionId) {
        super(worldIn);
        this.profession = professionId;
        this.func_70105_a(0.6F, 1.95F);
    }

    public int func_70946_n() { return this.profession; }

    public void func_70938_b(int professionId) { this.profession = professionId; }

    public EntityVillager func_90011_a(EntityAgeable ageable) { return new EntityVillager(this.field_70170_p); }

    /**
     * Only Profession is saved here; the game also saves career, riches, offers and inventory.
     */
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("Profession", this.profession);
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.profession = compound.func_74762_e("Profession");
    }
}
