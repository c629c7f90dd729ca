/*
 * Wraps one sonic interaction record and the block or entity type it was added for, as a Forge
 * event posted on an event bus. The getters only hand back what the constructor stored, and either
 * target may be null.
 */
package com.quasaren.common.event.custom;

import com.quasaren.common.sonic.datapack.SonicInteractionData;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public class SonicInteractionAddedEvent extends Event {

    private final SonicInteractionData sonicInteractionData;
    private final Block block;
    private final EntityType entity;

    /**
     * Returning false makes Forge refuse setCanceled on this event, so listeners can only observe
     * it and cannot stop it.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    public SonicInteractionAddedEvent(SonicInteractionData sonicInteractionData, Block block, EntityType entity) {
        this.sonicInteractionData = sonicInteractionData;
        this.block = block;
        this.entity = entity;
    }

    public SonicInteractionData getSonicInteractionData() {
        return sonicInteractionData;
    }

    @Nullable
    public Block getBlock() {
        return this.block;
    }

    @Nullable
    public EntityType getEntity() {
        return entity;
    }
}
