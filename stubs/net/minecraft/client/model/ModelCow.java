// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.model;

public class ModelCow extends ModelQuadruped {
    public ModelCow() {
        super(12, 0.0F);
    }
}
