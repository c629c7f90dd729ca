// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import java.util.Collections;
import java.util.Set;

import net.minecraft.entity.EntityCreature;
import net.minecraft.item.Item;

public class EntityAITempt extends EntityAIBase {
    private final EntityCreature temptedEntity;
    private final double speed;
    private final Set<Item> temptItem;
    /**
     * Stored but never read here; in the game, a player who moves close by scares the mob out of
     * this task.
     */
    private final boolean scaredByPlayerMovement;

    public EntityAITempt(EntityCreature temptedEntityIn, double speedIn, Item temptItemIn, boolean scaredByPlayerMovementIn) {
        this(temptedEntityIn, speedIn, scaredByPlayerMovementIn, Collections.singleton(temptItemIn));
    }

    public EntityAITempt(EntityCreature temptedEntityIn, double speedIn, boolean scaredByPlayerMovementIn, Set<Item> temptItemIn) {
        this.temptedEntity = temptedEntityIn;
        this.speed = speedIn;
        this.temptItem = temptItemIn;
        this.scaredByPlayerMovement = scaredByPlayerMovementIn;
        this.func_75248_a(3);
    }

    private net.minecraft.entity.player.EntityPlayer temptingPlayer;

    /** A player within ten blocks holding a tempting item draws the mob to them. */
    public boolean func_75250_a() {
        this.temptingPlayer = this.temptedEntity.field_70170_p.func_72890_a(this.temptedEntity, 10.0D);
        return this.temptingPlayer != null && (this.temptItem.contains(this.temptingPlayer.func_184614_ca().func_77973_b()) || this.temptItem.contains(this.temptingPlayer.func_184592_cb().func_77973_b()));
    }

    /**
     * Unlike the game, there is no pause of some seconds after a reset, so the mob can be tempted
     * again on the next tick.
     */
    public void func_75251_c() {
        this.temptingPlayer = null;
        this.temptedEntity.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        this.temptedEntity.func_70671_ap().func_75651_a(this.temptingPlayer, 30.0F, 30.0F);
        if (this.temptedEntity.func_70068_e(this.temptingPlayer) < 6.25D) this.temptedEntity.func_70661_as().func_75499_g();
        else this.temptedEntity.func_70661_as().func_75497_a(this.temptingPlayer, this.speed);
    }
}
