/*
 * Registers the Skaro basalt surface builder through a deferred register, then registers a
 * configured form of it in the world-gen registry. init must attach the register to the bus before
 * registerConfigured runs, because registerConfigured calls get() on the RegistryObject, which has
 * no value until the deferred register has fired.
 */
package com.quasaren.common.init;

import com.quasaren.common.worldgen.surfacebuilders.SkaroBasaltSurfaceBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DMSurfaceBuilders {
		/**
		 * Entries declared here are only queued; they are registered when init hands this register
		 * to a bus.
		 */
		public static final DeferredRegister<net.minecraft.world.gen.surfacebuilders.SurfaceBuilder<?>> SURFACE_BUILDERS = DeferredRegister.create(ForgeRegistries.SURFACE_BUILDERS, "dalekmod");
		public static final RegistryObject<net.minecraft.world.gen.surfacebuilders.SurfaceBuilder<net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig>> SKARO_BASALT_SURFACE_BUILDER = SURFACE_BUILDERS.register("skaro_basalt_surface_builder", () -> new SkaroBasaltSurfaceBuilder(net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig.field_237203_a_));

		public static void init(IEventBus busGame) {
			SURFACE_BUILDERS.register(busGame);
		}

		public static void registerConfigured() {
			// The three block states fill the SurfaceBuilderConfig's slots in constructor order,
			// and the first and third slots use the same block.
			ConfiguredSurfaceBuilder<SurfaceBuilderConfig> configured = new ConfiguredSurfaceBuilder<>(SKARO_BASALT_SURFACE_BUILDER.get(), new SurfaceBuilderConfig(Blocks.field_235337_cO_.func_176223_P(),  Blocks.field_235406_np_.func_176223_P(), Blocks.field_235337_cO_.func_176223_P()));

			// The configured builder is stored under its own name, separate from the builder's
			// registry name above.
			Registry.func_218322_a(WorldGenRegistries.field_243651_c, new ResourceLocation("dalekmod", "skaro_basalt_surface"), configured);
		}


}
