/*
 * Holds a shop's name, identifier and array of priced items. Each ShopItem keeps an item
 * identifier, metadata, amount and price. It builds its ItemStack only on the first getItem call
 * and caches it afterward.
 */
package com.quasaren.common.data;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ShopData
{
	/**
	 * Shared fallback that getItem hands out whenever building an item's stack throws, so every
	 * failing ShopItem ends up holding this same instance.
	 */
	public static ItemStack stack = new ItemStack(Blocks.field_150350_a);
	private String shopName;
	private String shopIdentifier;

	public ShopData(String name)
	{
		shopName = name;
	}

	private ShopItem[] items;

	public ShopItem[] getItems()
	{
		return items;
	}

	public String getShopName()
	{
		return shopName;
	}

	public void setItems(ShopItem[] items)
	{
		this.items = items;
	}

	public String getShopIdentifier()
	{
		return shopIdentifier;
	}

	public void setShopIdentifier(String shopIdentifier)
	{
		this.shopIdentifier = shopIdentifier;
	}

	public static class ShopItem
	{
		/**
		 * Transient, so serializers that honour the keyword skip the built stack; getItem rebuilds
		 * it from the stored identifier, amount and metadata.
		 */
		private transient ItemStack item;
		private int itemPrice;
		private int itemAmount;
		private int itemMetadata;
		private String itemIdentifier = "";

		public ShopItem(String itemIdentifier, int metadata, int amount, int price, NBTTagCompound tag)
		{
			itemPrice = price;
			this.itemIdentifier = itemIdentifier;
			itemMetadata = metadata;
			itemAmount = amount;
		}

		public ShopItem(String itemIdentifier, int metadata, int amount, int price)
		{
			this(itemIdentifier, metadata, amount, price, new NBTTagCompound());
		}

		public ShopItem(String itemIdentifier, int metadata, int price)
		{
			this(itemIdentifier, metadata, 1, price, new NBTTagCompound());
		}

		public ShopItem(String itemIdentifier, int price)
		{
			this(itemIdentifier, 0, 1, price, new NBTTagCompound());
		}

		/**
		 * Amount comes first so this signature differs from the (identifier, metadata, price)
		 * constructor. For example, (5, id, 20) gives 5 items of metadata 0 at price 20.
		 */
		public ShopItem(int amount, String itemIdentifier, int price)
		{
			this(itemIdentifier, 0, amount, price, new NBTTagCompound());
		}

		public ItemStack getItem()
		{
			if (item == null)
			{
				try
				{
					item = new ItemStack(getItemFromString(itemIdentifier), itemAmount, itemMetadata);
				}
				catch (Exception e)
				{
					// The fallback is cached as well, so later calls return it at once and the
					// failing identifier is not looked up again.
					item = stack;
					return item;
				}
			}
			return item;
		}

		public static Item getItemFromString(String s)
		{
			return Item.func_111206_d(s);
		}

		public int getItemPrice()
		{
			return itemPrice;
		}
	}
}
