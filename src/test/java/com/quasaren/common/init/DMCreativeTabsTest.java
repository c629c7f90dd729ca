package com.quasaren.common.init;

import static org.junit.Assert.assertTrue;

import com.quasaren.main.StartTest;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class DMCreativeTabsTest {

    /** What the creative menu lists under the tab: every registered item that shows there. */
    private static List<Item> listed(CreativeTabs tab) {
        NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
        for (Item item : ForgeRegistries.ITEMS) item.func_150895_a(tab, stacks);
        List<Item> items = new ArrayList<>();
        for (ItemStack s : stacks) items.add(s.func_77973_b());
        return items;
    }

    /** An item or block shows in the tab its class chose; one whose class chose none shows in the mod's default tab. */
    @Test
    public void itemsShowInTheTabTheirClassChose() throws Exception {
        StartTest.run();
        assertTrue(listed(DMCreativeTabs.TAB_MOBS).contains(DMItems.DALEK_SPAWNER));
        assertTrue(listed(DMCreativeTabs.TAB_DECORATION).contains(Item.func_150898_a(DMBlocks.server)));
        assertTrue(listed(DMCreativeTabs.TAB_COLLECTABLES).contains(DMItems.DALEKANIUM_INGOT));
        assertTrue(listed(DMCreativeTabs.TAB_BLOCKS).contains(Item.func_150898_a(DMBlocks.skaroStone)));
    }
}
