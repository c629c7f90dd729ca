/*
 * Draws the Dalek Emperor from a JSON model and does no posing. Unlike the biped models here, the
 * constructor calls init itself after registering with ModelReloaderRegistry, so the model is
 * loaded as soon as the instance exists. A later init through the registry replaces it.
 */
package com.quasaren.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.quasaren.common.entity.DalekEmperorEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class ModelDalekEmperor extends EntityModel<DalekEmperorEntity> implements IModelPartReloader {
    public JSONModel model;

    public ModelDalekEmperor() {
        super(RenderType::func_228640_c_);
        ModelReloaderRegistry.register(this); // Register for dynamic reloading
        init();
    }

    @Override
    public void func_225598_a_(MatrixStack stack, IVertexBuilder builder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (model != null && model.getModelData() != null && model.getModelData().getModel() != null) {
            // This is skipped when loading failed, so a missing or broken model file draws nothing
            // instead of throwing on each frame.
            model.getModelData().getModel().renderToBuffer(stack, builder, packedLight, packedOverlay, red, green, blue, alpha, true);
        }
    }

    @Override
    public void func_225597_a_(DalekEmperorEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // No parts to assign
    }

    @Override
    public void init() {
        try {
            model = ModelLoader.loadModel(new ResourceLocation("dalekmod", "models/entity/dalek_emperor.json"));
        } catch (Exception e) {
            System.err.println("Failed to load Dalek Emperor model: " + e.getMessage());
            model = null;
        }
    }

    @Override
    public JSONModel getModel() {
        return model;
    }
}
