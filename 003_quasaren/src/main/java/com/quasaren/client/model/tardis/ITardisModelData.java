/*
 * Declares the draw calls an exterior model offers: doors at a rotation, the shell, the lamp,
 * every part at once, and an opacity setting.
 */
package com.quasaren.client.model.tardis;

public interface ITardisModelData {
    public abstract void renderDoors(float partialTicks, float rotation);
    public abstract void renderTardis(float partialTicks);
    public abstract void renderTardisLamp(float partialTicks);
    public abstract void renderAll(float partialTicks);
    public abstract void applyOpacity(float opacity);
}
