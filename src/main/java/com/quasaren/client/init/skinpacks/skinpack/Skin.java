package com.quasaren.client.init.skinpacks.skinpack;

import com.quasaren.client.init.skinpacks.DMSkinpack;
import com.quasaren.utils.FileUtils;
import com.quasaren.utils.Graphics;

import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * One skin of a skinpack: a model from DMSkinpack.models and a texture that is either a mod
 * resource (INTERNAL) or an image read from the pack archive (EXTERNAL).
 */
public class Skin
{
	public enum FileLocation
	{
		INTERNAL, EXTERNAL;
	}

	private String skinName;
	private String modelName;
	private String texture;
	private FileLocation textureLocation = FileLocation.EXTERNAL;
	private ModelBase model;
	/**
	 * A ResourceLocation for INTERNAL textures, an uploaded texture id (Integer) for EXTERNAL ones,
	 * or null when the skin has no texture of its own.
	 */
	private Object skinTexture;
	private BufferedImage image;
	private boolean textureUploaded;

	/**
	 * Looks up the model and texture named by this skin. Must run before render.
	 */
	public void setup()
	{
		this.model = DMSkinpack.models.get(this.modelName);
		this.skinTexture = null;
		this.image = null;
		this.textureUploaded = false;
		if (this.texture == null)
		{
			return;
		}
		if (this.textureLocation == FileLocation.INTERNAL)
		{
			this.skinTexture = FileUtils.newResourceLocation("thedalekmod:" + this.texture + ".png");
		}
		else
		{
			this.image = DMSkinpack.textures.get(this.texture);
		}
	}

	public void bindTexture()
	{
		if (this.skinTexture instanceof ResourceLocation)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a((ResourceLocation) this.skinTexture);
		}
		else if (this.image != null)
		{
			// Archive images are uploaded on first use
			if (!this.textureUploaded)
			{
				this.skinTexture = Graphics.loadTexture(this.image);
				this.textureUploaded = true;
			}
			Graphics.bindTexture((Integer) this.skinTexture);
		}
	}

	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (this.model == null)
		{
			return;
		}
		this.bindTexture();
		GlStateManager.func_179109_b(0.0F, -0.1F, 0.0F);
		this.model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	public String getSkinName()
	{
		return skinName;
	}

	public void setSkinName(String skinName)
	{
		this.skinName = skinName;
	}

	public String getModelName()
	{
		return modelName;
	}

	public void setModelName(String modelName)
	{
		this.modelName = modelName;
	}

	public String getTexture()
	{
		return texture;
	}

	public void setTexture(String texture)
	{
		this.texture = texture;
	}

	public FileLocation getTextureLocation()
	{
		return textureLocation;
	}

	public void setTextureLocation(FileLocation textureLocation)
	{
		this.textureLocation = textureLocation;
	}

	public ModelBase getModel()
	{
		return model;
	}

	public void setModel(ModelBase model)
	{
		this.model = model;
	}
}
