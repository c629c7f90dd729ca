package com.quasaren.common.init;

import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The mod's potion effects.
 */
@Mod.EventBusSubscriber(modid = "thedalekmod")
public class DMPotions {

    public static final Potion ExilirOfLife = new Potion(false, 0xF2C94C) { }.func_76390_b("effect.elixir_of_life").setRegistryName("thedalekmod", "elixir_of_life");

    @SubscribeEvent
    public static void registerPotions(RegistryEvent.Register<Potion> e) {
        e.getRegistry().register(ExilirOfLife);
    }

    /**
     * Makes sure the effects are registered even when the registry event came before this class
     * was known.
     */
    public static void init() {
        if (!ForgeRegistries.POTIONS.containsValue(ExilirOfLife)) {
            ForgeRegistries.POTIONS.register(ExilirOfLife);
        }
    }
}
