/*
 * Shows the safe's inventory through ContainerSafe, which receives the player's inventory, the
 * safe's inventory field and the player taken from field_70458_d. The background is the dispenser
 * texture, centred on screen. Each frame dims the world, draws the container, then draws the
 * tooltip of the hovered slot last so it lies over the items.
 */
package com.quasaren.client.gui;

import com.quasaren.common.tileentity.TileEntitySafe;
import com.quasaren.common.tileentity.container.ContainerSafe;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * Client screen of the safe's inventory.
 */
public class GuiSafeContainer extends GuiContainer
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/dispenser.png");
	private final InventoryPlayer playerInventory;

	public GuiSafeContainer(InventoryPlayer playerInventory, TileEntitySafe safe)
	{
		// safe.inventory is read here at construction, so the safe passed in must not be null.
		super(new ContainerSafe(playerInventory, safe.inventory, playerInventory.field_70458_d));
		this.playerInventory = playerInventory;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// Centred by subtracting half the text width of "Safe" from half the panel width.
		this.field_146289_q.func_78276_b("Safe", this.field_146999_f / 2 - this.field_146289_q.func_78256_a("Safe") / 2, 6, 4210752);
		// The panel height minus 94 puts the player inventory label just above the player's slots.
		this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		// Centring offsets, e.g. a 300-high screen and a 166-high panel give j = 67.
		int i = (this.field_146294_l - this.field_146999_f) / 2;
		int j = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
