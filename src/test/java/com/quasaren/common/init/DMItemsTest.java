/*
 * Checks, after the shared start, that every item and block field the mod declares holds the very
 * object the Forge registries return for its registry name. It also checks that a few fields have
 * their expected item classes and equipment slots, and that the mod's creative tabs are listed and
 * tied to its registered items. Fields are walked by reflection, so a new public static field in
 * DMItems is covered without editing the test. It ends by posting a ModelRegistryEvent, which
 * passes as long as no subscribed handler throws.
 */
package com.quasaren.common.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.item.ItemDMClothes;
import com.quasaren.common.item.ItemDMElytra;
import com.quasaren.common.item.ItemSpaceSuit;
import com.quasaren.common.item.ItemSpawnEntity;
import com.quasaren.common.item.ItemTardisKey;
import com.quasaren.main.StartTest;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class DMItemsTest {

    /** Every DMItems/DMBlocks field is registered by the registry events, built from the part's class. */
    @Test
    public void itemsAndBlocksAreRegisteredFromTheirClasses() throws Exception {
        // The lookups below read the registries that this shared start fills, so it has to come
        // first.
        StartTest.run();
        for (Field f : DMItems.class.getFields()) {
            // Instance fields are skipped because f.get(null) can only read static ones.
            if (!Modifier.isStatic(f.getModifiers())) continue;
            Object v = f.get(null);
            // Array fields such as ispaceSuit are flattened so each element is checked. A single
            // value becomes a one-element list, and a null or non-Item value fails the instanceof
            // test and is skipped.
            for (Object o : v instanceof Item[] ? Arrays.asList((Item[]) v) : Arrays.asList(v)) {
                // assertSame, not equals: the registry must hold this exact instance, so a second
                // object built under the same name fails with the field's name as the message.
                if (o instanceof Item) assertSame(f.getName(), o, ForgeRegistries.ITEMS.getValue(((Item) o).getRegistryName()));
            }
        }
        // getDeclaredFields has no static or type filter here, so every field DMBlocks declares
        // must be a static Block readable from this package, or get(null) or the cast throws.
        for (Field f : DMBlocks.class.getDeclaredFields()) {
            Block b = (Block) f.get(null);
            assertSame(f.getName(), b, ForgeRegistries.BLOCKS.getValue(b.getRegistryName()));
            // Each block must also yield an ItemBlock from Item.func_150898_a.
            assertTrue(f.getName(), Item.func_150898_a(b) instanceof ItemBlock);
        }
        assertTrue(DMItems.TARDIS_KEY instanceof ItemTardisKey);
        assertTrue(DMItems.Elydalek_2005 instanceof ItemDMElytra);
        assertTrue(DMItems.k9Spawner instanceof ItemSpawnEntity);
        // The casts throw ClassCastException if these fields are not of the armor classes the test
        // expects, before the slot is even compared.
        assertEquals(EntityEquipmentSlot.HEAD, ((ItemDMClothes) DMItems.iGasMask).field_77881_a);
        assertEquals(EntityEquipmentSlot.CHEST, ((ItemSpaceSuit) DMItems.ispaceSuit[1]).field_77881_a);

        // Creative tabs: made with the class, listed by the game, icons from the registered items.
        assertTrue(Arrays.asList(CreativeTabs.field_78032_a).contains(DMCreativeTabs.TAB_MOBS));
        // The stack the mobs tab returns must carry the same item instance as DALEK_SPAWNER.
        assertSame(DMItems.DALEK_SPAWNER, DMCreativeTabs.TAB_MOBS.func_78016_d().func_77973_b());
        assertSame(DMCreativeTabs.TAB_BLOCKS, Item.func_150898_a(DMBlocks.skaroStone).func_77640_w());

        // The inventory models are set when the client's model event comes (again, on a reload).
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
    }
}
