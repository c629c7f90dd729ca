/*
 * Checks the death-message text of several mod damage sources against a zombie victim once the
 * test server has started; the zombie is only built for its name and is never spawned.
 */
package com.quasaren.common.damage;

import static org.junit.Assert.assertEquals;

import com.quasaren.common.init.DMDamageSource;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.main.StartTest;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class DMDamageSourceTest {

    /** Death messages put in who died and the attacker (or the override when none is set); both lists carry their texts. */
    @Test
    public void deathMessagesNameTheDeadAndTheAttacker() throws Exception {
        StartTest.run("/dalek-mod version");
        EntityLivingBase dead = new EntityZombie(Start.server.func_71218_a(0));
        String name = dead.func_70005_c_();

        assertEquals(name + " was hit by a hatchet", DMDamageSources.HATCHET.setSource(Start.player).func_151519_b(dead).func_150260_c());
        assertEquals(name + " was exterminated by a Dalek!", DMDamageSources.EXTERMINATED.func_151519_b(dead).func_150260_c());
        assertEquals(name + " was killed by Toclafane!", DMDamageSource.TOCLAFANE.func_151519_b(dead).func_150260_c());

        // The full name is needed because the single-type import of the init package's
        // DMDamageSource shadows this package's class of the same name. In the message, &p becomes
        // the victim's name and &s the attacker's.
        com.quasaren.common.damage.DMDamageSource custom = new com.quasaren.common.damage.DMDamageSource("custom").setMessage("&p fell to &s");
        assertEquals(name + " fell to Davros", custom.setOverrideSource("Davros").func_151519_b(dead).func_150260_c());
        // With a source entity set after the override, the text shows the source's name, Player,
        // not Davros.
        assertEquals(name + " fell to Player", custom.setSource(Start.player).func_151519_b(dead).func_150260_c());
        // With no message set, the text falls back to Died....
        assertEquals("Died...", new com.quasaren.common.damage.DMDamageSource("plain").func_151519_b(dead).func_150260_c());
    }
}
