/*
 * Holds terms-of-service data fetched as JSON from a remote address into the static TOS. It also
 * holds the locally accepted TOS version, kept in dmu/tos.json under the game directory. load
 * first refreshes TOS, then reads the local file into a new instance, and save writes that
 * instance back. isDMU reports whether a server host string matches a fixed set of names or a
 * fixed address.
 */
package com.quasaren.main;

import com.quasaren.util.IOUtil;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;

import org.apache.commons.io.FileUtils;

public class DMUTOS
{
    /**
     * Gson fills these fields from the fetched JSON, so unset fields stay 0 or null.
     */
    public static class DMUTos
    {
        private int protocol;
        private String[] rules;
        private String[] tos;

        public String[] getRules()
        {
            return rules;
        }

        public String[] getTos()
        {
            return tos;
        }

        public int getProtocol()
        {
            return protocol;
        }
    }
    public static DMUTos TOS = new DMUTos();
    /**
     * Stays -1 when no local file could be read.
     */
    public int tosVersion = -1;

    public void save()
    {
        // Creates the folder first so the write below does not fail on a missing directory.
        new File(Minecraft.func_71410_x().field_71412_D.getPath() + "/dmu/").mkdirs();

        try {
            // Gson skips static fields by default, so only tosVersion is written, not TOS.
            FileUtils.writeStringToFile(new File(Minecraft.func_71410_x().field_71412_D.getPath() + "/dmu/tos.json"), DalekMod.GSON.toJson(this), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DMUTOS load()
    {
        String json = IOUtil.readFileURL("https://api.mod-team.example/dmu/dmu_tos.json");
        // A null response makes fromJson return null, which the check below replaces with an empty
        // object.
        TOS = DalekMod.GSON.fromJson(json, DMUTos.class);

        if(TOS == null)
        {
            TOS = new DMUTos();
        }

        try {
            // Any read or parse failure falls back to a fresh instance with tosVersion -1.
            return DalekMod.GSON.fromJson(FileUtils.readFileToString(new File(Minecraft.func_71410_x().field_71412_D.getPath() + "/dmu/tos.json")), DMUTOS.class);
        } catch (Exception e) {
            return new DMUTOS();
        }
    }

    public static boolean isDMU(String host)
    {
        // Drops the port, e.g. "host:25565" becomes "host".
        if(host.contains(":")) host = host.substring(0, host.indexOf(':'));
        String extraHost = "play.mod-team.example";

        try {
            InetAddress address = InetAddress.getByName(host);
            // If the lookup fails, extraHost keeps the default name, which never equals the
            // address compared below.
            extraHost = address.getHostAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return host.equalsIgnoreCase("play.mod-team.example") || host.equalsIgnoreCase("play.mod-team-uk.example") || host.equalsIgnoreCase("play.mod-team-uk.example:25565") || host.equalsIgnoreCase("203.0.113.76") || extraHost.equalsIgnoreCase("203.0.113.76");
    }
}
