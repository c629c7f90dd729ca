// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable implements IAnimals {
    private int inLove;
    private UUID playerInLove;

    public EntityAnimal(World worldIn) {
        super(worldIn);
    }

    /**
     * This is always false here; the game's animal takes wheat.
     */
    public boolean func_70877_b(ItemStack stack) { return false; }

    public boolean func_70880_s() { return this.inLove > 0; }

    public void func_70875_t() { this.inLove = 0; }

    public int func_70627_aG() { return 120; }

    protected boolean func_70692_ba() { return false; }

    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("InLove", this.inLove);
        if (this.playerInLove != null) compound.func_186854_a("LoveCause", this.playerInLove);
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.inLove = compound.func_74762_e("InLove");
        this.playerInLove = compound.func_186855_b("LoveCause") ? compound.func_186857_a("LoveCause") : null;
    }
}
