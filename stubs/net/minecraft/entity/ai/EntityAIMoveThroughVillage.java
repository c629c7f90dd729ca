// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveThroughVillage extends EntityAIBase {
    private final EntityCreature entity;
    private final double movementSpeed;
    private final boolean isNocturnal;

    public EntityAIMoveThroughVillage(EntityCreature entityIn, double movementSpeedIn, boolean isNocturnalIn) {
        this.entity = entityIn;
        this.movementSpeed = movementSpeedIn;
        this.isNocturnal = isNocturnalIn;
        this.func_75248_a(1);
    }

    /**
     * Always false in this stub, so the task never starts; the game's version looks for a village
     * path to walk.
     */
    public boolean func_75250_a() { return false; }
}
