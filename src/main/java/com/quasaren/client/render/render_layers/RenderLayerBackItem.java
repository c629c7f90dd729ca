/*
 * Layer that looks through the nine hotbar slots on every frame for an item in the "thedalekmod"
 * namespace whose path contains one of the keywords, and draws the first hit on the player's back.
 * A stack held in either hand is skipped. tilt turns the item about Z and shiftX moves it
 * sideways. Drawing goes through the held-item renderer with no camera transform, at 0.6 scale,
 * inside a push/pop pair.
 */
package com.quasaren.client.render.render_layers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Shows a carried mod item slung on the player's back: the first hotbar item whose registry name
 * contains one of the keywords, unless the player is holding it.
 */
public class RenderLayerBackItem implements LayerRenderer<EntityPlayer>
{
	public final RenderPlayer renderer;
	private final String[] keywords;
	private final float tilt;
	private final float shiftX;

	public RenderLayerBackItem(RenderPlayer renderer, float tilt, float shiftX, String... keywords)
	{
		this.renderer = renderer;
		this.keywords = keywords;
		this.tilt = tilt;
		this.shiftX = shiftX;
	}

	/**
	 * Keywords are matched against the lower-cased path, so a keyword with upper-case letters
	 * never matches. For example, path "sonic_screwdriver" matches the keyword "sonic".
	 */
	public boolean matches(ItemStack stack)
	{
		if (stack == null || stack.func_190926_b() || stack.func_77973_b().getRegistryName() == null)
		{
			return false;
		}
		if (!"thedalekmod".equals(stack.func_77973_b().getRegistryName().func_110624_b()))
		{
			return false;
		}
		String name = stack.func_77973_b().getRegistryName().func_110623_a().toLowerCase();
		for (String keyword : this.keywords)
		{
			if (name.contains(keyword))
			{
				return true;
			}
		}
		return false;
	}

	public ItemStack findBackItem(EntityPlayer player)
	{
		for (int i = 0; i < 9; i++)
		{
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			// The hand checks compare by identity, so a hotbar stack that is the held stack is
			// skipped and a later matching slot can be shown instead.
			if (matches(stack) && stack != player.func_184614_ca() && stack != player.func_184592_cb())
			{
				return stack;
			}
		}
		// When nothing matches, the result is the empty stack rather than null, and the caller
		// tests it with func_190926_b.
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_177141_a(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		ItemStack stack = findBackItem(player);
		if (stack.func_190926_b())
		{
			return;
		}
		GlStateManager.func_179094_E();
		if (player.func_70093_af())
		{
			GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
		}
		// Across the back, behind the body.
		GlStateManager.func_179109_b(this.shiftX, 0.35F, 0.2F);
		GlStateManager.func_179114_b(this.tilt, 0.0F, 0.0F, 1.0F);
		GlStateManager.func_179152_a(0.6F, 0.6F, 0.6F);
		Minecraft.func_71410_x().func_175597_ag().func_178099_a(player, stack, ItemCameraTransforms.TransformType.NONE);
		GlStateManager.func_179121_F();
	}

	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}
