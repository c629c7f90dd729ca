/*
 * Posts Forge jump and fall events for fresh server players in two dimensions and checks what the
 * mod's handlers do to them. playerIn builds a player with a random UUID in the given dimension's
 * world, so nothing carries over between the moon case and the overworld case.
 */
package com.quasaren.common.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.quasaren.common.init.DMItems;
import com.quasaren.main.StartTest;
import com.quasaren.main.config.DMConfig;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import org.junit.Test;

/** On the moon jumps go higher and falls do no harm; elsewhere only the umbrella stops a fall. */
public class GravityEventTest {

    private static EntityPlayerMP playerIn(int dim) {
        WorldServer w = Start.server.func_71218_a(dim);
        return new EntityPlayerMP(Start.server, w, new GameProfile(UUID.randomUUID(), "Walker" + dim), new PlayerInteractionManager(w));
    }

    @Test
    public void moonJumpAndFall() throws Exception {
        StartTest.run();
        EntityPlayerMP moon = playerIn(DMConfig.dimensionIDs.Moon_Dimension_ID);
        moon.field_70181_x = 0.42D;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(moon));
        // On the moon the upward speed is multiplied by 4 and then by 0.4000000059604645: 0.42
        // becomes about 0.672.
        assertEquals(0.42D * 4.0D * 0.4000000059604645D, moon.field_70181_x, 1e-9);
        // post returns true when a handler cancels the event, so a fall of 10 on the moon is
        // cancelled.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(moon, 10, 1)));

        EntityPlayerMP earth = playerIn(0);
        earth.field_70181_x = 0.42D;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(earth));
        assertEquals(0.42D, earth.field_70181_x, 1e-9);
        // In dimension 0 the jump is unchanged and the fall goes through, until poppinsUmbrella is
        // held in the off hand.
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(earth, 10, 1)));
        earth.func_184611_a(EnumHand.OFF_HAND, new ItemStack(DMItems.poppinsUmbrella));
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(earth, 10, 1)));
    }
}
