/*
 * Draws a mod elytra on a player whose chest slot holds an ItemDMElytra. The chest item is
 * compared against each listed DMItems entry to choose one of the static textures below, stored in
 * the shared TEX. A texture is then bound: for client players a player texture can take precedence
 * over TEX. Finally the ModelElytra is drawn inside a pushed matrix. The call order is fixed: set
 * colour and blending, bind, push, translate, pose the model, draw it, run the optional extra
 * pass, disable blending, pop.
 */
package com.quasaren.client.render.render_layers;

import com.quasaren.common.init.DMItems;
import com.quasaren.common.item.ItemDMElytra;
import com.quasaren.utils.FileUtils;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelElytra;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws mod elytra wings on players. The public static texture constants are also read by
 * RenderDMElyraStand.
 */
@SideOnly(Side.CLIENT)
public class RenderDMElytra implements LayerRenderer<EntityPlayer> {
    /**
     * Public and static, so all instances share the last texture chosen. An ItemDMElytra not
     * matched below keeps that earlier texture; before any match it is null and nothing is drawn.
     */
    public static ResourceLocation TEX;
    /**
     * Given by the constructor. It binds every texture here and is passed, cast, to the extra
     * LayerArmorBase pass.
     */
    public final RenderPlayer renderer;
    /**
     * One model per layer instance, reused every frame. Posing and drawing both go through it.
     */
    public ModelBase model = new ModelElytra();

    /**
     * Each constant is built by FileUtils.newResourceLocation from a path under textures/elytras
     * and is chosen by exactly one item check below. These fields are not final, so reassigning
     * one changes what both elytra layers bind.
     */
    public static ResourceLocation SWD = FileUtils.newResourceLocation("thedalekmod:textures/elytras/swd.png");
    public static ResourceLocation CYBUS = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/cyber_cybus.png");
    public static ResourceLocation CYBERTEAR = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/cyber_tear.png");
    public static ResourceLocation CYBERNIS = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/cyber_nis.png");
    public static ResourceLocation EL_1963_1 = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/dalek_1963_1.png");
    public static ResourceLocation EL_1963_2 = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/dalek_1963_2.png");
    public static ResourceLocation EL_2005_1 = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/dalek_2005.png");
    public static ResourceLocation DAVROS = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/dalek_davros.png");
    public static ResourceLocation IMPERIAL_DALEK = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/dalek_imperial.png");
    public static ResourceLocation REDSUPRDALEK = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/dalek_red_supreme.png");
    public static ResourceLocation DALEKRENEGADE = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/dalek_renegade.png");
    public static ResourceLocation DALEKSEC = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/dalek_sec.png");
    public static ResourceLocation TAR_1966 = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/tardis_1966.png");
    public static ResourceLocation TAR_2005 = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/tardis_2005.png");
    public static ResourceLocation TAR_2014 = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/tardis_2014.png");
    public static ResourceLocation TARDIS_BAKER = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/tardis_baker.png");
    public static ResourceLocation WEEP_ELYTRA = FileUtils
            .newResourceLocation("thedalekmod:textures/elytras/weep_elytra.png");

    /**
     * Stores the renderer without a null check. A null renderer would throw on the first texture
     * bind.
     */
    public RenderDMElytra(RenderPlayer renderer) {
        this.renderer = renderer;
    }

