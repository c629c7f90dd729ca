package com.quasaren.common.tardis.data;

import com.quasaren.utils.Vector3;
import com.quasaren.utils.world.Schematic;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

/**
 * A choosable TARDIS interior: its name, its picture in the selection screen, the schematic that is
 * pasted at the interior's origin and where the door is, relative to that origin.
 */
public class TardisInterior {

    private String interiorName;
    private ResourceLocation imageIcon;
    private Supplier<Schematic> schematic;
    private Vector3 spawnOffset;

    public TardisInterior(String interiorName, ResourceLocation imageIcon, Supplier<Schematic> schematic, Vector3 spawnOffset) {
        this.interiorName = interiorName;
        this.imageIcon = imageIcon;
        this.schematic = schematic;
        this.spawnOffset = spawnOffset;
    }

    public String getInteriorName() {
        return interiorName;
    }

    public ResourceLocation getImageIcon() {
        return imageIcon;
    }

    public Schematic getSchematic() {
        return schematic == null ? null : schematic.get();
    }

    /**
     * Null when the skin decides where the door is.
     */
    public Vector3 getSpawnOffset() {
        return spawnOffset;
    }
}
