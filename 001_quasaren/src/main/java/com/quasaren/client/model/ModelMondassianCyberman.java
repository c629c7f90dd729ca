/*
 * Binds the Mondassian Cyberman biped model to parts of a JSON model loaded in init. The
 * constructor sets two inherited fields to 64 and registers with ModelReloaderRegistry but loads
 * nothing. Each init logs a message and reloads the file. When loading succeeds, init copies the
 * named parts into the inherited biped fields so the superclass poses and draws them.
 */
package com.quasaren.client.model;

import com.quasaren.common.entity.MondassianCybermanEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;

/**
 * Mondassian Cyberman Model - uses JSONModel from mondasian_cyberman.json
 */
public class ModelMondassianCyberman extends BipedModel<MondassianCybermanEntity> implements IModelPartReloader {
    public JSONModel model;

    public ModelMondassianCyberman(float modelSize) {
        super(modelSize);
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        ModelReloaderRegistry.register(this);
    }

    @Override
    public void init() {
        System.out.println("[MondassianCyberman] Initializing model...");
        model = ModelLoader.loadModel(new ResourceLocation("dalekmod", "models/entity/cyber/mondasian_cyberman.json"));
        if (model != null) {
            this.field_78116_c = model.getModelData().getModel().getPart("Head");
            this.field_78115_e = model.getModelData().getModel().getPart("Body");
            this.field_178724_i = model.getModelData().getModel().getPart("LeftArm");
            this.field_178723_h = model.getModelData().getModel().getPart("RightArm");
            this.field_178722_k = model.getModelData().getModel().getPart("LeftLeg");
            this.field_178721_j = model.getModelData().getModel().getPart("RightLeg");
            // Switches a flag off on one more inherited part that the JSON model does not supply.
            this.field_178720_f.field_78806_j = false;
        }
    }

    @Override
    public JSONModel getModel() {
        return model;
    }
}
