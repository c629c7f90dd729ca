/*
 * Replaces the createNetherWastes, createSoulSandValley and createBasaltDeltas factories of
 * class_5478, so that each biome they return also spawns DMEntities.DALEK. Each injector runs at
 * the head of its target and sets a fully built Biome as the return value, so the original body is
 * cancelled. Every injector takes the same path: fill a class_5483.class_5496 spawn builder, add
 * the Dalek entry, freeze it with method_31007, chain a class_5485.class_5495 builder with
 * class_3864 helpers, then assemble class_1959.class_1960 with a class_4763.class_4764 effects
 * object. Every call makes fresh builders, so the injectors share no state. The only target-class
 * method called directly is the shadowed method_30932.
 */
package com.quasaren.dalekmod.mixin;

import com.quasaren.dalekmod.DMEntities;

import net.minecraft.class_1143;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2398;
import net.minecraft.class_2893;
import net.minecraft.class_3417;
import net.minecraft.class_3864;
import net.minecraft.class_4761;
import net.minecraft.class_4763;
import net.minecraft.class_4967;
import net.minecraft.class_4968;
import net.minecraft.class_5463;
import net.minecraft.class_5464;
import net.minecraft.class_5470;
import net.minecraft.class_5471;
import net.minecraft.class_5478;
import net.minecraft.class_5483;
import net.minecraft.class_5485;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * All members are static because the injectors target static factory methods, and a handler for a
 * static target must itself be static.
 */
