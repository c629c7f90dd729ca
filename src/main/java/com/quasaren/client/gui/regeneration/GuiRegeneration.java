/*
 * Reads the player's regeneration capability when the screen initialises, then shows two cycling
 * buttons and a Done button. Each change is sent to the server as a settings packet as soon as it
 * is clicked. The local fields only mirror what was read and what was sent, and initialising again
 * reloads them from the capability.
 */
package com.quasaren.client.gui.regeneration;

import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RegenSkinSettings;
import com.quasaren.network.packets.PacketHandler;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Regeneration settings: whether regenerating may change the skin, and which kind of skin is
 * picked. The server keeps the settings in the player's regeneration capability.
 */
public class GuiRegeneration extends GuiScreen
{
	/**
	 * These defaults hold only until func_73866_w_ overwrites them from the capability.
	 */
	private boolean canChange = true;
	private int choice = SkinChangingHandler.SkinChoice.RANDOM.ordinal();

	@Override
	public void func_73866_w_()
	{
		// The capability is used without a null check, so it must already be attached to the
		// player when this screen initialises.
		IRegenerationCapability capa = this.field_146297_k.field_71439_g.getCapability(CapabilityRegeneration.REGEN_CAP, null);
		this.canChange = capa.canSkinChange();
		this.choice = capa.getPreferredType().ordinal();
		// Clearing first keeps a second initialisation from leaving duplicate buttons.
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 24, 200, 20, changeLabel()));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 2, 200, 20, choiceLabel()));
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 36, 200, 20, "Done"));
	}

	private String changeLabel()
	{
		return "Skin changes on regeneration: " + (this.canChange ? "ON" : "OFF");
	}

	private String choiceLabel()
	{
		// Indexes values() with the stored ordinal, so choice must stay between 0 and length - 1.
		return "New skin: " + SkinChangingHandler.SkinChoice.values()[this.choice].getChoice();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_73732_a(this.field_146289_q, "Regeneration", this.field_146294_l / 2, this.field_146295_m / 2 - 50, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146127_k == 0)
		{
			this.canChange = !this.canChange;
			button.field_146126_j = changeLabel();
			// The new value is sent as the string "true" or "false" under the key "can_change".
			PacketHandler.INSTANCE.sendToServer(new Packet_RegenSkinSettings("can_change", this.field_146297_k.field_71439_g, Boolean.toString(this.canChange)));
		}
		if (button.field_146127_k == 1)
		{
			// Steps through the enum in declaration order and wraps back to the first. For
			// example, with three choices, 2 goes to 0.
			this.choice = (this.choice + 1) % SkinChangingHandler.SkinChoice.values().length;
			button.field_146126_j = choiceLabel();
			PacketHandler.INSTANCE.sendToServer(new Packet_RegenSkinSettings("type_skin", this.field_146297_k.field_71439_g, SkinChangingHandler.SkinChoice.values()[this.choice].getChoice()));
		}
		if (button.field_146127_k == 2)
		{
			// Done passes null to func_147108_a. Every change was already sent when its button was
			// clicked, so nothing is left to save.
			this.field_146297_k.func_147108_a(null);
		}
	}
}
