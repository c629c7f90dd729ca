/*
 * Keeps two cursors, pack and skin, over the sorted IDs of DMSkinpack.skinPacks, and the arrow
 * buttons step them with wrap-around. Select records the shown skin locally with addSession and
 * sends the same pack ID and skin index to the server, while Remove deletes the session and sends
 * -1 for both. Changing pack resets the skin index to 0. The ID list is copied and sorted each
 * time the buttons are built.
 */
package com.quasaren.client.gui;

import com.quasaren.client.init.skinpacks.DMSkinpack;
import com.quasaren.client.init.skinpacks.skinpack.Skin;
import com.quasaren.client.init.skinpacks.skinpack.Skinpack;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_SendSkinpackData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Pick a skin from the loaded skinpacks. The choice is kept as this player's session and sent to
 * the server, which passes it on to the other players.
 */
public class GuiSkinpacks extends GuiScreen
{
	/**
	 * A snapshot of the map's keys. currentPack indexes this list, so pack is a position in it,
	 * not a pack ID.
	 */
	private final List<Integer> packIDs = new ArrayList<Integer>();
	private int pack = 0;
	private int skin = 0;

	@Override
	public void func_73866_w_()
	{
		this.packIDs.clear();
		this.packIDs.addAll(DMSkinpack.skinPacks.keySet());
		// Sorting gives a fixed order, so the arrows walk the packs by ascending ID.
		java.util.Collections.sort(this.packIDs);
		this.field_146292_n.clear();
		int y = this.field_146295_m / 2;
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, y - 40, 20, 20, "<"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 80, y - 40, 20, 20, ">"));
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 100, y - 10, 20, 20, "<"));
		this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 80, y - 10, 20, 20, ">"));
		this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 - 100, y + 20, 64, 20, "Select"));
		this.field_146292_n.add(new GuiButton(5, this.field_146294_l / 2 - 32, y + 20, 64, 20, "Remove"));
		this.field_146292_n.add(new GuiButton(6, this.field_146294_l / 2 + 36, y + 20, 64, 20, "Done"));
	}

	private Skinpack currentPack()
	{
		// Returns null only when no packs are loaded. Otherwise pack must be a valid position in
		// packIDs, which the wrap-around stepping keeps.
		return this.packIDs.isEmpty() ? null : DMSkinpack.skinPacks.get(this.packIDs.get(this.pack));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		int y = this.field_146295_m / 2;
		this.func_73732_a(this.field_146289_q, "Skinpacks", this.field_146294_l / 2, y - 70, 0xFFFFFF);
		Skinpack p = currentPack();
		if (p == null)
		{
			this.func_73732_a(this.field_146289_q, "No skinpacks installed", this.field_146294_l / 2, y - 34, 0x888888);
		}
		else
		{
			this.func_73732_a(this.field_146289_q, p.getSkinpackName() + " by " + p.getSkinpackCreator(), this.field_146294_l / 2, y - 34, 0xDDDDDD);
			Skin[] skins = p.getSkins();
			// The index is clamped for drawing only, so skin 5 in a pack of 3 shows the third
			// skin, and an empty pack shows (empty).
			String name = skins.length == 0 ? "(empty)" : skins[Math.min(this.skin, skins.length - 1)].getSkinName();
			this.func_73732_a(this.field_146289_q, name, this.field_146294_l / 2, y - 4, 0xFFFF55);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		Skinpack p = currentPack();
		// Zero when no pack is loaded, which makes the skin arrows and Select do nothing.
		int skins = p == null ? 0 : p.getSkins().length;
		// The local player's name is the session key for both Select and Remove.
		String username = this.field_146297_k.field_71439_g.func_70005_c_();
		switch (button.field_146127_k)
		{
		case 0:
		case 1:
			if (!this.packIDs.isEmpty())
			{
				int size = this.packIDs.size();
				// Adding size - 1 steps back without going negative. With 3 packs, "<" at 0 gives
				// (0 + 2) % 3 = 2, and ">" at 2 gives 3 % 3 = 0.
				this.pack = (this.pack + (button.field_146127_k == 1 ? 1 : size - 1)) % size;
				this.skin = 0;
			}
			break;
		case 2:
		case 3:
			if (skins > 0)
			{
				// Uses the same wrap as the pack step. With 4 skins, "<" at 0 gives (0 + 3) % 4 =
				// 3.
				this.skin = (this.skin + (button.field_146127_k == 3 ? 1 : skins - 1)) % skins;
			}
			break;
		case 4:
			// skin < skins rejects an index larger than the pack, so nothing is sent in the case
			// where drawing had to clamp.
			if (p != null && this.skin < skins)
			{
				DMSkinpack.addSession(username, p.getSkinPackID(), this.skin);
				PacketHandler.INSTANCE.sendToServer(new Packet_SendSkinpackData(username, p.getSkinPackID(), this.skin));
			}
			break;
		case 5:
			// Pack and skin -1 stand for no skin.
			DMSkinpack.deleteSession(username);
			PacketHandler.INSTANCE.sendToServer(new Packet_SendSkinpackData(username, -1, -1));
			break;
		case 6:
			this.field_146297_k.func_147108_a(null);
			break;
		}
	}
}
