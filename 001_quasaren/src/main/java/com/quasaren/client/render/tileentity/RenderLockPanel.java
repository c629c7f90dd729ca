/*
 * Draws the key stored in a lock panel block as a small item with the fixed display transform. It
 * is placed and turned by the block's facing and, when the block is triggered, tilted 90 degrees
 * more. Nothing is drawn when the panel has no key. There is no JSON model: init does nothing,
 * getModel returns null, and the constructor does not register with ModelReloaderRegistry.
 */
package com.quasaren.client.render.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.client.model.IModelPartReloader;
import com.quasaren.common.block.RotatableTileEntityBase;
import com.quasaren.common.tileentity.tardis.LockPanelTileEntity;
import com.quasaren.model.javajson.JSONModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;

public class RenderLockPanel extends TileEntityRenderer<LockPanelTileEntity> implements IModelPartReloader {

    public RenderLockPanel(TileEntityRendererDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void func_225616_a_(LockPanelTileEntity tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer iRenderTypeBuffer, int combinedLightIn, int combinedOverlayIn) {
        if (tileEntity.hasKey()) {
            ItemStack key = tileEntity.getKey();


            Direction directionProperty = tileEntity.func_195044_w().func_177229_b(RotatableTileEntityBase.FACING);
            boolean triggered = tileEntity.func_195044_w().func_177229_b(BlockStateProperties.field_208197_x);

            // Horizontal angles are 0 south, 90 west, 180 north and 270 east, so the added 90
            // makes north 270 and east 360. This yaw is applied after the offsets and the optional
            // tilt.
            float rotation = directionProperty.func_185119_l() + 90.0f;

            matrixStack.func_227860_a_();
            // The key starts at the block centre, 0.17 up. Each facing case then shifts it 0.125
            // along one horizontal axis and 0.03 along the other. Any facing outside the four
            // cases gets no extra shift or tilt.
            matrixStack.func_227861_a_(0.5D, 0.17f, 0.5D);
            switch (directionProperty) {
                case NORTH:
                    matrixStack.func_227861_a_(0.125D, 0.0D, -0.03f);
                    if (triggered) {
                        // The quaternion is a unit quaternion in (x, y, z, w) order. w = 0.7071068
                        // is cos 45 degrees, so it turns 90 degrees about the axis (0, 1, -1)/√2.
                        // The other cases use the same angle, with the axis set to their facing.
                        Quaternion rotate = new Quaternion(0, 0.5f, -0.5f , 0.7071068f);
                        matrixStack.func_227863_a_(rotate);
                    }
                    break;
                case SOUTH:
                    matrixStack.func_227861_a_(-0.125D, 0.0D, 0.03f);
                    if (triggered) {
                        Quaternion rotate = new Quaternion(0, 0.5f, 0.5f , 0.7071068f);
                        matrixStack.func_227863_a_(rotate);
                    }
                    break;
                case WEST:
                    matrixStack.func_227861_a_(-0.03f, 0.0D, -0.125D);
                    if (triggered) {
                        Quaternion rotate = new Quaternion(-0.5f, 0.5f, 0, 0.7071068f);
                        matrixStack.func_227863_a_(rotate);
                    }
                    break;
                case EAST:
                    matrixStack.func_227861_a_(0.03f, 0.0D, 0.125D);
                    if (triggered) {
                        Quaternion rotate = new Quaternion(0.5f, 0.5f, 0 , 0.7071068f);
                        matrixStack.func_227863_a_(rotate);
                    }
                    break;
            }

            // The uniform 0.3 scale shrinks the key to about a third of its fixed-display size.
            // Because the scale is uniform, its order relative to the yaw and the 180-degree Z
            // roll does not change the result.
            matrixStack.func_227862_a_(0.3f, 0.3f, 0.3f);
            matrixStack.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(rotation));
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180));

            // The key is drawn with no overlay tint and the block's combined light, into the same
            // buffer source as the tile.
            Minecraft.func_71410_x().func_175599_af().func_229110_a_(key, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, OverlayTexture.field_229196_a_, matrixStack, iRenderTypeBuffer);
            matrixStack.func_227865_b_();
        }
    }

    @Override
    public void init() {

    }

    @Override
    public JSONModel getModel() {
        return null;
    }
}