@Mixin(class_5478.class)
public class DefaultBiomeCreatorMixin
{
    /**
     * The callback is cancellable and setReturnValue is reached on every path, so Mixin returns
     * this value and the vanilla createNetherWastes body never runs.
     */
    @Inject(at = @At("HEAD"), method = "createNetherWastes()Lnet/minecraft/world/biome/Biome;", cancellable = true)
    private static void createNetherWastes(CallbackInfoReturnable<class_1959> info) {
        // Six entries are chained, each an entity type followed by three ints. Five use field_6302
        // as the first argument and one uses field_6294. For example, the field_6050 entry carries
        // 100, 4, 4.
        class_5483.class_5496 spawnBuilder = (new class_5483.class_5496()).method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6107, 50, 4, 4)).method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6050, 100, 4, 4)).method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6102, 2, 4, 4)).method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6091, 1, 4, 4)).method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_22281, 15, 4, 4)).method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_23214, 60, 1, 2));
        // The Dalek entry goes under field_6303, a different first argument from the field_6302
        // entries, with 100, 1, 1.
        spawnBuilder.method_31011(class_1311.field_6303, new class_5483.class_1964(DMEntities.DALEK, 100, 1, 1));

        // method_31007 runs only after the Dalek entry is added, so the result passed to
        // method_30974 below includes it.
        class_5483 spawnSettings = spawnBuilder.method_31007();
        // The chain stops here so that the class_3864 helper adds its entries between these calls
        // and the ones on the following chain, keeping their relative order in the builder.
        class_5485.class_5495 builder = (new class_5485.class_5495()).method_30996(class_5471.field_26332).method_30995(class_5470.field_26291).method_30995(class_5470.field_26306).method_30995(class_5470.field_26310).method_30991(class_2893.class_2894.field_13169, class_5463.field_25947).method_30992(class_2893.class_2895.field_13178, class_5464.field_26003);
        // This helper only mutates builder; its return value is not used.
        class_3864.method_16982(builder);
        // All nine additions share the field_13177 step, so their order among themselves is the
        // order written here.
        builder.method_30992(class_2893.class_2895.field_13177, class_5464.field_26007).method_30992(class_2893.class_2895.field_13177, class_5464.field_26014).method_30992(class_2893.class_2895.field_13177, class_5464.field_26015).method_30992(class_2893.class_2895.field_13177, class_5464.field_26127).method_30992(class_2893.class_2895.field_13177, class_5464.field_26128).method_30992(class_2893.class_2895.field_13177, class_5464.field_25996).method_30992(class_2893.class_2895.field_13177, class_5464.field_25997).method_30992(class_2893.class_2895.field_13177, class_5464.field_26059).method_30992(class_2893.class_2895.field_13177, class_5464.field_26005);
        // This second helper runs after every explicit addition for this biome.
        class_3864.method_24382(builder);
        // The floats 0.1F, 0.2F, 2.0F and 0.0F are identical in all three injectors, while the int
        // literals 4159204, 329011 and 3344392 are passed as written. method_30932 receives 2.0F,
        // the same value given to method_8747. builder.method_30987 is evaluated only here, after
        // both helpers have run.
        info.setReturnValue((new class_1959.class_1960()).method_8735(class_1959.class_1963.field_9384).method_8738(class_1959.class_1961.field_9366).method_8740(0.1F).method_8743(0.2F).method_8747(2.0F).method_8727(0.0F).method_24379((new class_4763.class_4764()).method_24395(4159204).method_24397(329011).method_24392(3344392).method_30820(method_30932(2.0F)).method_24942(class_3417.field_22455).method_24943(new class_4968(class_3417.field_22456, 6000, 8, 2.0D)).method_24944(new class_4967(class_3417.field_22454, 0.0111D)).method_27346(class_1143.method_27283(class_3417.field_23794)).method_24391()).method_30974(spawnSettings).method_30973(builder.method_30987()).method_30972());
    }

    /**
     * Same head-and-cancel pattern as createNetherWastes, applied to createSoulSandValley.
     */
    @Inject(at = @At("HEAD"), cancellable = true, method = "createSoulSandValley()Lnet/minecraft/world/biome/Biome;")
    private static void createSoulSandValley(CallbackInfoReturnable<class_1959> info) {
        // The four method_31009 calls each take 0.7D and 0.15D and cover exactly the four types
        // added in this chain. The Dalek is added afterwards, so it gets no such call.
        class_5483.class_5496 spawnBuilder = (new class_5483.class_5496()).method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6137, 20, 5, 5)).method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6107, 50, 4, 4)).method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6091, 1, 4, 4)).method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_23214, 60, 1, 2)).method_31009(class_1299.field_6137, 0.7D, 0.15D).method_31009(class_1299.field_6107, 0.7D, 0.15D).method_31009(class_1299.field_6091, 0.7D, 0.15D).method_31009(class_1299.field_23214, 0.7D, 0.15D);

        // Uses the same group and numbers as the Dalek entries in the other two injectors.
        spawnBuilder.method_31011(class_1311.field_6303, new class_5483.class_1964(DMEntities.DALEK, 100, 1, 1));

        class_5483 spawnSettings = spawnBuilder.method_31007();
        // Every explicit addition is in this single chain, and only method_24382 follows;
        // method_16982 is not used for this biome.
        class_5485.class_5495 builder = (new class_5485.class_5495()).method_30996(class_5471.field_26336).method_30995(class_5470.field_26306).method_30995(class_5470.field_26307).method_30995(class_5470.field_26291).method_30995(class_5470.field_26310).method_30991(class_2893.class_2894.field_13169, class_5463.field_25947).method_30992(class_2893.class_2895.field_13178, class_5464.field_26003).method_30992(class_2893.class_2895.field_13171, class_5464.field_26134).method_30992(class_2893.class_2895.field_13177, class_5464.field_26007).method_30992(class_2893.class_2895.field_13177, class_5464.field_26127).method_30992(class_2893.class_2895.field_13177, class_5464.field_26128).method_30992(class_2893.class_2895.field_13177, class_5464.field_26018).method_30992(class_2893.class_2895.field_13177, class_5464.field_26014).method_30992(class_2893.class_2895.field_13177, class_5464.field_26015).method_30992(class_2893.class_2895.field_13177, class_5464.field_26059).method_30992(class_2893.class_2895.field_13177, class_5464.field_26005).method_30992(class_2893.class_2895.field_13177, class_5464.field_26060);
        class_3864.method_24382(builder);
        // Differs from nether wastes in the third int literal, 1787717, in its sound fields, and
        // in the added method_24393 call with a class_4761 of field_22247 and 0.00625F.
        info.setReturnValue((new class_1959.class_1960()).method_8735(class_1959.class_1963.field_9384).method_8738(class_1959.class_1961.field_9366).method_8740(0.1F).method_8743(0.2F).method_8747(2.0F).method_8727(0.0F).method_24379((new class_4763.class_4764()).method_24395(4159204).method_24397(329011).method_24392(1787717).method_30820(method_30932(2.0F)).method_24393(new class_4761(class_2398.field_22247, 0.00625F)).method_24942(class_3417.field_22458).method_24943(new class_4968(class_3417.field_22459, 6000, 8, 2.0D)).method_24944(new class_4967(class_3417.field_22457, 0.0111D)).method_27346(class_1143.method_27283(class_3417.field_23795)).method_24391()).method_30974(spawnSettings).method_30973(builder.method_30987()).method_30972());
    }

    /**
     * Same head-and-cancel pattern, applied to createBasaltDeltas.
     */
    @Inject(at = @At("HEAD"), cancellable = true, method = "createBasaltDeltas()Lnet/minecraft/world/biome/Biome;")
    private static void createBasaltDeltas(CallbackInfoReturnable<class_1959> info) {
        // Only three entries here. The field_6107 entry uses 40, 1, 1 and field_6102 uses 100, 2,
        // 5, whereas nether wastes gives both of these types 4, 4.
        class_5483.class_5496 spawnBuilder = (new class_5483.class_5496()).method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6107, 40, 1, 1)).method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6102, 100, 2, 5)).method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_23214, 60, 1, 2));

        // Added before method_31007 for the same reason as in the other injectors.
        spawnBuilder.method_31011(class_1311.field_6303, new class_5483.class_1964(DMEntities.DALEK, 100, 1, 1));

        class_5483 spawnSettings = spawnBuilder.method_31007();
        // Here method_30991 sits between the first two method_30995 calls, and several additions
        // use field_13173, a step the other two chains never use.
        class_5485.class_5495 builder = (new class_5485.class_5495()).method_30996(class_5471.field_26319).method_30995(class_5470.field_26291).method_30991(class_2893.class_2894.field_13169, class_5463.field_25947).method_30995(class_5470.field_26306).method_30992(class_2893.class_2895.field_13173, class_5464.field_26122).method_30992(class_2893.class_2895.field_13178, class_5464.field_26002).method_30992(class_2893.class_2895.field_13173, class_5464.field_26123).method_30992(class_2893.class_2895.field_13173, class_5464.field_26124).method_30992(class_2893.class_2895.field_13177, class_5464.field_26125).method_30992(class_2893.class_2895.field_13177, class_5464.field_26126).method_30992(class_2893.class_2895.field_13177, class_5464.field_26004).method_30992(class_2893.class_2895.field_13177, class_5464.field_26014).method_30992(class_2893.class_2895.field_13177, class_5464.field_26015).method_30992(class_2893.class_2895.field_13177, class_5464.field_26127).method_30992(class_2893.class_2895.field_13177, class_5464.field_26128).method_30992(class_2893.class_2895.field_13177, class_5464.field_25996).method_30992(class_2893.class_2895.field_13177, class_5464.field_25997).method_30992(class_2893.class_2895.field_13177, class_5464.field_26059).method_30992(class_2893.class_2895.field_13177, class_5464.field_26006).method_30992(class_2893.class_2895.field_13177, class_5464.field_26061).method_30992(class_2893.class_2895.field_13177, class_5464.field_26062);
        // method_28439 is the only class_3864 helper for this biome, and it runs after the whole
        // chain.
        class_3864.method_28439(builder);

        // Both the second and third int literals differ from the other biomes, and the class_4761
        // float 0.118093334F is far larger than the 0.00625F used for soul sand valley.
        info.setReturnValue((new class_1959.class_1960()).method_8735(class_1959.class_1963.field_9384).method_8738(class_1959.class_1961.field_9366).method_8740(0.1F).method_8743(0.2F).method_8747(2.0F).method_8727(0.0F).method_24379((new class_4763.class_4764()).method_24395(4159204).method_24397(4341314).method_24392(6840176).method_30820(method_30932(2.0F)).method_24393(new class_4761(class_2398.field_23956, 0.118093334F)).method_24942(class_3417.field_23791).method_24943(new class_4968(class_3417.field_23792, 6000, 8, 2.0D)).method_24944(new class_4967(class_3417.field_23790, 0.0111D)).method_27346(class_1143.method_27283(class_3417.field_23793)).method_24391()).method_30974(spawnSettings).method_30973(builder.method_30987()).method_30972());
    }

    @Shadow
    private static int method_30932(float temperature) {
        return 0;
    }
}
