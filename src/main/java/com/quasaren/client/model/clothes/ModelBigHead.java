/*
 * Renders an oversized player head as a clothing model, using the skin of a named player. The head
 * stack's display name picks both the skin (the text before the first colon) and the scale (a
 * known suffix after it). Entities that are not living use the default skin at scale 1.5. The
 * scaled head is drawn inside its own GL transform, and only then does the base model's render
 * run.
 */
package com.quasaren.client.model.clothes;

import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelHumanoidHead;
import net.minecraft.client.model.ModelSkeletonHead;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelBigHead extends ModelBase
{
    private final ModelSkeletonHead humanoidHead;
    
    public ModelBigHead() {
        this.humanoidHead = new ModelHumanoidHead();
    }
    
    @Override
    public void func_78088_a(final Entity entityIn, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // These are the fallbacks for non-living entities and for living entities with no head
        // stack.
        ResourceLocation texture = DefaultPlayerSkin.func_177335_a();
        float scaleY = 1.5f;
        if (entityIn instanceof EntityLivingBase) {
            final ItemStack hat = ((EntityLivingBase)entityIn).func_184582_a(EntityEquipmentSlot.HEAD);
            String username = entityIn.func_70005_c_();
            if (hat != null) {
                // The hat's display name is "<player>:<size>"; the suffix picks the head scale
                String item = hat.func_82833_r();
                // When func_82837_s is false, the name is replaced by ":big". That gives scale 2.0
                // and an empty username from the text before the colon.
                if (!hat.func_82837_s()) {
                    item = ":big";
                }
                // Each suffix test is independent and no listed suffix ends with another, so at
                // most one matches. Names that match none keep 1.5.
                if (item.endsWith(":big")) {
                    scaleY = 2.0f;
                }
                if (item.endsWith(":bigger")) {
                    scaleY = 2.5f;
                }
                if (item.endsWith(":biggerer")) {
                    scaleY = 3.0f;
                }
                if (item.endsWith(":biggest")) {
                    scaleY = 3.5f;
                }
                if (item.endsWith(":HUGE")) {
                    scaleY = 4.0f;
                }
                if (item.endsWith(":oooooo")) {
                    scaleY = 4.5f;
                }
                if (item.endsWith(":rand")) {
                    // sin(time*0.4)/4 + 1.2 swings between 0.95 and 1.45, and a*a + a maps that to
                    // about 1.85 to 3.55. For example, sin = 0 gives 1.2, then 1.44 + 1.2 = 2.64.
                    final float time = entityIn.field_70173_aa + limbSwing;
                    float aScaleY = MathHelper.func_76126_a(time * 0.4f) / 4.0f + 1.2f;
                    aScaleY = aScaleY * aScaleY + aScaleY;
                    scaleY = aScaleY;
                }
                // For example, "abc:HUGE" gives username "abc" at scale 4.0. A name with no colon
                // keeps the entity's own name.
                final int colon = item.indexOf(":");
                if (colon >= 0) {
                    username = item.substring(0, colon);
                }
            }
            if (username != null) {
                texture = Graphics.getTextureForPlayer(username);
            }
        }
        // The texture is bound before drawing so the head uses the chosen skin. The GL11 calls
        // move the head up 2.05, turn it 180 degrees about Z and scale it uniformly by scaleY,
        // inside the push/pop pair around the head render.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        GlStateManager.func_179094_E();
        GlStateManager.func_179129_p();
        GL11.glTranslatef(0.0f, 2.05f, 0.0f);
        GlStateManager.func_179091_B();
        GlStateManager.func_179152_a(-1.0f, -1.0f, 1.0f);
        GlStateManager.func_179141_d();
        GlStateManager.func_187408_a(GlStateManager.Profile.PLAYER_SKIN);
        GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
        GL11.glScalef(scaleY, scaleY, scaleY);
        this.humanoidHead.func_78088_a((Entity)null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
        GlStateManager.func_179121_F();
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
