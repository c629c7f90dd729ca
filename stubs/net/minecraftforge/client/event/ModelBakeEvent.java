// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client.event;

import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Fired after models are (re)loaded. */
public class ModelBakeEvent extends Event {
    private final ModelLoader modelLoader;

    public ModelBakeEvent(ModelLoader modelLoader) {
        this.modelLoader = modelLoader;
    }

    public ModelLoader getModelLoader() {
        return modelLoader;
    }
}
