// Plain stand-in for the host (game): not the real code.
package net.minecraft.creativetab;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[12];
    public static final CreativeTabs field_78030_b = new CreativeTabs(0, "buildingBlocks") {
        public ItemStack func_78016_d() { return new ItemStack(Item.func_150898_a(Blocks.field_150336_V)); }
    };
    public static final CreativeTabs field_78031_c = new CreativeTabs(1, "decorations") {
        public ItemStack func_78016_d() { return new ItemStack(Item.func_150898_a(Blocks.field_150398_cm), 1, 5); }
    };
    public static final CreativeTabs field_78028_d = new CreativeTabs(2, "redstone") {
        public ItemStack func_78016_d() { return new ItemStack(Items.field_151137_ax); }
    };
    public static final CreativeTabs field_78029_e = new CreativeTabs(3, "transportation") {
        public ItemStack func_78016_d() { return new ItemStack(Item.func_150898_a(Blocks.field_150318_D)); }
    };
    public static final CreativeTabs field_78026_f = new CreativeTabs(6, "misc") {
        public ItemStack func_78016_d() { return new ItemStack(Items.field_151129_at); }
    };
    /**
     * The search tab keeps "items.png" here; the game gives it "item_search.png".
     */
    public static final CreativeTabs field_78027_g = new CreativeTabs(5, "search") {
        public ItemStack func_78016_d() { return new ItemStack(Items.field_151111_aL); }
    };
    public static final CreativeTabs field_78039_h = new CreativeTabs(7, "food") {
        public ItemStack func_78016_d() { return new ItemStack(Items.field_151034_e); }
    };
    public static final CreativeTabs field_78040_i = new CreativeTabs(8, "tools") {
        public ItemStack func_78016_d() { return new ItemStack(Items.field_151036_c); }
    };
    public static final CreativeTabs field_78037_j = new CreativeTabs(9, "combat") {
        public ItemStack func_78016_d() { return new ItemStack(Items.field_151010_B); }
    };
    public static final CreativeTabs field_78038_k = new CreativeTabs(10, "brewing") {
        public ItemStack func_78016_d() { return new ItemStack(Items.field_151068_bn); }
    };
    public static final CreativeTabs field_78035_l = field_78026_f;
    public static final CreativeTabs field_192395_m = new CreativeTabs(4, "hotbar") {
        public ItemStack func_78016_d() { return new ItemStack(Blocks.field_150342_X); }
    };
    /**
     * The game gives this tab "inventory.png" and turns off its scrollbar and title; here it keeps
     * the defaults.
     */
    public static final CreativeTabs field_78036_m = new CreativeTabs(11, "inventory") {
        public ItemStack func_78016_d() { return new ItemStack(Item.func_150898_a(Blocks.field_150486_ae)); }
    };

    private final int index;
    private final String tabLabel;
    private String backgroundTexture = "items.png";
    private boolean hasScrollbar = true;
    private boolean drawTitle = true;
    private ItemStack iconItemStack = ItemStack.field_190927_a;

    public CreativeTabs(String label) {
        this(getNextID(), label);
    }

    public CreativeTabs(int index, String label) {
        if (index >= field_78032_a.length) {
            CreativeTabs[] tmp = new CreativeTabs[index + 1];
            System.arraycopy(field_78032_a, 0, tmp, 0, field_78032_a.length);
            field_78032_a = tmp;
        }
        this.index = index;
        this.tabLabel = label;
        field_78032_a[index] = this;
    }

    public static int getNextID() { return field_78032_a.length; }

    public int func_78021_a() { return this.index; }

    public String func_78013_b() { return this.tabLabel; }

    public String func_78024_c() { return "itemGroup." + this.func_78013_b(); }

    public abstract ItemStack func_78016_d();

    public String func_78015_f() { return this.backgroundTexture; }

    public boolean func_78019_g() { return this.drawTitle; }

    public boolean func_78017_i() { return this.hasScrollbar; }

    public boolean hasSearchBar() { return this.index == field_78027_g.index; }

    public int getSearchbarWidth() { return 89; }
}
