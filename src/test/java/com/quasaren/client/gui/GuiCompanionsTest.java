/*
 * Opens GuiCompanions on the client and drives it through ClientInput. One tick lays the screen
 * out, then it gets typed text, a click on each button and Escape. The screen is cleared in
 * finally so later tests start without it.
 */
package com.quasaren.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import org.junit.Test;

public class GuiCompanionsTest {

    /** The companions screen lays out its name field and buttons; its buttons do nothing, Escape closes. */
    @Test
    public void nameFieldTakesInputAndButtonsDoNothing() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        GuiCompanions gui = new GuiCompanions();
        try {
            mc.func_147108_a(gui);
            ClientInput.tick(gui, 1);
            assertEquals(5, ClientInput.buttons(gui).size());
            assertEquals(new net.minecraft.client.gui.ScaledResolution(mc).func_78326_a(), gui.field_146294_l); // the layout keeps the screen's width
            ClientInput.type(gui, "Bob");
            // Typed text is appended after the field's initial prompt text instead of replacing
            // it.
            assertEquals("Enter Player NameBob", gui.addfield.func_146179_b());
            // Ids 0 to 4 cover the five buttons counted above; the screen still being open
            // afterwards shows that none of them closes or replaces it.
            for (int id = 0; id < 5; id++) ClientInput.click(gui, id);
            assertTrue(mc.field_71462_r == gui);
            // Character 27 with key code 1 is the Escape press that closes the screen.
            ClientInput.key(gui, (char) 27, 1);
            assertNull(mc.field_71462_r);
        } finally {
            mc.func_147108_a(null);
        }
    }
}
