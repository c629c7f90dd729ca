package com.quasaren.client.skinpack;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.model.ModelBiped;

/**
 * A model from a .scn entry of a skin pack. File format: the entry's bytes are the skin image
 * (any format ImageIO reads, e.g. PNG, in the 64x32 player-skin layout); the model is a plain
 * ModelBiped and the image is kept in {@link #image} as its texture.
 */
public class ModelSkinpackBase extends ModelBiped
{
	public BufferedImage image;

	public ModelSkinpackBase(InputStream input) throws IOException
	{
		this.image = ImageIO.read(input);
		if (this.image == null)
		{
			throw new IOException("Skin pack model entry is not an image");
		}
	}
}
