/*
 * Draws a floating item above a storm spawner block. The render override picks what to show. While
 * the spawner is not done, it shows the first data item not yet marked done, resolving that item
 * from the registry lazily. Once the spawner is done, it shows an item from a reload tag. Both
 * renderItem overloads apply the same scale and offset inside a push/pop of the matrix stack, then
 * pass the stack to the game's item renderer with the GUI transform.
 */
package com.quasaren.client.render.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.common.init.DMTags;
import com.quasaren.common.tileentity.StormSpawnerTileEntity;
import com.quasaren.common.tileentity.StormSpawnerTileEntity.SpawnerDataItems;
import com.quasaren.util.SWDMathUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class RenderStormSpawner extends TileEntityRenderer<StormSpawnerTileEntity>
{
    public RenderStormSpawner(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }
    
    public void renderItem(MatrixStack matrixStack, SpawnerDataItems item, IRenderTypeBuffer buffer, int light, int overlay)
    {
        if (item == null) {
            return;
        }
        
        // This push pairs with the pop at the end, so the scale, offset and rotations touch only
        // this item and not the caller's later drawing.
        matrixStack.func_227860_a_();
        matrixStack.func_227862_a_(0.2f, 0.2f, 0.2f);
        // The offset is applied after the 0.2 scale, so in block units it is 2.5*0.2 = 0.5, 5*0.2
        // = 1.0 and 2.5*0.2 = 0.5. That centres the item on the block, one block above its base.
        matrixStack.func_227861_a_(2.5d, 5d, 2.5d);
        
        // Block items get three turns of 90, 45 and 30 degrees about different axes; other items
        // get a single 90-degree turn.
        if (item.isBlock) {
            matrixStack.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(90));
            matrixStack.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(45));
            matrixStack.func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(30));
        } else {
            matrixStack.func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(90));
        }
        
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(item.mcItem.func_190903_i(), ItemCameraTransforms.TransformType.GUI, light, overlay, matrixStack, buffer);
        matrixStack.func_227865_b_();
    }
    
    // Uses the same placement as the other overload but takes a ready ItemStack and always uses
    // the single 90-degree turn, with no block check.
    public void renderItem(MatrixStack matrixStack, ItemStack item, IRenderTypeBuffer buffer, int light, int overlay)
    {
        if (item == null) {
            return;
        }
        
        matrixStack.func_227860_a_();
        matrixStack.func_227862_a_(0.2f, 0.2f, 0.2f);
        matrixStack.func_227861_a_(2.5d, 5d, 2.5d);
        
        matrixStack.func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(90));
        
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(item, ItemCameraTransforms.TransformType.GUI, light, overlay, matrixStack, buffer);
        matrixStack.func_227865_b_();
    }

    @Override
    public void func_225616_a_(StormSpawnerTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) 
    {
        if (tileEntityIn.getData() == null) {
            return;
        }
        
        if (!tileEntityIn.isDone())
        {
            // Only the first item that is not done yet is shown
            for (SpawnerDataItems item : tileEntityIn.getData().items)
            {
                if (item.done) {
                    continue;
                }
                
                // The lookup result is cached on the data item, so the registry is read once; a
                // null result is retried on each frame and nothing is drawn meanwhile.
                if (item.mcItem == null) {
                    item.mcItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.item));
                }
                
                if (item.mcItem != null) {
                    this.renderItem(matrixStackIn, item, bufferIn, combinedLightIn, combinedOverlayIn);
                }
                
                // Stops after the first undone item whether or not it was drawn, so items after it
                // never show.
                break;
            }
        }
        else
        {
            // Picks a tag element with a shared random source on every render call, so the shown
            // item can change between frames.
            this.renderItem(matrixStackIn, DMTags.Items.STORM_SPAWNER_RELOAD.func_205596_a(SWDMathUtils.RANDOM).func_190903_i(), bufferIn, combinedLightIn, combinedOverlayIn);
        }
    }
}
