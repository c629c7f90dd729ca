/*
 * Binds each of the mod's particle types to a client particle factory when the mod bus fires the
 * factory registration event. The three hover types share the bubble factory, and poison gas, fire
 * ball, gold dust and confetti each get their own.
 */
package com.quasaren.util;

import com.quasaren.client.particle.FlameThrowerParticle;
import com.quasaren.common.init.DMParticleTypes;
import com.quasaren.common.particles.ConfettiParticle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.BubbleParticle;
import net.minecraft.client.particle.CloudParticle;
import net.minecraft.client.particle.FireworkParticle;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "dalekmod")
public class ParticleUtil {

	/**
	 * LOWEST priority runs this after the event's other listeners on the mod bus. The particle
	 * types must already be registered, because each get() resolves a registered entry.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void registerParticles(ParticleFactoryRegisterEvent event) {
		// All three hover types use the same bubble factory, so they differ only by type id.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(DMParticleTypes.BLUE_DALEK_HOVER.get(), BubbleParticle.Factory::new);
		Minecraft.func_71410_x().field_71452_i.func_215234_a(DMParticleTypes.RED_DALEK_HOVER.get(), BubbleParticle.Factory::new);
		Minecraft.func_71410_x().field_71452_i.func_215234_a(DMParticleTypes.PURPLE_DALEK_HOVER.get(), BubbleParticle.Factory::new);
		Minecraft.func_71410_x().field_71452_i.func_215234_a(DMParticleTypes.POISON_GAS.get(),CloudParticle.Factory::new);
		Minecraft.func_71410_x().field_71452_i.func_215234_a(DMParticleTypes.FIRE_BALL.get(),FlameThrowerParticle.Factory::new);
		Minecraft.func_71410_x().field_71452_i.func_215234_a(DMParticleTypes.GOLD_DUST.get(),FireworkParticle.SparkFactory::new);
		Minecraft.func_71410_x().field_71452_i.func_215234_a(DMParticleTypes.CONFETTI.get(),ConfettiParticle.Factory::new);
	}
}
