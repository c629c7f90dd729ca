package com.quasaren.network.packets;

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
import org.junit.Test;

public class Packet_Sonic_ExplosionTest {

    @Test
    public void explodesOnlyWhereSonicGriefingIsAllowed() throws Exception {
        assertTrue(Net.toServer(new Packet_Sonic_Explosion(1, 64, 2)).contains("You do not have permission to do this."));

        List<String> log = new ArrayList<>();
        Logger logger = (Logger) TheDalekMod.LOG;
        AbstractAppender appender = new AbstractAppender("sonic-test", null, null) {
            @Override
            public void append(LogEvent event) {
                log.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        logger.addAppender(appender);
        Level level = logger.getLevel();
        logger.setLevel(Level.INFO);
        DMConfig.serverSide.SONIC_GRIEFING = true;
        try {
            assertFalse(Net.toServer(new Packet_Sonic_Explosion(1, 64, 2)).contains("permission"));
        } finally {
            DMConfig.serverSide.SONIC_GRIEFING = false;
            logger.removeAppender(appender);
            logger.setLevel(level);
        }
        assertTrue(log.toString(), log.contains("[Server-Logging] Player just caused a explosion at 1.0 64.0 2.0"));
    }
}
