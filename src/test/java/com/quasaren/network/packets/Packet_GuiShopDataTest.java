package com.quasaren.network.packets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.quasaren.common.init.DMShops;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import org.junit.Test;

/** The client asks for a shop by name; the server answers with Packet_OpenGui(17, shop JSON) only for a known shop. */
public class Packet_GuiShopDataTest {

    @Test
    public void aKnownShopIsSentBackToOpenOnTheClientAnUnknownOneIsNot() throws Exception {
        StartTest.run();
        DMShops.registerShop("net_test_shop"); // src/test/resources/assets/thedalekmod/files/shops/net_test_shop.json
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(null);
        Net.toServer(new Packet_GuiShopData("no_such_shop"));
        assertNull(mc.field_71462_r);
        Net.toServer(new Packet_GuiShopData("net_test_shop"));
        assertNotNull(mc.field_71462_r);
        mc.func_147108_a(null);
    }
}
