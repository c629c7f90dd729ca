/*
 * Shows and edits the settings of one TARDIS on the client. The data is kept in a TardisData
 * object passed in with the previous screen. HADS, cloak and hum toggles flip the local value,
 * relabel their button and send Packet_UpdateTardisSettings with the TARDIS ID and an action key.
 * Switch hum advances a hum index kept in this screen and sends it as the data string. Companions
 * opens a subscreen and Back restores the previous screen. The panel also shows the TARDIS's ID,
 * owner, permissions, health and hum name.
 */
package com.quasaren.client.gui;

import com.quasaren.common.tardis.InteriorSounds;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTardisSettings;
import com.quasaren.utils.Graphics;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiTardisSettings extends GuiScreen {
   private GuiScreen prevScreen;
   public TardisData data;
   /**
    * Index into InteriorSounds.values(), seeded from data.getHumID(). Switch hum updates only this
    * field, not data, and it must stay within the array's range for drawing to work.
    */
   int hum;
   float landfacing;

   public GuiTardisSettings(GuiScreen screen, TardisData data) {
      this.data = data;
      this.prevScreen = screen;
      // With no data, the constructor asks Minecraft to show no screen and leaves the fields
      // unset.
      if (this.data == null) {
         Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
      } else {
         this.landfacing = data.getTravelRotation();
         this.hum = data.getHumID();
      }

   }

   public void func_73866_w_() {
      super.func_73866_w_();
      int maxside = 10;
      int w = 200;
      int h = 200;
      this.field_146292_n.clear();
      // Labels read the current data, so reopening the screen shows the latest toggle states.
      this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 115, this.field_146295_m / 2 - 85, 76, 20, "HADS (" + (this.data.getHads() ? "ON" : "OFF") + ")"));
      this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 115, this.field_146295_m / 2 - 61, 76, 20, "Cloak (" + (this.data.isCloak() ? "ON" : "OFF") + ")"));
      this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 115, this.field_146295_m / 2 - 37, 76, 20, "Hum (" + (this.data.isHum() ? "ON" : "OFF") + ")"));
      this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 - 115, this.field_146295_m / 2 - 13, 76, 20, "Switch hum"));
      this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 - 115, this.field_146295_m / 2 + 11, 76, 20, "Companions"));
      this.field_146292_n.add(new GuiButton(5, this.field_146294_l / 2 - 115, this.field_146295_m / 2 + 76, 76, 20, "Back"));
   }

   public void func_73876_c() {
      super.func_73876_c();
   }

   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      int w = 240;
      int h = 200;
      // Fills the whole screen with one colour before the 240-by-200 panel is drawn over its
      // centre.
      Graphics.FillRect(0.0D, 0.0D, (double)this.field_146294_l, (double)this.field_146295_m, 0.0D, -1728053248);
      Graphics.drawGUIBack(this.field_146294_l / 2 - w / 2, this.field_146295_m / 2 - h / 2, w, h);
      FontRenderer font = this.field_146289_q;
      font.func_175065_a("Settings", this.field_146294_l / 2 - w / 2 + 3, this.field_146295_m / 2 - h / 2 + 2, -1, true);
      if (this.data != null) {
         font.func_175065_a("Information || ID: " + this.data.getTardisID(), this.field_146294_l / 2 - w / 2 + 100, this.field_146295_m / 2 - h / 2 + 2, -1, true);
         font.func_175065_a("Owner: " + this.data.getOwner(), this.field_146294_l / 2 - w / 2 + 100, this.field_146295_m / 2 - h / 2 + 25, -1, true);
         font.func_175065_a("Permissions: " + this.data.getTardisPermissions().toString(), this.field_146294_l / 2 - w / 2 + 100, this.field_146295_m / 2 - h / 2 + 35, -1, true);
         font.func_175065_a("Health: " + this.data.getTardisHealth(), this.field_146294_l / 2 - w / 2 + 100, this.field_146295_m / 2 - h / 2 + 45, -1, true);
         font.func_175065_a("Hum: " + InteriorSounds.values()[this.hum].getName(), this.field_146294_l / 2 - w / 2 + 100, this.field_146295_m / 2 - h / 2 + 55, -1, true);
      }

      Graphics.bindTexture(Gui.field_110324_m);
      super.func_73863_a(mouseX, mouseY, partialTicks);
   }

   protected void func_146284_a(GuiButton button) throws IOException {
      super.func_146284_a(button);
      // Both strings stay empty for Companions and Back, so those cases send no packet.
      String action = "";
      String sData = "";
      switch(button.field_146127_k) {
      case 0:
         // Toggle actions send an empty data string; the packet names the action but not the new
         // value.
         this.data.setHads(!this.data.getHads());
         button.field_146126_j = "HADS (" + (this.data.getHads() ? "ON" : "OFF") + ")";
         action = "hads";
         break;
      case 1:
         this.data.setCloak(!this.data.isCloak());
         button.field_146126_j = "Cloak (" + (this.data.isCloak() ? "ON" : "OFF") + ")";
         action = "cloak";
         break;
      case 2:
         this.data.setHum(!this.data.isHum());
         button.field_146126_j = "Hum (" + (this.data.isHum() ? "ON" : "OFF") + ")";
         action = "hum_toggle";
         break;
      case 3:
         // The new index is sent in decimal text form.
         this.hum = InteriorSounds.InteriorSoundHelper.nextHum(this.hum);
         action = "hum";
         sData = String.valueOf(this.hum);
         break;
      case 4:
         // Passes this screen so the companions screen can return here.
         Minecraft.func_71410_x().func_147108_a(new GuiTardisCompanions(this, this.data));
         break;
      case 5:
         Minecraft.func_71410_x().func_147108_a(this.prevScreen);
      }

      // Every action except screen changes results in exactly one packet per click.
      if (!action.equals("")) {
         PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(this.data.getTardisID(), action, sData));
      }

   }

   public boolean func_73868_f() {
      // Returning false keeps the game running while settings are open.
      return false;
   }
}
