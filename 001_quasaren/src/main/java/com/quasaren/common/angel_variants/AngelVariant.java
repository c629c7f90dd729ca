/*
 * Holds one angel variant's definition: its id, selection chance, general texture, loot table,
 * spawn biomes, add conditions and an ordered list of poses. Each pose carries its own chance,
 * model, texture, hit box and entity size. AngelVariants keeps the variants in a list and reads
 * these getters to choose a variant by chance or biome, and a pose by chance or id. Every field
 * starts with a default, except a pose's hit box, entity size and model object.
 */
package com.quasaren.common.angel_variants;

import com.quasaren.common.AddConditions;
import com.quasaren.model.javajson.JSONModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AngelVariant implements Serializable
{
    /**
     * The same serialVersionUID value is reused by all four nested classes.
     */
    private static final long serialVersionUID = 3694531711678010673L;
    /**
     * Order matters: getRandomPose and getVariantPose scan this list front to back and fall back
     * to its last entry.
     */
    private List<Poses> poses = new ArrayList<Poses>();
    private String id = "";
    /**
     * getRandomVariant returns the first variant whose chance exceeds a draw in [0, 1), so chances
     * act as ascending thresholds. With 0.3, 0.7 and 1.0, a draw of 0.5 skips 0.3 and returns the
     * 0.7 variant. At the default 0.0 a variant never wins a draw and appears only as the
     * last-entry fallback.
     */
    private double chance = 0.0d;
    private String general_texture = "";
    /**
     * When true, getRandomPose picks uniformly from all poses and ignores both pose chance and
     * include_statue.
     */
    private boolean ignore_pose_chance = false;
    private String loot_table = "";
    
    /**
     * Each biome string is compared with the full biome id text in getRandomBiomeVariant.
     */
    SpawnConditions spawn_conditions = new SpawnConditions();
    private AddConditions add_conditions = new AddConditions();
    
    public AddConditions getAddConditions()
    {
        return this.add_conditions;
    }
    
    public List<Poses> getPoses()
    {
        return this.poses;
    }
    
    public String getId()
    {
        return this.id;
    }
    
    public double getChance()
    {
        return this.chance;
    }
    
    public String getGeneralTexture()
    {
        return this.general_texture;
    }
    
    public boolean isIgnorePoseChance()
    {
        return this.ignore_pose_chance;
    }
    
    public SpawnConditions getSpawnConditions()
    {
        return this.spawn_conditions;
    }
    
    public String getLootTable()
    {
        return this.loot_table;
    }

    /**
     * This is a non-static inner class, like HitBox and PoseEntitySize, so each instance holds a
     * reference to an enclosing AngelVariant.
     */
    public class SpawnConditions implements Serializable
    {
        private static final long serialVersionUID = 3694531711678010673L;
        private List<String> biomes = new ArrayList<String>();
        
        public List<String> getBiomes()
        {
            return this.biomes;
        }
    }
    
    public static class Poses implements Serializable
    {
        private static final long serialVersionUID = 3694531711678010673L;
        private double chance = 0.0d;
        /**
         * Has no default, so getHitBox and getEntitySize return null unless a value was set.
         */
        private HitBox hitbox;
        private PoseEntitySize entity_size;
        private String id = "";
        private String model = "";
        private String texture = "";
        /**
         * Transient, so Java serialization skips it; it is filled only through setJsonModel.
         */
        private transient JSONModel jsonModel;
        /**
         * A pose set to false is skipped by the chance loop in getRandomPose, but it can still be
         * returned as the last-entry fallback.
         */
        private boolean include_statue = true;
        
        public JSONModel getJsonModel()
        {
            return this.jsonModel;
        }
        
        public void setJsonModel(JSONModel jsonModel)
        {
            this.jsonModel = jsonModel;
        }
        
        public double getChance()
        {
            return this.chance;
        }
        
        public String getModel()
        {
            return this.model;
        }
        
        public String getTexture()
        {
            return this.texture;
        }
        
        public void setTexture(String textureLoc)
        {
            this.texture = textureLoc;
        }
        
        public String getId()
        {
            return this.id;
        }
        
        public HitBox getHitBox()
        {
            return this.hitbox;
        }
        
        public PoseEntitySize getEntitySize()
        {
            return this.entity_size;
        }
        
        public boolean isIncludeStatue()
        {
            return this.include_statue;
        }
    }
    
    public class HitBox implements Serializable
    {
        private static final long serialVersionUID = 3694531711678010673L;
        private double init_x = 0.0;
        private double init_y = 0.0;
        private double init_z = 0.0;
        private double x = 0.9999d;
        private double y = 2.0d;
        private double z = 0.9999d;
        
        public double getInitX()
        {
            return this.init_x;
        }
        
        public double getInitY()
        {
            return this.init_y;
        }
        
        public double getInitZ()
        {
            return this.init_z;
        }
        
        public double getX()
        {
            return this.x;
        }
        
        public double getY()
        {
            return this.y;
        }
        
        public double getZ()
        {
            return this.z;
        }
    }
    
    public class PoseEntitySize implements Serializable
    {
        private static final long serialVersionUID = 3694531711678010673L;
        private double width = 0.0d;
        private double height = 0.0d;
        
        public double getWidth()
        {
            return this.width;
        }
        
        public double getHeight()
        {
            return this.height;
        }
    }
}
