/*
 * Holds one skinpack skin. setup resolves the model by name from the internal or external model
 * map and chooses a texture source. render then binds that texture and draws the model. setup must
 * run before render or bindTexture, because both use the model and skinTexture that it fills in.
 * skinTexture ends up as either a ResourceLocation for a bundled texture or an int GL texture id
 * for an image uploaded on the first bind.
 */
package com.quasaren.client.skinpack;

import com.quasaren.client.init.DMSkinpacks;
import com.quasaren.utils.FileUtils;
import com.quasaren.utils.Graphics;

import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class Skin
{
    public enum FileLocation
    {
        INTERNAL, EXTERNAL;
    }

    private String skinName;
    private String modelName;
    private FileLocation textureLocation;
    private FileLocation modelLocation;
    /**
     * Holds a ResourceLocation, or an Integer texture id that setup sets to 0 until bindTexture
     * uploads the image.
     */
    private Object skinTexture;
    private ModelBase model;
    private String textureDir;
    
    private boolean textureSet;
    private BufferedImage texture;

    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.bindTexture();
        GlStateManager.func_179109_b(0.0F, -0.1F, 0.0F);
        this.model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    public void bindTexture()
    {
        if (this.skinTexture instanceof ResourceLocation)
        {
            Minecraft.func_71410_x().field_71446_o.func_110577_a((ResourceLocation) skinTexture);
        }
        else
        {
        	// External textures are uploaded lazily on first bind
        	if(!textureSet)
        	{
        		skinTexture = Graphics.loadTexture(texture);
        		textureSet = true;
        	}
        	
            Graphics.bindTexture((int) skinTexture);
            
        }
    }

    public void setup()
    {
        if (this.modelLocation == FileLocation.INTERNAL)
        {
            // If the name is missing from the map, model stays null and render then throws a
            // NullPointerException.
            this.model = DMSkinpacks.internalModels.get(modelName);
        }
        else
        {
            this.model = DMSkinpacks.externalModels.get(modelName);
        }

        if (this.textureLocation == FileLocation.INTERNAL)
        {
            // Bundled textures resolve to thedalekmod:<textureDir>.png; for example, textureDir
            // skins/foo gives thedalekmod:skins/foo.png.
            this.skinTexture = FileUtils.newResourceLocation("thedalekmod:" + this.textureDir + ".png");
        }
        else if(this.modelLocation == FileLocation.INTERNAL)
        {
        	this.skinTexture = 0;
        	this.texture = DMSkinpacks.externalTextures.get(this.textureDir);
        }
        else
        {
        	this.skinTexture = 0;
        	this.texture = (((ModelSkinpackBase)this.model).image);
        }
    }

    public void setModel(ModelBase model)
    {
        this.model = model;
    }

    public ModelBase getModel()
    {
        return model;
    }

    public String getSkinName()
    {
        return skinName;
    }

    public void setSkinName(String skinName)
    {
        this.skinName = skinName;
    }

    public FileLocation getTextureLocation()
    {
        return textureLocation;
    }

    public void setTextureLocation(FileLocation textureLocation)
    {
        this.textureLocation = textureLocation;
    }

    public FileLocation getModelLocation()
    {
        return modelLocation;
    }

    public void setModelLocation(FileLocation modelLocation)
    {
        this.modelLocation = modelLocation;
    }

    public Object getSkinTexture()
    {
        return skinTexture;
    }

    public void setSkinTexture(Object skinTexture)
    {
        this.skinTexture = skinTexture;
    }

    public String getTextureDir()
    {
        return textureDir;
    }

    public void setTextureDir(String textureDir)
    {
        this.textureDir = textureDir;
    }
    
    public void setTexture(BufferedImage texture)
    {
    	this.texture = texture;
    }

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
}
