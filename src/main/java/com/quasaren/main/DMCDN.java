/*
 * Keeps a local cdn folder in step with a remote JSON index of files. init fetches the index and
 * parses it with the shared GSON into CDNFile entries. For each entry whose side_required equals
 * the requested side, it downloads the file when it is missing or when its length differs from
 * file_size. Entries whose names resolve outside the folder are logged and skipped.
 */
package com.quasaren.main;

import com.quasaren.utils.IOUtils;

import java.io.File;
import java.io.IOException;

import org.apache.logging.log4j.Level;

public class DMCDN {

    public static class CDN {

        public DMCDN.CDNFile[] files;

    }

    public static class CDNFile {

        public int id;
        public String file_name;
        public DMCDN.CDNSide side_required;
        public long file_size;

    }

    public enum CDNSide {
        CLIENT,
        BOTH;
    }

    /**
     * Compares canonical paths, which resolves ".." segments. Adding the separator stops a sibling
     * such as cdn2 from matching cdn. A name like "../x" resolves beside the cdn folder, so it
     * returns false. An IOException also counts as outside.
     */
    private static boolean isInsideFolder(File base, File f) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return f.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sides match exactly: a CLIENT pass skips BOTH entries and a BOTH pass skips CLIENT entries,
     * which is why the client runs both passes. A null json means nothing is synced.
     */
    public static void init(DMCDN.CDNSide side) {
        System.out.println("Setting up CDN: " + side);
        String json = IOUtils.getRawJsonFromURL("https://cdn.modfiles.example/files.php");

        if (json != null) {
            DMCDN.CDN cdn = new DMCDN.CDN();
            // The index must be a top-level JSON array of objects. Gson matches side_required to a
            // CDNSide constant by name.
            cdn.files = TheDalekMod.GSON.fromJson(json, DMCDN.CDNFile[].class);

            if (cdn != null) {
                if (cdn.files != null) {
                    for (int i = 0; i < cdn.files.length; i++) {
                        DMCDN.CDNFile file = cdn.files[i];

                        if (side == DMCDN.CDNSide.BOTH && file.side_required == DMCDN.CDNSide.BOTH) {
                            // The path is relative to the process working directory.
                            File f = new File("mods/Dalek Mod/cdn/" + file.file_name);

                            if (!isInsideFolder(new File("mods/Dalek Mod/cdn/"), f)) {
                                TheDalekMod.LOG.log(Level.WARN, "Server: Skipping file outside cdn folder: " + file.file_name);
                                continue;
                            }

                            if (!f.exists()) {
                                f.getParentFile().mkdirs();
                            }

                            // Length is the only freshness check, so an existing file of matching
                            // size is kept.
                            if (!f.exists() || (f.exists() && f.length() != file.file_size)) {
                                IOUtils.tryDownloadFile("https://cdn.modfiles.example/files/" + file.file_name, f.getAbsolutePath());
                                TheDalekMod.LOG.log(Level.INFO, "Server: Downloading: " + file.file_name);
                            }
                        } else if (side == DMCDN.CDNSide.CLIENT && file.side_required == DMCDN.CDNSide.CLIENT) {
                            File f = new File("mods/Dalek Mod/cdn/" + file.file_name);

                            if (!isInsideFolder(new File("mods/Dalek Mod/cdn/"), f)) {
                                TheDalekMod.LOG.log(Level.WARN, "Client: Skipping file outside cdn folder: " + file.file_name);
                                continue;
                            }

                            if (!f.exists()) {
                                f.getParentFile().mkdirs();
                            }

                            if (!f.exists() || (f.exists() && f.length() != file.file_size)) {
                                IOUtils.tryDownloadFile("https://cdn.modfiles.example/files/" + file.file_name, f.getAbsolutePath());
                                TheDalekMod.LOG.log(Level.INFO, "Client: Downloading: " + file.file_name);
                            }
                        }
                    }
                }
            }
        }
    }

}
