/*
 * Builds a block-state enum property over the BlockFuelTank.TankStage constants. The three create
 * factories chain into one another: a name alone allows every constant, a predicate keeps only the
 * constants it accepts, and an explicit collection goes straight to the constructor.
 */
package com.quasaren.common.block.property;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.quasaren.common.block.BlockFuelTank;

import java.util.Collection;

import net.minecraft.block.properties.PropertyEnum;

public class PropertyTankStage extends PropertyEnum<BlockFuelTank.TankStage>
{
    protected PropertyTankStage(String prop, Collection<BlockFuelTank.TankStage> allowedValues)
    {
        super(prop, BlockFuelTank.TankStage.class, allowedValues);
    }

    public static PropertyTankStage create(String prop)
    {
        return create(prop, Predicates.alwaysTrue());
    }

    public static PropertyTankStage create(String prop, Predicate<BlockFuelTank.TankStage> filter)
    {
        // Copies every constant into a list and wraps it in a Guava filtered view, so a filter
        // that rejects every stage passes an empty collection to the constructor.
        return create(prop, Collections2.filter(Lists.newArrayList(BlockFuelTank.TankStage.values()), filter));
    }

    public static PropertyTankStage create(String prop, Collection<BlockFuelTank.TankStage> values)
    {
        return new PropertyTankStage(prop, values);
    }
}
