/*
 * Poses and draws an Ironside from a JSON model that the caller passes in. Outside code hands over
 * the head and eye parts through the setters. Each pose call turns the head by the yaw and the eye
 * by the pitch, both converted from degrees to radians. init is empty, so a reload through
 * ModelReloaderRegistry leaves the given model unchanged.
 */
package com.quasaren.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.quasaren.common.entity.IronsideEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelRendererWrapper;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class ModelIronsideBase extends EntityModel<IronsideEntity> implements IModelPartReloader {
    private ModelRendererWrapper mc;
    public ModelRenderer LIGHT_LEFT;
    public ModelRenderer LIGHT_RIGHT;
    public ModelRenderer ANI_HEAD;
    public ModelRenderer ANI_EYE;
    public ModelRenderer ANI_NECK;
    public ModelRenderer ANI_TORSO;
    private JSONModel model;

    /**
     * The animated parts stay null until these setters run, and the pose method checks for that
     * before using them.
     */
    public void setPartEye(ModelRenderer ANI_EYE) {
        this.ANI_EYE = ANI_EYE;
    }

    public void setPartHead(ModelRenderer ANI_HEAD) {
        this.ANI_HEAD = ANI_HEAD;
    }

    public void setPartNeck(ModelRenderer ANI_NECK) {
        this.ANI_NECK = ANI_NECK;
    }

    public void setPartTorso(ModelRenderer ANI_TORSO) {
        this.ANI_TORSO = ANI_TORSO;
    }

    private float olz = 0.0F;
    private float orz = 0.0F;

    /**
     * The model is not loaded here; whatever the caller passes is drawn as is, and a null model
     * makes the draw method do nothing.
     */
    public ModelIronsideBase(JSONModel model) {
        super(RenderType::func_228640_c_);
        this.model = model; // Assign the JSONModel

        ModelReloaderRegistry.register(this); // Register for dynamic reloading
    }

    @Override
    public void func_225597_a_(IronsideEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        if (this.mc != null && this.mc instanceof ModelRendererWrapper) {
            this.mc.setEntity(entity);
        }

        // For example, a netHeadYaw of 90 gives about 1.5708, which is written to the head part.
        double rotation = Math.toRadians(netHeadYaw);
        if (ANI_HEAD != null)
            ANI_HEAD.field_78796_g = (float) rotation;

        double rotationEye = Math.toRadians(headPitch);
        // Pitch is applied to the eye part alone, so the head itself only follows the yaw.
        if (ANI_EYE != null)
            ANI_EYE.field_78795_f = (float) rotationEye;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (this.model != null) {
            this.model.getModelData().getModel().renderToBuffer(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha, true);
        }
    }

    @Override
    public void init() {
    }

    @Override
    public JSONModel getModel() {
        return model;
    }
}
