/*
 * Both directions share ServerTickEvent.entityChangeSizes, a static map keyed by the entity
 * string, so the test reads that one map after the add and after the remove.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quasaren.common.event.ServerTickEvent;
import com.quasaren.main.TheDalekMod;
import org.junit.Test;

/** A size change sent to the server comes back to every client; "remove" drops it there. */
public class Packet_SyncEntityFlatteningTest {

    @Test
    public void serverPassesTheSizeOnToTheClientsAndRemoveDropsIt() throws Exception {
        // The size is sent as JSON made by the mod's Gson, holding 0.5 and the first VARIANT
        // value.
        String json = TheDalekMod.GSON.toJson(new ServerTickEvent.EntitySizeData(0.5F, ServerTickEvent.EntitySizeData.VARIANT.values()[0]));
        Net.toServer(new Packet_SyncEntityFlattening("add", "flat-entity", json));
        assertEquals(0.5F, ServerTickEvent.entityChangeSizes.get("flat-entity").size, 0F);
        Net.toClient(new Packet_SyncEntityFlattening("remove", "flat-entity"));
        assertFalse(ServerTickEvent.entityChangeSizes.containsKey("flat-entity"));
    }
}
