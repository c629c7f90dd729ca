/*
 * Chooses the K9 texture from the entity's colour. Each listed colour maps to its own PNG in the
 * mod's k9 texture folder, and any other colour falls back to the default texture. The name tag is
 * drawn only when the entity has a custom name.
 */
package com.quasaren.client.render.entity;

import com.quasaren.client.model.ModelK9;
import com.quasaren.common.entity.K9Entity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;

public class RenderK9 extends LivingRenderer<K9Entity, ModelK9> {
	
	/**
	 * Each constant resolves to textures/entity/k9/k9_<colour>.png in the dalekmod namespace.
	 * DEFAULT has no matching switch case and is reached only through the fallback return.
	 */
	protected static final ResourceLocation WHITE = new ResourceLocation("dalekmod", "textures/entity/k9/k9_white.png");
	protected static final ResourceLocation LIGHT_GRAY= new ResourceLocation("dalekmod", "textures/entity/k9/k9_light_gray.png");
	protected static final ResourceLocation DEFAULT = new ResourceLocation("dalekmod", "textures/entity/k9/k9_default.png");
	protected static final ResourceLocation BLACK = new ResourceLocation("dalekmod", "textures/entity/k9/k9_black.png");
	protected static final ResourceLocation RED = new ResourceLocation("dalekmod", "textures/entity/k9/k9_red.png");
	protected static final ResourceLocation ORANGE = new ResourceLocation("dalekmod", "textures/entity/k9/k9_orange.png");
	protected static final ResourceLocation LIGHT_BLUE= new ResourceLocation("dalekmod", "textures/entity/k9/k9_light_blue.png");
	protected static final ResourceLocation BLUE = new ResourceLocation("dalekmod", "textures/entity/k9/k9_blue.png");
	protected static final ResourceLocation PURPLE = new ResourceLocation("dalekmod", "textures/entity/k9/k9_purple.png");
	protected static final ResourceLocation PINK = new ResourceLocation("dalekmod", "textures/entity/k9/k9_pink.png");

    public RenderK9(EntityRendererManager renderManager) {
        super(renderManager, new ModelK9(null), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(K9Entity entity) {

    	entity.getK9Color();
    	// Case labels such as WHITE are constants of the colour enum, while each return yields the
    	// static field with the same spelling. Switching on a null colour throws
    	// NullPointerException, so getK9Color has to return a value.
    	switch(entity.getK9Color())
    	{
    		case WHITE: 
    		{
    			return WHITE;
    		}
    		case LIGHT_GRAY:
    		{
    			return LIGHT_GRAY;
    		}
    		case BLACK:
    		{
    			return BLACK;
    		}
    		case RED:
    		{
    			return RED;
    		}
    		case ORANGE:
    		{
    			return ORANGE;
    		}
    		case LIGHT_BLUE:
    		{
    			return LIGHT_BLUE;
    		}
    		case BLUE:
    		{
    			return BLUE;
    		}
    		case PURPLE:
    		{
    			return PURPLE;
    		}
    		case PINK:
    		{
    			return PINK;
    		}
			// Any colour without a case, for example one added to the enum later, breaks out here
			// and gets DEFAULT.
			default:
				break;
    		
    	}
        return this.DEFAULT;
        
    }

    @Override
    protected boolean func_177070_b(K9Entity entitylivingbaseIn) {
        return entitylivingbaseIn.func_145818_k_();
    }

}
