package com.quasaren.client.command.shades;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * A voice command of the sonic shades: said in chat by a player wearing them.
 */
public interface ICommandShades
{
	/**
	 * The chat lines that trigger the command, compared ignoring case.
	 */
	String[] getNames();

	/**
	 * @return true when the command ran, which keeps the chat line from being sent on
	 */
	boolean execute(EntityPlayerMP player);
}
