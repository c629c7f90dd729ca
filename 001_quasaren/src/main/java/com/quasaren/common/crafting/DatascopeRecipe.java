/*
 * A shapeless crafting recipe that loads a data module into a datascope. Matching needs the count
 * of occupied slots to equal the ingredient count, a datascope not yet carrying DMNBTKeys.ITEM,
 * and at least one DataModuleItem. Assembly stores the module's serializeNBT output under that key
 * on the datascope taken from the grid. The nested Serializer builds the recipe from JSON or a
 * PacketBuffer and writes it back, and func_199559_b finds that serializer in the Forge registry
 * by its NAME. DatascopeRecipeType only supplies TYPE_ID as its string form.
 */
package com.quasaren.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMNBTKeys;
import com.quasaren.common.item.DataModuleItem;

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

public class DatascopeRecipe extends ShapelessRecipe
{

	
	public DatascopeRecipe(ResourceLocation id, String group, ItemStack result, NonNullList<Ingredient> ingredients)
	{
		super(id, group, result, ingredients);
	}
	
	/**
	 * Each stack that passes the func_190926_b test counts toward i whatever its item is, but only
	 * a datascope or a DataModuleItem sets a flag. Example: for a two-ingredient recipe, a
	 * datascope plus a module gives i = 2 and matches, while adding any third item gives i = 3 and
	 * fails even though both flags are set.
	 */
	@Override
	public boolean func_77569_a(CraftingInventory craftingInventory, World world)
	{
		int i = 0;
		boolean hasDatascope = false;
		boolean hasModule = false;

		for(int j = 0; j < craftingInventory.func_70302_i_(); ++j)
		{
			ItemStack itemStack = craftingInventory.func_70301_a(j);
			
			if(!itemStack.func_190926_b())
			{
				if(itemStack.func_77973_b() == DMItems.DATASCOPE.get())
				{
					// A datascope that already holds DMNBTKeys.ITEM rejects the whole grid at
					// once, so a filled scope is never offered for another module.
					if(itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b(DMNBTKeys.ITEM)) return false;
					
					hasDatascope = true;
				}
				else if(itemStack.func_77973_b() instanceof DataModuleItem)
				{
					hasModule = true;
				}
				
				i++;
			}
		}

		return i == this.func_192400_c().size() && hasDatascope && hasModule;
	}
	
	/**
	 * Walks every slot without a test for empty ones; when several match, the last datascope and
	 * the last DataModuleItem found are the ones kept.
	 */
	@Override
	public ItemStack func_77572_b(CraftingInventory craftingInventory)
	{
		ItemStack out = null;
		ItemStack module = null;

		for(int j = 0; j < craftingInventory.func_70302_i_(); ++j)
		{
			ItemStack itemstack = craftingInventory.func_70301_a(j);
			
			if(itemstack.func_77973_b() == DMItems.DATASCOPE.get())
			{
				out = itemstack.func_77946_l();
			}
			else if(itemstack.func_77973_b() instanceof DataModuleItem)
			{
				module = itemstack.func_77946_l();
			}
		}
		
		// With no datascope in the grid the declared result is returned instead; when a datascope
		// is present this path relies on func_77569_a having already required a module.
		if(out != null)
		{
			// The module is stored whole, as its serializeNBT compound, under DMNBTKeys.ITEM, the
			// same key func_77569_a tests to refuse already filled datascopes.
			out.func_196082_o().func_218657_a(DMNBTKeys.ITEM, module.serializeNBT());
			return out;
		}
		
		return this.func_77571_b().func_77946_l();
	}
	
	/**
	 * The serializer is found by Serializer.NAME, so it has to be registered under
	 * dalekmod:datascope for this lookup to return it.
	 */
	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		return ForgeRegistries.RECIPE_SERIALIZERS.getValue(Serializer.NAME);
	}
	
	/**
	 * Holds the same dalekmod:datascope value as Serializer.NAME; DatascopeRecipeType returns it
	 * as its string form.
	 */
	public static final ResourceLocation TYPE_ID = new ResourceLocation("dalekmod", "datascope");
    
    
    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<DatascopeRecipe>
    {
        private static final ResourceLocation NAME = new ResourceLocation("dalekmod", "datascope");

        /**
         * Reads an optional group, empty by default, and the ingredients array. It throws
         * JsonParseException when no ingredient survives filtering or more than 9 remain, then
         * parses the result object through ShapedRecipe.func_199798_a.
         */
        public DatascopeRecipe func_199425_a_(ResourceLocation id, JsonObject json)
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
              return new DatascopeRecipe(id, s, itemstack, nonnulllist);
           }
        }

        /**
         * Entries for which func_203189_d is true are dropped, so an array whose entries all fail
         * that test yields an empty list and the caller rejects the recipe.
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
         * Reads fields in exactly the order func_199427_a_ writes them: a group string of at most
         * 32767 characters, a count, that many ingredients, then the result stack. Changing one
         * side without the other misreads the buffer.
         */
        @Override
        public DatascopeRecipe func_199426_a_(ResourceLocation id, PacketBuffer buffer)
        {
            String s = buffer.func_150789_c(32767);
            int i = buffer.func_150792_a();
            // Ingredient.field_193370_a only fills the list to the right length; the loop below
            // replaces every entry.
            NonNullList<Ingredient> nonnulllist = NonNullList.func_191197_a(i, Ingredient.field_193370_a);

            for(int j = 0; j < nonnulllist.size(); ++j)
            {
               nonnulllist.set(j, Ingredient.func_199566_b(buffer));
            }

            ItemStack itemstack = buffer.func_150791_c();
            return new DatascopeRecipe(id, s, itemstack, nonnulllist);
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, DatascopeRecipe recipe)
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
     * Holds no state of its own; only its string form, built from TYPE_ID, is defined.
     */
    public static class DatascopeRecipeType implements IRecipeType<DatascopeRecipe>
    {
        @Override
        public String toString()
        {
            return TYPE_ID.toString();
        }
    }
}
