// Plain stand-in for the host (game): not the real code.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187519_aI = register("block.iron_door.close");
    public static final SoundEvent field_187520_aJ = register("block.iron_door.open");
    public static final SoundEvent field_187537_bA = register("field_187537_ba");
    public static final SoundEvent field_187539_bB = register("entity.generic.explode");
    public static final SoundEvent field_187543_bD = register("field_187543_bd");
    public static final SoundEvent field_187558_ak = register("field_187558_ak");
    public static final SoundEvent field_187566_ao = register("field_187566_ao");
    public static final SoundEvent field_187579_bV = register("field_187579_bv");
    public static final SoundEvent field_187599_cE = register("entity.irongolem.death");
    public static final SoundEvent field_187602_cF = register("entity.irongolem.hurt");
    public static final SoundEvent field_187633_N = register("field_187633_n");
    public static final SoundEvent field_187649_bu = register("item.flintandsteel.use");
    public static final SoundEvent field_187651_T = register("block.chest.close");
    public static final SoundEvent field_187657_V = register("block.chest.open");
    public static final SoundEvent field_187671_dC = register("field_187671_dc");
    public static final SoundEvent field_187709_dP = register("field_187709_dp");
    public static final SoundEvent field_187800_eb = register("entity.player.hurt");
    public static final SoundEvent field_187873_gM = register("block.wooden_door.close");
    public static final SoundEvent field_187875_gN = register("block.wooden_door.open");
    public static final SoundEvent field_187889_gU = register("field_187889_gu");
    public static final SoundEvent field_187904_gd = register("entity.tnt.primed");
    public static final SoundEvent field_187845_fY = register("block.stone.place");
    public static final SoundEvent field_187909_gi = register("ui.button.click");

    private static SoundEvent register(String name) {
        // Each sound is built here from its name rather than looked up in the sound registry,
        // unlike the game, whose class throws when a name is not registered.
        SoundEvent sound = new SoundEvent(new ResourceLocation(name));
        sound.setRegistryName(new ResourceLocation(name));
        return sound;
    }
}
