/*
 * Edits a TCN loader tile on the client. The fields are filled from the tile when one is given,
 * and the folder button toggles between MODELS and CDN. Done parses scale, rotation and spin,
 * checks that DMTCNModelLoader has the model in the chosen folder, then sends everything in a
 * Packet_UpdateTcnData for the tile's position. A failed check writes a red error and keeps the
 * screen open; Cancel, and Done without a tile, close it without sending.
 */
package com.quasaren.client.gui;

import com.quasaren.client.init.DMTCNModelLoader;
import com.quasaren.common.tileentity.TileEntityTCNLoader;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTcnData;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

/**
 * Chooses the Techne model a TCN loader block shows: model name, folder (mod models or file
 * server), scale, rotation and spin speed.
 */
public class GuiTCNLoaderOld extends GuiScreen
{
	private final TileEntityTCNLoader tile;
	private GuiTextField modelName;
	private GuiTextField scale;
	private GuiTextField rotation;
	private GuiTextField speed;
	/**
	 * Defaults to MODELS, and the constructor replaces it with the tile's folder. Button 0 changes
	 * only this copy until Done sends it.
	 */
	private TileEntityTCNLoader.ModelPath path = TileEntityTCNLoader.ModelPath.MODELS;
	private String error = "";

	public GuiTCNLoaderOld(TileEntityTCNLoader tile)
	{
		this.tile = tile;
		if (tile != null)
		{
			this.path = tile.getModelPath();
		}
	}

	@Override
	public void func_73866_w_()
	{
		// The drawing method computes the same x and y, which keeps the labels lined up with the
		// fields, so a change to one needs the other.
		int x = this.field_146294_l / 2 - 100;
		int y = this.field_146295_m / 2 - 60;
		this.modelName = new GuiTextField(0, this.field_146289_q, x, y, 200, 16);
		this.scale = new GuiTextField(1, this.field_146289_q, x, y + 30, 60, 16);
		this.rotation = new GuiTextField(2, this.field_146289_q, x + 70, y + 30, 60, 16);
		this.speed = new GuiTextField(3, this.field_146289_q, x + 140, y + 30, 60, 16);
		// Only a given tile fills the fields; with a null tile they start empty.
		if (this.tile != null)
		{
			this.modelName.func_146180_a(this.tile.getModelName());
			// Float.toString writes values such as 1.0, which Float.parseFloat reads back
			// unchanged on Done.
			this.scale.func_146180_a(Float.toString(this.tile.getScale()));
			this.rotation.func_146180_a(Float.toString(this.tile.getRotation()));
			this.speed.func_146180_a(Float.toString(this.tile.getRotationSpeed()));
		}
		this.modelName.func_146195_b(true);
		this.field_146292_n.clear();
		// The label comes from pathLabel, and the click handler rewrites it after each toggle.
		this.field_146292_n.add(new GuiButton(0, x, y + 56, 200, 20, pathLabel()));
		this.field_146292_n.add(new GuiButton(1, x, y + 84, 98, 20, "Done"));
		this.field_146292_n.add(new GuiButton(2, x + 102, y + 84, 98, 20, "Cancel"));
	}

	private String pathLabel()
	{
		// Any value other than CDN reads as mod models.
		return "Folder: " + (this.path == TileEntityTCNLoader.ModelPath.CDN ? "File server" : "Mod models");
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		int x = this.field_146294_l / 2 - 100;
		int y = this.field_146295_m / 2 - 60;
		this.func_73732_a(this.field_146289_q, "TCN Model Loader", this.field_146294_l / 2, y - 24, 0xFFFFFF);
		this.field_146289_q.func_78276_b("Model name", x, y - 10, 0xA0A0A0);
		this.field_146289_q.func_78276_b("Scale", x, y + 20, 0xA0A0A0);
		this.field_146289_q.func_78276_b("Rotation", x + 70, y + 20, 0xA0A0A0);
		this.field_146289_q.func_78276_b("Spin", x + 140, y + 20, 0xA0A0A0);
		this.modelName.func_146194_f();
		this.scale.func_146194_f();
		this.rotation.func_146194_f();
		this.speed.func_146194_f();
		// error stays empty until Done fails, so no red text shows at first.
		this.func_73732_a(this.field_146289_q, this.error, this.field_146294_l / 2, y + 110, 0xFF5555);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_73876_c()
	{
		this.modelName.func_146178_a();
		this.scale.func_146178_a();
		this.rotation.func_146178_a();
		this.speed.func_146178_a();
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// The superclass handles the key first, then all four fields receive it.
		super.func_73869_a(typedChar, keyCode);
		this.modelName.func_146201_a(typedChar, keyCode);
		this.scale.func_146201_a(typedChar, keyCode);
		this.rotation.func_146201_a(typedChar, keyCode);
		this.speed.func_146201_a(typedChar, keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		this.modelName.func_146192_a(mouseX, mouseY, mouseButton);
		this.scale.func_146192_a(mouseX, mouseY, mouseButton);
		this.rotation.func_146192_a(mouseX, mouseY, mouseButton);
		this.speed.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146127_k == 0)
		{
			// Flips between the two folders and returns, so the screen stays open. The model check
			// on Done then uses the new folder.
			this.path = this.path == TileEntityTCNLoader.ModelPath.MODELS ? TileEntityTCNLoader.ModelPath.CDN : TileEntityTCNLoader.ModelPath.MODELS;
			button.field_146126_j = pathLabel();
			return;
		}
		// With a null tile, Done skips parsing and sending and falls through to close, like
		// Cancel.
		if (button.field_146127_k == 1 && this.tile != null)
		{
			float scaleValue, rotationValue, spinValue;
			try
			{
				// trim lets surrounding spaces pass, and one bad field fails all three. For
				// example, scale "1.5" with rotation "abc" shows the numbers error and sends
				// nothing.
				scaleValue = Float.parseFloat(this.scale.func_146179_b().trim());
				rotationValue = Float.parseFloat(this.rotation.func_146179_b().trim());
				spinValue = Float.parseFloat(this.speed.func_146179_b().trim());
			}
			catch (NumberFormatException e)
			{
				this.error = "Scale, rotation and spin must be numbers";
				return;
			}
			// The name is trimmed the same way here and in the message, so the model that was
			// checked is the one sent.
			if (DMTCNModelLoader.getModel(this.path, this.modelName.func_146179_b().trim()) == null)
			{
				this.error = "No model named " + this.modelName.func_146179_b().trim();
				return;
			}
			// path.name() sends the enum constant's name, MODELS or CDN, as text.
			PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTcnData(this.tile.func_174877_v(), this.modelName.func_146179_b().trim(), this.path.name(), scaleValue, rotationValue, spinValue));
		}
		// Reached by Cancel, by Done with no tile, and by a successful Done, while the early
		// returns above keep the screen open on errors.
		this.field_146297_k.func_147108_a(null);
	}
}
