package com.quasaren.common.angel_variants;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.util.SWDMathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.ResourceLocation;

public class AngelVariants
{
    public static List<AngelVariant> VARIANTS = new ArrayList<AngelVariant>();
    /**
     * Filled only by reloadChanceCache, which must run again whenever VARIANTS changes.
     */
    public static HashMap<AngelVariant, Double> VARIANT_CHANCE_CACHE = new HashMap<AngelVariant, Double>(); //a cache of all the variants with same chance percentages
    /**
     * Stays null until assigned; the render methods then draw nothing.
     */
    public static JSONModel VARIANT_MISSING = null; //the missing model, used for rendering
    /**
     * Returned instead of null by lookups when no variants are registered.
     */
    public static AngelVariant EMPTY = new AngelVariant();
    public static AngelVariant.Poses EMPTY_POSES = new AngelVariant.Poses();
    
    /**
     * Reloads the cache
     */
    public static void reloadChanceCache()
    {
        // Cleared first so variants that were removed don't remain in the cache.
        VARIANT_CHANCE_CACHE.clear();
        if (VARIANTS.isEmpty()) {
            return;
        }
        double lastChance = VARIANTS.get(0).getChance();
        for (AngelVariant variant : VARIANTS)
        {
            if (variant.getChance() == lastChance)
            {
                VARIANT_CHANCE_CACHE.put(variant, lastChance);
            }
            
            lastChance = variant.getChance();
        }
    }
    
    /**
     * Renders the missing model, if it is valid
     */
    public static void renderMissing(MatrixStack matrixStackIn, IRenderTypeBuffer renderTypeBuffer, int combinedLightIn, int combinedOverlayIn) {
        if (validModel(VARIANT_MISSING)) {
            VARIANT_MISSING.getModelData().getModel().renderToBuffer(matrixStackIn, renderTypeBuffer, combinedLightIn, combinedOverlayIn, 1f, 1f, 1f, 1f);
        }
    }
    
    public static boolean validModel(JSONModel model) {
        // A model also counts as invalid when its texture is the "dalekmod:missing" placeholder.
        return model != null && model.getModelData() != null && model.getModelData().getModel() != null && model.getModelData().getTexture() != null && !(model.getModelData().getTexture().toString().equals("dalekmod:missing"));
    }
    
    /**
     * Renders the missing model into the given vertex builder, if it is valid
     * @param matrixStack The MatrixStack to render with
     * @param buffer The IVertexBuilder to render into
     * @param packedLight The light combined integer
     * @param packedOverlay The overlay combined integer
     * @param alpha What will this model's alpha be? 1 = 100%, 0 = 0%
     */
    public static void renderMissing(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (validModel(VARIANT_MISSING)) {
            VARIANT_MISSING.getModelData().getModel().renderToBuffer(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha, true);
        }
    }
    
    /**
     * Returns a random AngelVariant
     * @return A random AngelVariant, the AngelVariant the user got will depend of its chance to spawn.
     * The higher the chance is lower, the lesser the chance variant it will get. The priority is defined in the position of the registry
     */
    public static AngelVariant getRandomVariant()
    {
        // List order matters: the first variant whose chance exceeds the roll wins. With chances
        // 0.1, 0.5 and 1.0, a roll of 0.3 gives the second.
        double randomDouble = SWDMathUtils.randomDouble(0.0d, 1.0d);
        for (AngelVariant variant : VARIANTS)
        {
            if (variant.getChance() > randomDouble)
            {
                //Checks if there are other variants with same chance to spawn along with this one. If ther are stuff, get a random entity variant from the array
                if (VARIANT_CHANCE_CACHE.containsValue(variant.getChance()))
                {
                    List<AngelVariant> sameVariants = new ArrayList<AngelVariant>();
                    for (AngelVariant cached : VARIANT_CHANCE_CACHE.keySet())
                    {
                        if (VARIANT_CHANCE_CACHE.get(cached).equals(variant.getChance()))
                        {
                            sameVariants.add(cached);
                        }
                    }
                    return sameVariants.get(new Random().nextInt(sameVariants.size()));
                }
                
                return variant;
            }
        }
        
        // With no registered variants, EMPTY is returned rather than null.
        if(VARIANTS.isEmpty()) {
            return EMPTY;
        }
        
        //Gets the least probable variant in the selection
        return VARIANTS.get(VARIANTS.size() - 1);
    }
    
