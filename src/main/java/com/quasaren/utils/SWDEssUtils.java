package com.quasaren.utils;

import java.lang.reflect.Method;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.Loader;

public class SWDEssUtils {
	

	/**
	 * Checks if the SWDEss mod is loaded. Just a simple little util.
	 */
	public static boolean isSWDEssLoaded()
	{
		return Loader.isModLoaded("swdess");
	}
	
	/**
	 * Checks the permission node through SWDEss via reflection when it is loaded; otherwise allows it.
	 */
	public static boolean hasPermission(EntityPlayer player, String permission_node)
	{
		if(isSWDEssLoaded()) {
			try
			{
				Class clazz = Class.forName("com.quasaren.swdess.data.Permissions");
				
				for(Method method : clazz.getMethods())
				{
					if(method.getName().equalsIgnoreCase("hasPermissionExternal")) {
						method.setAccessible(true);
						return (Boolean) method.invoke(clazz, player, permission_node);
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return false;
		}
		else {
			//SWD-ESS not loaded
			return true;
		}
	}
}
