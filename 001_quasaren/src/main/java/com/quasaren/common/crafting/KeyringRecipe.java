/*
 * A shapeless recipe that adds TARDIS keys to a keyring. Matching accepts only items tagged as
 * keyrings or keys, needs one keyring and at least one key, and caps the keys already on the ring
 * plus the new ones at 3. Assembly takes the keyring from the grid and passes each key to
 * TardisKeyringItem.addKey. The nested Serializer reads the recipe from JSON or a PacketBuffer and
 * writes it back in the same field order, and KeyringRecipeType names the type after TYPE_ID.
 */
package com.quasaren.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.quasaren.common.init.DMNBTKeys;
import com.quasaren.common.init.DMTags;
import com.quasaren.common.item.TardisKeyringItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class KeyringRecipe extends ShapelessRecipe
{

	
	public KeyringRecipe(ResourceLocation id, String group, ItemStack result, NonNullList<Ingredient> ingredients)
	{
		super(id, group, result, ingredients);
	}
	
	/**
	 * The recipe's ingredient list is never compared here; only the tags of the grid items decide.
	 * size is the length of the DMNBTKeys.KEYS list on the first keyring. Example: a keyring
	 * holding 2 keys plus 1 new key gives 1 + 2 = 3 and matches, while 2 new keys give 4 and fail.
	 */
	@Override
	public boolean func_77569_a(CraftingInventory craftingInventory, World world)
	{
		boolean hasKeyring = false;
		int size = 0;
		int keys = 0;
		
		for(int j = 0; j < craftingInventory.func_70302_i_(); ++j)
		{
			ItemStack itemStack = craftingInventory.func_70301_a(j);
			
			if(!itemStack.func_190926_b())
			{
				// The !hasKeyring guard lets only the first keyring count; a second keyring falls
				// through to the key tag test and, unless it is also tagged as a key, rejects the
				// grid.
				if(itemStack.func_77973_b().func_206844_a(DMTags.Items.TARDIS_KEYRINGS) && !hasKeyring)
				{
					hasKeyring = true;
					if(itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b(DMNBTKeys.KEYS)) size = itemStack.func_77978_p().func_150295_c(DMNBTKeys.KEYS, 10).size();
				}
				else if(itemStack.func_77973_b().func_206844_a(DMTags.Items.TARDIS_KEYS))
				{
					keys++;
				}
				else
				{
					// Any other item that passes the func_190926_b test ends the match at once, so
					// stray items never ride along.
					return false;
				}
			}
		}

		// An empty grid or a lone keyring fails because keys must be above zero.
		return hasKeyring && keys > 0 && (keys + size) <= 3;
	}
	
	/**
	 * Walks every slot without a test for empty ones; the last keyring seen becomes the output,
	 * and every key-tagged stack is gathered in slot order.
	 */
	@Override
	public ItemStack func_77572_b(CraftingInventory craftingInventory)
	{
		ItemStack out = null;
		List<ItemStack> keys =  new ArrayList<ItemStack>();

		for(int j = 0; j < craftingInventory.func_70302_i_(); ++j)
		{
			ItemStack itemstack = craftingInventory.func_70301_a(j);

			if(itemstack.func_77973_b().func_206844_a(DMTags.Items.TARDIS_KEYRINGS))
			{
				out = itemstack.func_77946_l();
			}
			else if(itemstack.func_77973_b().func_206844_a(DMTags.Items.TARDIS_KEYS))
			{
				keys.add(itemstack.func_77946_l());
			}
		}
		
		if(out != null)
		{
			// Keys are added one at a time in slot order; the cap of 3 is enforced only in
			// func_77569_a, so this relies on matching having run first.
			for(ItemStack key : keys)
			{
				TardisKeyringItem.addKey(out, key);
			}
			return out;
		}
		
		// Reached only when the grid holds no keyring, returning the declared result.
		return this.func_77571_b().func_77946_l();
	}
	
	/**
	 * The serializer is found by Serializer.NAME, dalekmod:keyring, so it has to be registered
	 * under that name.
	 */
	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		return ForgeRegistries.RECIPE_SERIALIZERS.getValue(Serializer.NAME);
	}
	
	public static final ResourceLocation TYPE_ID = new ResourceLocation("dalekmod", "keyring");
    
		public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<KeyringRecipe>
	    {
	        private static final ResourceLocation NAME = new ResourceLocation("dalekmod", "keyring");

	        /**
	         * Parses the group, empty by default, and the ingredients, rejecting an empty list or
	         * one over 9 entries, then reads the result object through ShapedRecipe.func_199798_a.
	         * The ingredients are stored and sent, but func_77569_a never checks them.
	         */
	        public KeyringRecipe func_199425_a_(ResourceLocation id, JsonObject json)
	        {
	           String s = JSONUtils.func_151219_a(json, "group", "");
	           NonNullList<Ingredient> nonnulllist = itemsFromJson(JSONUtils.func_151214_t(json, "ingredients"));
	           if (nonnulllist.isEmpty())
	           {
	              throw new JsonParseException("No ingredients for shapeless recipe");
	           }
	           else if (nonnulllist.size() > 9)
	           {
	        	   throw new JsonParseException("Too many ingredients for shapeless recipe the max is 9");
	           }
	           else
	           {
	              ItemStack itemstack = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
	              return new KeyringRecipe(id, s, itemstack, nonnulllist);
	           }
	        }

	        /**
	         * Drops each entry for which func_203189_d is true before func_199425_a_ checks the
	         * list's size.
	         */
	        private static NonNullList<Ingredient> itemsFromJson(JsonArray jsonArray)
	        {
	           NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();

	           for(int i = 0; i < jsonArray.size(); ++i)
	           {
	              Ingredient ingredient = Ingredient.func_199802_a(jsonArray.get(i));
	              if (!ingredient.func_203189_d())
	              {
	                 nonnulllist.add(ingredient);
	              }
	           }

	           return nonnulllist;
	        }

	        /**
	         * Mirrors func_199427_a_ field for field: a group string of at most 32767 characters,
	         * an ingredient count, each ingredient, then the result stack.
	         */
	        @Override
	        public KeyringRecipe func_199426_a_(ResourceLocation id, PacketBuffer buffer)
	        {
	            String s = buffer.func_150789_c(32767);
	            int i = buffer.func_150792_a();
	            // Ingredient.field_193370_a only fixes the list length; the loop overwrites each
	            // entry.
	            NonNullList<Ingredient> nonnulllist = NonNullList.func_191197_a(i, Ingredient.field_193370_a);

	            for(int j = 0; j < nonnulllist.size(); ++j)
	            {
	               nonnulllist.set(j, Ingredient.func_199566_b(buffer));
	            }

	            ItemStack itemstack = buffer.func_150791_c();
	            return new KeyringRecipe(id, s, itemstack, nonnulllist);
	        }

	        @Override
	        public void func_199427_a_(PacketBuffer buffer, KeyringRecipe recipe)
	        {
	            buffer.func_180714_a(recipe.func_193358_e());
	            buffer.func_150787_b(recipe.func_192400_c().size());

	            for(Ingredient ingredient : recipe.func_192400_c())
	            {
	               ingredient.func_199564_a(buffer);
	            }

	            buffer.func_150788_a(recipe.func_77571_b());
	         }
	    
	    }
		
		 /**
		  * Holds no state; its string form is TYPE_ID, dalekmod:keyring.
		  */
		 public static class KeyringRecipeType implements IRecipeType<KeyringRecipe>
		    {
		        @Override
		        public String toString()
		        {
		            return TYPE_ID.toString();
		        }
		    }
}