    /**
     * Fetches an AngelVariant containing the biome param in their spawn conditions
     * @param biome ResourceLocation - The biome
     * @return AngelVariant - A random angel variant with the specified biome
     */
    public static AngelVariant getRandomBiomeVariant(ResourceLocation biome)
    {
        // Biomes are compared by their full "namespace:path" string.
        List<AngelVariant> validVariants = new ArrayList<AngelVariant>();
        
        for (AngelVariant variant : AngelVariants.VARIANTS) {
            for (String conditionBiome : variant.getSpawnConditions().getBiomes()) {
                if (biome.toString().equals(conditionBiome)) {
                    validVariants.add(variant);
                    // Stops after one match, so a biome listed twice doesn't add the variant
                    // twice.
                    break;
                }
            }
        }
        
        double randomDouble = SWDMathUtils.randomDouble(0.0d, 1.0d);
        for (AngelVariant variant : validVariants)
        {
            if (variant.getChance() > randomDouble)
            {
                return variant;
            }
        }
        
        // Unlike getRandomVariant, returns null when no variant lists the biome.
        if (validVariants.size() == 0) {
            return null;
        }
        
        return validVariants.get(validVariants.size() - 1);
    }
    
    /**
     * Returns a random pose from an AngelVariant
     * @see AngelVariant.poses
     * @return A random pose, its probability will depend on its chance in the array
     */
    public static AngelVariant.Poses getRandomPose(AngelVariant variant)
    {
        double randomDouble = SWDMathUtils.randomDouble(0.0d, 1.0d);
        if (!variant.isIgnorePoseChance())
        {
            for (AngelVariant.Poses pose : variant.getPoses())
            {
                if (pose.isIncludeStatue() && pose.getChance() > randomDouble)
                {
                    return pose;
                }
            }
            
            if(variant.getPoses().isEmpty()) {
                return EMPTY_POSES;
            }
            
            return variant.getPoses().get(variant.getPoses().size()-1);
        }   
        else
        {
            // A uniform pick that ignores each pose's chance and its statue flag; nextInt throws
            // IllegalArgumentException if the variant has no poses.
            return variant.getPoses().get(new Random().nextInt(variant.getPoses().size()));
        }
    }
    
    /**
     * Gets an AngelVariant by ID
     * @param id The id of the variant
     * @return The designated AngelVariant
     */
    public static AngelVariant getVariant(String id)
    {
        for (AngelVariant variant : VARIANTS)
        {
            if (variant.getId().equals(id))
            {
                return variant;
            }
        }
        
        // An unknown id gives EMPTY when nothing is registered, and otherwise the last registered
        // variant, never null.
        if(VARIANTS.isEmpty()) {
            return EMPTY;
        }
        
        return VARIANTS.get(VARIANTS.size()-1);
    }
    
    /**
     * Gets an AngelVariant Pose by id
     * @param angelVariant the angel variant that contains the pose with the id
     * @param id id of pose
     * @return The AngelVariant Pose
     */
    public static AngelVariant.Poses getVariantPose(AngelVariant angelVariant, String id)
    {
        for (AngelVariant.Poses pose : angelVariant.getPoses())
        {
            if (pose.getId().equals(id))
            {
                return pose;
            }
        }
        
        // Returns a fresh empty pose, not the shared EMPTY_POSES, so changes to it don't affect
        // other callers.
        if(angelVariant.getPoses().isEmpty()) {
            return new AngelVariant.Poses();
        }
        
        return angelVariant.getPoses().get(angelVariant.getPoses().size()-1);
    }

}
