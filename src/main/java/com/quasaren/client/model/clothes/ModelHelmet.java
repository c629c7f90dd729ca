package com.quasaren.client.model.clothes;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * A scooter helmet: a shell round the whole head with a visor at the front, drawn with its own
 * texture, thedalekmod:textures/models/clothes/<textureName>.png.
 */
public class ModelHelmet extends ModelClothesBase {

	private final ResourceLocation texture;

	public ModelHelmet(String textureName) {
		super(64, 32);
		this.texture = new ResourceLocation("thedalekmod", "textures/models/clothes/" + textureName + ".png");
		addPart(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 1.0F);
		addPart(this.field_78116_c, 32, 0, -4.0F, -6.0F, -5.5F, 8, 3, 1, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(this.texture);
		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
}
