/*
 * Renders a rocket entity with one of two models, chosen per entity by its RocketType: an OBJ mesh
 * drawn with its own texture, or an MDL model drawn with the partial tick. Both models and the
 * texture are loaded once, when the renderer is built. The render method passes the entity
 * position with 1.7 taken off Y, applies the entity's field_70177_z and field_70125_A as
 * rotations, and adds 1.8 on Y before drawing. It wraps all of this in two nested func_179094_E
 * calls.
 */
package com.quasaren.client.render;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.ModelMDL;
import com.quasaren.common.entity.EntityRocket;
import com.quasaren.utils.FileUtils;
import com.quasaren.utils.model.obj.OBJLoader;
import com.quasaren.utils.model.obj.Obj;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;

public class RenderRocket extends RenderSnowball<EntityRocket>
{

    //rocket model 
    private Obj aLaser;
    /**
     * This field is initialised as the instance is created, independently of the OBJ load in the
     * constructor.
     */
    private final ModelMDL ed_model = DMMDLLoader.loadModel("entity/rocket");
    private ResourceLocation tex;
    
    public RenderRocket()
    {
        super(Minecraft.func_71410_x().func_175598_ae(), Items.field_190931_a, null);
        // A failed OBJ load is only printed and leaves aLaser null; the texture path below is
        // still set.
        try {
            aLaser = OBJLoader.INSTANCE.loadModel(FileUtils.newResourceLocation("thedalekmod:models/item/obj/stockRocket.obj"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        tex = FileUtils.newResourceLocation("thedalekmod:textures/items/textures/stockRocket.png");
    }
    
    public void func_76986_a(EntityRocket rocket, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(((float)x), ((float)y) -1.7F, ((float)z));
        GlStateManager.func_179114_b(rocket.field_70177_z, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(rocket.field_70125_A, -1.0F, 0.0F, 0.0F);
        // The texture is bound only on the OBJ path; the MDL path binds nothing here.
        if (rocket.getRocketModel() != EntityRocket.RocketType.ED_MODEL)
            Minecraft.func_71410_x().field_71446_o.func_110577_a(this.tex);
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(-0.0F, 1.8F, 0.0F);
        // Any RocketType other than ED_MODEL is drawn with the OBJ mesh.
        if (rocket.getRocketModel() != EntityRocket.RocketType.ED_MODEL) {
            this.aLaser.renderAll();
        } else {
            this.ed_model.renderModel(partialTicks);
        }
        // These two func_179121_F calls balance the two func_179094_E calls made earlier in this
        // method.
        GlStateManager.func_179121_F();
        GlStateManager.func_179121_F();

    }
}
