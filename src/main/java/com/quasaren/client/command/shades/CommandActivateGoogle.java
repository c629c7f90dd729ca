/*
 * A voice command of the sonic shades that answers the player with a chat line naming the search
 * page, which opens that page when clicked. It always reports success, so the triggering chat line
 * is not sent on.
 */
package com.quasaren.client.command.shades;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;

/**
 * "OK Google": the shades answer with a link to the search page.
 */
public class CommandActivateGoogle implements ICommandShades
{
	public static final String SEARCH_URL = "https://www.google.com";

	@Override
	public String[] getNames()
	{
		return new String[] { "ok google", "activate google" };
	}

	@Override
	public boolean execute(EntityPlayerMP player)
	{
		TextComponentString text = new TextComponentString(TextFormatting.AQUA + "[Sonic Shades] " + TextFormatting.RESET + "Google activated: " + SEARCH_URL);
		// The click event carries the same address the text shows, so the link opens what the line
		// names.
		text.func_150256_b().func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_URL, SEARCH_URL));
		player.func_145747_a(text);
		return true;
	}
}
