/*
 * Appends one formatted line to an item tooltip list and returns that same list for chaining. The
 * effect variants prefix a bold "EFFECT:" label, which is blue unless a colour is given.
 */
package com.quasaren.utils;

import java.util.List;

import net.minecraft.util.text.TextFormatting;

public class ItemUtils {
	
	public static List<String> itemEffectText(List<String> tooltip, String effectText){
		tooltip.add(TextFormatting.BOLD + "EFFECT:" + TextFormatting.BLUE + " " + effectText);
		return tooltip;
	}
	
	public static List<String> addItemText(List<String> tooltip, String text, TextFormatting colour){
		tooltip.add(colour + "" + text);
		return tooltip;
	}
	public static List<String> itemEffectText(List<String> tooltip, String effectText, TextFormatting colour){
		tooltip.add(TextFormatting.BOLD + "EFFECT:" + colour + " " + effectText);
		return tooltip;
	}
}
