/*
 * Checks the sonic explosion packet two ways. With griefing off, its chat reply is checked; with
 * griefing on, the log lines it writes are caught by a log4j appender that is attached for the
 * test and removed afterwards.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import java.util.ArrayList;
import java.util.List;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class Packet_Sonic_ExplosionTest {

    @Test
    public void explodesOnlyWhereSonicGriefingIsAllowedAndWithinReach() throws Exception {
        com.quasaren.main.StartTest.run();
        // The target is the player's rounded-down position with six added to the first coordinate,
        // close enough to count as within reach.
        int x = (int) Math.floor(Start.player.field_70165_t) + 6, y = (int) Math.floor(Start.player.field_70163_u), z = (int) Math.floor(Start.player.field_70161_v);
        assertTrue(Net.toServer(new Packet_Sonic_Explosion(1, 64, 2)).contains("You do not have permission to do this."));

        List<String> log = new ArrayList<>();
        Logger logger = (Logger) TheDalekMod.LOG;
        // The appender only copies each formatted message into the list. It is started before
        // being attached, so it takes events.
        AbstractAppender appender = new AbstractAppender("sonic-test", null, null) {
            @Override
            public void append(LogEvent event) {
                log.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        logger.addAppender(appender);
        Level level = logger.getLevel();
        // The old level is kept, and the level is forced to INFO so that the explosion line is
        // logged. The finally block restores the level, the flag and the appender list.
        logger.setLevel(Level.INFO);
        DMConfig.serverSide.SONIC_GRIEFING = true;
        try {
            assertFalse(Net.toServer(new Packet_Sonic_Explosion(x, y, z)).contains("permission"));
            // Out of the player's reach: no explosion.
            Net.toServer(new Packet_Sonic_Explosion(x + 100, y, z));
        } finally {
            DMConfig.serverSide.SONIC_GRIEFING = false;
            logger.removeAppender(appender);
            logger.setLevel(level);
        }
        // Exactly one explosion line is expected, so the far target at x + 100 must log nothing.
        assertEquals(log.toString(), 1, log.stream().filter(l -> l.contains("caused a explosion")).count());
        // The logged coordinates print as doubles, so a block at 5 appears as 5.0.
        assertTrue(log.toString(), log.contains("[Server-Logging] Player just caused a explosion at " + x + ".0 " + y + ".0 " + z + ".0"));
    }
}
