/*
 * Binds the UNIT zombie biped model to parts of a JSON model. The constructor only registers with
 * ModelReloaderRegistry. init loads the file and, if the loader returns a model, copies its named
 * parts into the inherited biped fields, which the superclass then poses and draws.
 */
package com.quasaren.client.model;

import com.quasaren.common.entity.UNITZombieEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;

public class ModelUNITZombie extends BipedModel<UNITZombieEntity> implements IModelPartReloader {
    public JSONModel model;

    public ModelUNITZombie(float modelSize) {
        super(modelSize);
        ModelReloaderRegistry.register(this);
    }

    @Override
    public void init() {
        model = ModelLoader.loadModel(new ResourceLocation("dalekmod", "models/entity/unit_zombie.json"));

        // A null result from the loader leaves the biped fields as the superclass constructor
        // built them.
        if (model != null) {
            this.field_78116_c = model.getModelData().getModel().getPart("Head");
            this.field_78115_e = model.getModelData().getModel().getPart("Body");
            this.field_178724_i = model.getModelData().getModel().getPart("LeftArm");
            this.field_178723_h = model.getModelData().getModel().getPart("RightArm");
            this.field_178722_k = model.getModelData().getModel().getPart("LeftLeg");
            this.field_178721_j = model.getModelData().getModel().getPart("RightLeg");
            // Switches a flag off on one more inherited part that has no JSON counterpart here.
            this.field_178720_f.field_78806_j = false;
        }
    }

    @Override
    public JSONModel getModel() {
        return model;
    }
}
