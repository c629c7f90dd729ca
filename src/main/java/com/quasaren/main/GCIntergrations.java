/*
 * When preInit is called, registers an empty handler class on the Forge event bus.
 */
package com.quasaren.main;

import net.minecraftforge.common.MinecraftForge;

public class GCIntergrations
{

	public static void preInit()
	{
		MinecraftForge.EVENT_BUS.register(new GCEventHandler());
	}
	
	public static class GCEventHandler
	{
	}
}
