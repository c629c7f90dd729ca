// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAISit extends EntityAIBase {
    private final EntityTameable tameable;
    private boolean isSitting;

    public EntityAISit(EntityTameable entityIn) {
        this.tameable = entityIn;
        this.func_75248_a(5);
    }

    public boolean func_75250_a() { return false; }

    public void func_75270_a(boolean sitting) { this.isSitting = sitting; }
}
