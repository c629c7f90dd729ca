/*
 * Poses and draws the Cyber King from a JSON model read from the dalekmod resources. The JSON
 * model stays null until init runs, because the constructor only registers with
 * ModelReloaderRegistry. Both the pose and draw methods do nothing while the model or its data is
 * missing. Drawing renders the whole JSON model rather than the inherited biped parts.
 */
package com.quasaren.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.quasaren.common.entity.CyberKingEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;

public class ModelCyberKing extends BipedModel<CyberKingEntity> implements IModelPartReloader {
    public JSONModel model;

    public ModelCyberKing(float modelSize) {
        super(modelSize);
        ModelReloaderRegistry.register(this);
    }

    @Override
    public void init() {
        model = ModelLoader.loadModel(new ResourceLocation("dalekmod", "models/entity/cyber/cyberking.json"));
        if (model != null) {
        }
    }

    @Override
    public void func_225597_a_(CyberKingEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
       if (model != null && model.getModelData() != null && model.getModelData().getModel() != null) {
            // The parts are reassigned on every pose call rather than in init, so a model replaced
            // by a later init is picked up on the next frame.
            this.field_78116_c = model.getModelData().getModel().getPart("Head");
            this.field_78115_e = model.getModelData().getModel().getPart("Body");
            this.field_178724_i = model.getModelData().getModel().getPart("LeftArm");
            this.field_178723_h = model.getModelData().getModel().getPart("RightArm");
            this.field_178722_k = model.getModelData().getModel().getPart("LeftLeg");
            this.field_178721_j = model.getModelData().getModel().getPart("RightLeg");

            // This runs only after the named parts are in place, so the inherited posing acts on
            // the JSON parts.
            super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        matrixStack.func_227860_a_();
        // Shifts the model by -1.5 on the second axis. The call after drawing closes the bracket
        // opened just before, so the shift does not carry into later draws.
        matrixStack.func_227861_a_(0, -1.5, 0);

        if (model != null && model.getModelData() != null && model.getModelData().getModel() != null) {
            model.getModelData().getModel().func_225598_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        matrixStack.func_227865_b_();
    }

    @Override
    public JSONModel getModel() {
        return model;
    }
}
