// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal implements IEntityOwnable {
    protected net.minecraft.entity.ai.EntityAISit field_70911_d;
    private boolean tamed;
    private boolean sitting;
    private UUID ownerId;

    public EntityTameable(World worldIn) {
        super(worldIn);
    }

    public boolean func_70909_n() { return this.tamed; }

    public void func_70903_f(boolean tamed) { this.tamed = tamed; }

    public boolean func_70906_o() { return this.sitting; }

    public void func_70904_g(boolean sitting) { this.sitting = sitting; }

    public net.minecraft.entity.ai.EntityAISit func_70907_r() { return this.field_70911_d; }

    public UUID func_184753_b() { return this.ownerId; }

    public void func_184754_b(UUID ownerUuid) { this.ownerId = ownerUuid; }

    public EntityLivingBase func_70902_q() {
        UUID uuid = this.func_184753_b();
        return uuid == null || this.field_70170_p == null ? null : this.field_70170_p.func_152378_a(uuid);
    }

    public boolean func_152114_e(EntityLivingBase entityIn) { return entityIn == this.func_70902_q(); }

    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74778_a("OwnerUUID", this.ownerId == null ? "" : this.ownerId.toString());
        compound.func_74757_a("Sitting", this.sitting);
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        String s = compound.func_74779_i("OwnerUUID");
        if (!s.isEmpty()) {
            // A malformed string throws here; the game catches it and leaves the animal untamed.
            this.ownerId = UUID.fromString(s);
            this.tamed = true;
        }
        // The sit AI is not given the loaded state, which the game does.
        this.sitting = compound.func_74767_n("Sitting");
    }
}
