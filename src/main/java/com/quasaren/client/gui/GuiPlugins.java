/*
 * Scans the plugins folder each time the buttons are built, keeping the names of plain files
 * ending in .jar or .zip. It draws them one per line under a title, with a single Done button that
 * leads to GuiTitle. The list is read from disk again on every build rather than kept, so files
 * added between openings appear the next time.
 */
package com.quasaren.client.gui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Lists the plugin files found in the mod's plugins folder.
 */
public class GuiPlugins extends GuiScreen
{
	/**
	 * A relative path, so it resolves against the process's working directory.
	 */
	public static final File PLUGIN_FOLDER = new File("mods/Dalek Mod/plugins/");

	private final List<String> plugins = new ArrayList<>();

	@Override
	public void func_73866_w_()
	{
		this.plugins.clear();
		File[] files = PLUGIN_FOLDER.listFiles();
		// listFiles returns null when the folder is missing or is not a directory, which leaves
		// the list empty and shows the no-plugins line.
		if (files != null)
		{
			for (File f : files)
			{
				if (f.isFile() && (f.getName().endsWith(".jar") || f.getName().endsWith(".zip")))
				{
					this.plugins.add(f.getName());
				}
			}
		}
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m - 30, 200, 20, "Done"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_73732_a(this.field_146289_q, "Plugins", this.field_146294_l / 2, 16, 0xFFFFFF);
		if (this.plugins.isEmpty())
		{
			this.func_73732_a(this.field_146289_q, "No plugins installed", this.field_146294_l / 2, 40, 0xA0A0A0);
		}
		for (int i = 0; i < this.plugins.size(); i++)
		{
			// Rows are 12 pixels apart starting at y 40, so the third name sits at y 64.
			this.func_73732_a(this.field_146289_q, this.plugins.get(i), this.field_146294_l / 2, 40 + i * 12, 0xDDDDDD);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146127_k == 0)
		{
			this.field_146297_k.func_147108_a(new GuiTitle());
		}
	}
}
