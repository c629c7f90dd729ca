/*
 * Renders a Dalek entity from its MDL model. Each frame the render method poses named parts using
 * head yaw, head pitch and the system clock. It hands the Dalek to the body part's render hook,
 * scales the SWD special-weapons Dalek up fourfold, then draws the model. DALEK_RENDER_HOOK keeps
 * the Dalek passed through setCompare, and when the entity's NITRO_9 data flag is true it draws an
 * extra nitro9 model at an offset. After a render with a Dalek set, the hook clears that entity,
 * so it draws nothing until render sets one again.
 */
package com.quasaren.client.model.entities.dalek;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.mdl.IRenderHook;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelDalek extends ModelBase
{
    /**
     * One static instance serves every Dalek, so its compare field holds only the entity most
     * recently passed to setCompare.
     */
    public static DalekRenderHookBase DALEK_RENDER_HOOK = new DalekRenderHookBase()
    {
        // Loaded once, when the hook object is created, from the thedalekmod resource domain.
        private final MDL nitro9Model = MDLLoader.loadMDL("thedalekmod", "models/mdl/nitro9.mdl");

        public void render()
        {
            if (this.getCompare() instanceof EntityDalek)
            {
                EntityDalek dalek = (EntityDalek) this.getCompare();

                // Reads the entity's NITRO_9 data-manager flag; only Daleks with it set get the
                // extra model.
                if (dalek.func_184212_Q().func_187225_a(EntityDalek.NITRO_9))
                {
                    this.nitro9Model.transform.rotate(-25, 0, 5);
                    // The GL translate is undone right after the draw, so the matrix is left where
                    // it was; the rotate goes through the nitro9 model's own transform rather than
                    // the GL matrix.
                    GL11.glTranslated(0.425, 1.75, -0.5);

                    this.nitro9Model.render();
                    GL11.glTranslated(-0.425, -1.75, 0.5);
                }
                // Clearing the entity means the hook draws nothing on later renders until render
                // hands it a Dalek again.
                this.setCompare(null);
            }
        }

    };

    /**
     * Overrides ModelBase's render; entities that are not Daleks go straight to the superclass
     * call at the end.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {

        if (entity instanceof EntityDalek)
        {
            EntityDalek dalek = (EntityDalek) entity;
            // The model comes from the Dalek's data, so each Dalek type can supply its own MDL; a
            // null model means nothing is drawn here.
            MDL model = dalek.getDalekData().getModel(dalek);

            if (!(model == null))
            {
                for (Model m : model.getModels())
                {
                    // Only the body part's hook receives the Dalek, and parts without a hook are
                    // skipped.
                    if (m.objName.equalsIgnoreCase("body") && m.renderHook != null)
                    {
                        m.renderHook.setCompare(dalek);
                    }

                    if (m.objName.equalsIgnoreCase("head"))
                    {
                        // Dividing by 180/π and then converting to degrees gives back the yaw
                        // unchanged, e.g. 30 becomes 0.5236 and then 30 again; the head turns by
                        // the negated value.
                        double rotation = Math.toDegrees(netHeadYaw / (180F / (float) Math.PI));

                        m.yRotation = -rotation;
                    }
                    if (m.objName.equalsIgnoreCase("eye"))
                    {
                        double rotationEye = Math.toDegrees(headPitch / (180F / (float) Math.PI));

                        m.xRotation = rotationEye;
                    }
                    if (m.objName.equalsIgnoreCase("gun"))
                    {
                        // The gun follows pitch at two thirds, e.g. a pitch of 30 gives 20
                        // degrees.
                        double rotationEye = Math.toDegrees(headPitch / (180F / (float) Math.PI)) / 1.5;

                        m.xRotation = rotationEye;
                    }

                    if (m.objName.equalsIgnoreCase("plunger"))
                    {
                        double rotationEye = Math.toDegrees(headPitch / (180F / (float) Math.PI)) / 1.5;

                        // The plunger tilts the opposite way to the gun, e.g. a pitch of 30 gives
                        // -20.
                        m.xRotation = rotationEye * -1;
                    }
                    if (m.objName.equalsIgnoreCase("plunger_head_broken"))
                    {
                        // A clock-driven bob: time mod 1500 ms maps to 0..π, so |sin| × 0.2 rises
                        // from 0 to 0.2 and falls back every 1.5 seconds, e.g. 750 ms gives 0.2.
                        float f = MathHelper.func_76135_e(MathHelper.func_76126_a(Minecraft.func_71386_F() % 1500L / 1500.0F * (float) Math.PI) * 0.2F);

                        m.zOffset = -f;
                    }

                    if (m.objName.equalsIgnoreCase("plunger_broken"))
                    {
                        // Sways on an 800 ms cycle. The angle is 0.14 minus up to 0.1 radians,
                        // converted to degrees, so it runs between about 2.3 and 8.0 degrees.
                        float f = (float) Math.toDegrees(0.140F - MathHelper.func_76135_e(MathHelper.func_76126_a(Minecraft.func_71386_F() % 800L / 800.0F * (float) Math.PI) * 0.1F));

                        m.xRotation = f;
                    }
                    if (m.objName.equalsIgnoreCase("eye_dead"))
                    {
                        float f = (float) Math.toDegrees(0.140F - MathHelper.func_76135_e(MathHelper.func_76126_a(Minecraft.func_71386_F() % 800L / 800.0F * (float) Math.PI) * 0.075F));

                        // Uses the same 800 ms wave with amplitude 0.075, so f spans about 3.7 to
                        // 8.0 degrees and the -8 factor turns that into about -30 to -64.
                        m.xRotation = f * -8;
                    }
                    if (m.objName.equalsIgnoreCase("head_dead"))
                    {
                        double rotation = Math.toDegrees(netHeadYaw / (180F / (float) Math.PI));

                        // |sin| over a 3200 ms cycle, times 5 and minus 2.5, gives -2.5 to 2.5
                        // radians, about ±143 degrees.
                        float f = (float) Math.toDegrees(-2.5F + MathHelper.func_76135_e(MathHelper.func_76126_a(Minecraft.func_71386_F() % 3200L / 3200.0F * (float) Math.PI * 2.0F) * 5F));

                        // Adding the entity's tick count makes the dead head keep turning one
                        // degree per tick, on top of the yaw and the wobble.
                        m.yRotation = f + rotation + entity.field_70173_aa;
                    }
                }

                boolean giant = false;

                // Only a special-weapons Dalek whose name is exactly SWD is drawn giant.
                if (dalek.getDalekData() == DMDalekRegistry.DALEK_SPECIAL_WEAPONS && dalek.func_70005_c_().equals("SWD"))
                {
                    giant = true;
                }

                if (giant)
                {
                    // The scale and translate are not reversed in this method, so they also apply
                    // to the superclass render call below; the -1 translate is four units once the
                    // scale is applied.
                    GL11.glScalef(4.0F, 4.0F, 4.0F);
                    GL11.glTranslatef(0.0F, -1.0F, 0.0F);
                }
                model.render();
            }
        }
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Render hook that carries the object being rendered (set per frame) to the hooked model part.
     */
    public static abstract class DalekRenderHookBase implements IRenderHook
    {
        /**
         * Set by render for the body part and cleared by the hook after drawing; null means there
         * is no entity to draw for.
         */
        public Object compare;

        public void setCompare(Object compare)
        {
            this.compare = compare;
        }

        public Object getCompare()
        {
            return this.compare;
        }
    }
}
