/*
 * Binds the Herobrine biped model to parts of a JSON model. init loads the model and copies its
 * named parts into the inherited biped fields once, so the superclass posing and drawing work on
 * the JSON parts. The constructor only registers with ModelReloaderRegistry and does not call
 * init.
 */
package com.quasaren.client.model;

import com.quasaren.common.entity.HerobrineEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;

public class ModelHerobrine extends BipedModel<HerobrineEntity> implements IModelPartReloader {
    public JSONModel model;

    public ModelHerobrine(float modelSize) {
        super(modelSize);
        ModelReloaderRegistry.register(this);
    }

    @Override
    public void init() {
        model = ModelLoader.loadModel(new ResourceLocation("dalekmod", "models/entity/herobrine.json"));
        // A null result from the loader leaves the biped fields as the superclass constructor
        // built them.
        if (model != null) {
            this.field_78116_c = model.getModelData().getModel().getPart("Head");
            this.field_78115_e = model.getModelData().getModel().getPart("Body");
            this.field_178724_i = model.getModelData().getModel().getPart("LeftArm");
            this.field_178723_h = model.getModelData().getModel().getPart("RightArm");
            this.field_178722_k = model.getModelData().getModel().getPart("LeftLeg");
            this.field_178721_j = model.getModelData().getModel().getPart("RightLeg");
            // Switches a flag off on one more inherited part that has no JSON counterpart in this
            // model.
            this.field_178720_f.field_78806_j = false;
        }
    }

    @Override
    public JSONModel getModel() {
        return model;
    }
}
