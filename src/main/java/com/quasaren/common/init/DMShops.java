/*
 * Loads shop definitions from bundled JSON resources into a map keyed by shop name. The map can
 * then be looked up by name or sampled at random.
 */
package com.quasaren.common.init;

import com.quasaren.common.data.ShopData;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.world.SchematicUtils;
import com.quasaren.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class DMShops {

	/**
	 * Keyed by the resource file name, which is also set as the shop's identifier.
	 */
	private static HashMap<String, ShopData> shops = new HashMap<>();

	public static void init() {
		// Clearing first means that calling init() again replaces the shops instead of keeping
		// stale ones.
		shops.clear();

		registerShop("test_shop");
		registerShop("test_shop2");
	}

	public static void registerShop(String name) {
		InputStream is = SchematicUtils.class.getClassLoader().getResourceAsStream("assets/thedalekmod/files/shops/" + name + ".json");
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		StringBuilder sb = new StringBuilder();
		String line = "";

		try {
			// Lines are joined without separators. This is fine for JSON but would merge anything
			// that relies on line breaks.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			ShopData shopData = TheDalekMod.GSON.fromJson(sb.toString(), ShopData.class);

			// Gson returns null for empty input, and such a shop is skipped rather than stored.
			if (shopData != null) {
				shopData.setShopIdentifier(name);
				shops.put(name, shopData);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null for a name that was never registered or whose file was empty.
	 */
	public static ShopData getShop(String s) {
		if(shops.containsKey(s)) {
			return shops.get(s);
		}

		return null;
	}

	public static String getRandomShopName() {
		// Picks uniformly among the loaded names. With no shops loaded, nextInt(0) throws
		// IllegalArgumentException.
		return (String) shops.keySet().toArray()[Utils.RANDOM.nextInt(shops.size())];
	}

	public static ShopData loadShopData(String s) {
		return null;
	}

}