    /**
     * Runs once for each rendered player. Everything below happens only when the chest item is an
     * ItemDMElytra.
     */
    @Override
    public void func_177141_a(EntityPlayer entitylivingbaseIn, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Kept so the func_77948_v check near the end reads the same stack.
        ItemStack itemstack = entitylivingbaseIn.func_184582_a(EntityEquipmentSlot.CHEST);
        Item item = itemstack.func_77973_b();
        // For any other item, TEX, the GL state and the matrix stack are left untouched.
        if (item instanceof ItemDMElytra)

        {
            // White at full alpha, so the texture's own colours reach the screen unchanged.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179147_l();
            // Blend factors ONE/ZERO make the source replace what is already drawn, so the wings
            // come out opaque even with blending on.
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);

            // Only client players get a fresh texture choice and the player-texture checks. Other
            // EntityPlayer types skip the item checks entirely.
            if (entitylivingbaseIn instanceof AbstractClientPlayer) {
                // This reads the same chest stack as itemstack. The checks are independent ifs, so
                // if several matched, the last one would win.
                Item type = entitylivingbaseIn.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b();
                // Example: a chest item of DMItems.Elydalek_sec fails every check except the one
                // for Elydalek_sec, so TEX becomes DALEKSEC.
                if (type == DMItems.ElySWD) {
                    TEX = SWD;
                }
                if (type == DMItems.Elycybercybus) {
                    TEX = CYBUS;
                }
                if (type == DMItems.Elycybernis) {
                    TEX = CYBERNIS;
                }
                if (type == DMItems.Elycybertear) {
                    TEX = CYBERTEAR;
                }
                if (type == DMItems.Elydalek_1963_1) {
                    TEX = EL_1963_1;
                }
                if (type == DMItems.Elydalek_1963_2) {
                    TEX = EL_1963_2;
                }
                if (type == DMItems.Elydalek_2005) {
                    TEX = EL_2005_1;
                }
                if (type == DMItems.Elydalek_davros) {
                    TEX = DAVROS;
                }
                if (type == DMItems.Elydalek_imperial) {
                    TEX = IMPERIAL_DALEK;
                }
                if (type == DMItems.Elydalek_red_supreme) {
                    TEX = REDSUPRDALEK;
                }
                if (type == DMItems.Elydalek_renegade) {
                    TEX = DALEKRENEGADE;

                }
                if (type == DMItems.Elydalek_sec) {
                    TEX = DALEKSEC;
                }
                if (type == DMItems.Elytardis_1966) {
                    TEX = TAR_1966;
                }
                if (type == DMItems.Elytardis_2005) {
                    TEX = TAR_2005;
                }
                if (type == DMItems.Elytardis_2014) {
                    TEX = TAR_2014;
                }
                if (type == DMItems.Elytardis_baker) {
                    TEX = TARDIS_BAKER;
                }
                if (type == DMItems.Elyweeping_Angel) {
                    TEX = WEEP_ELYTRA;
                }

                // TEX is bound only when neither player texture below applies.
                if (TEX != null) {
                    // The enclosing instanceof check means this cast cannot throw.
                    AbstractClientPlayer abstractclientplayer = (AbstractClientPlayer) entitylivingbaseIn;
                    // The texture from func_184834_t comes first. Next is func_110303_q, but only
                    // when func_152122_n is true and the CAPE model part is shown.
                    if (abstractclientplayer.func_184833_s() && abstractclientplayer.func_184834_t() != null) {
                        // When both conditions hold, this texture is bound in place of TEX. TEX
                        // must still be non-null for the wings to be drawn.
                        this.renderer.func_110776_a(abstractclientplayer.func_184834_t());

                    } else if (abstractclientplayer.func_152122_n()
                            && abstractclientplayer.func_110303_q() != null
                            && abstractclientplayer.func_175148_a(EnumPlayerModelParts.CAPE)) {
                        this.renderer.func_110776_a(abstractclientplayer.func_110303_q());

                    } else {
                        // Example: a player with neither texture wearing Elytardis_2014 gets
                        // TAR_2014 bound here.
                        this.renderer.func_110776_a(TEX);

                    }
                }
            } else if (TEX != null) {
                // The selection block was skipped for this player, so TEX still holds whatever an
                // earlier client player's render left there.
                this.renderer.func_110776_a(TEX);

            }
            // With TEX null, nothing is drawn and no matrix is pushed.
            if (TEX != null) {
                // Matched by the pop at the end of this block, so the translation below does not
                // leak into later layers.
                GlStateManager.func_179094_E();
                // Pushes the wings 0.125 along Z, off the body.
                GlStateManager.func_179109_b(0.0F, 0.0F, 0.125F);
                // func_78087_a runs first with the entity last in its arguments. func_78088_a then
                // gets the same values with the entity first.
                this.model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale,
                        entitylivingbaseIn);
                this.model.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
                        headPitch, scale);
                // When func_77948_v is true, LayerArmorBase draws an extra pass over the same wing
                // model. The renderer is cast to RenderLivingBase to fit its signature.
                if (itemstack.func_77948_v()) {
                    // partialTicks is used only by this pass. The main draw above does not take
                    // it.
                    LayerArmorBase.func_188364_a((RenderLivingBase<?>) this.renderer, entitylivingbaseIn, this.model,
                            limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
                }
                // Turns off the blending enabled at the start, then pops the matrix pushed above.
                GlStateManager.func_179084_k();
                GlStateManager.func_179121_F();
            }
        }
    }

    /**
     * Always false.
     */
    public boolean func_177142_b() {
        // Constant. Nothing in this class reads it.
        return false;
    }
}
