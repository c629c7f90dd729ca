/*
 * Runs cdnSetup against a local FileServer on port 8765 whose root mirrors the remote layout. In
 * that root, files.php lists downloads with id, name, side and size, images.php lists images, and
 * the files sit under files/. The test seeds the local cdn folder with one stale file and one of
 * matching size, and checks which files get downloaded. It also checks that an entry climbing out
 * with ../ writes nothing, and that DMDownload.init fills the image list from the same server.
 * Finally it stops the server, restores DMDownload's lists and deletes the downloaded files.
 */
package com.quasaren.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.quasaren.client.init.DMDownload;
import com.quasaren.fileserver.FileServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

public class DMCDNTest {

    /**
     * Makes missing parent folders first, so nested paths such as sub/b.txt can be written.
     */
    private static void write(File f, String s) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), s.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /** cdnSetup fetches the list from the file server and downloads missing or changed files, never outside cdn/. */
    @Test
    public void downloadsMissingAndChangedFilesInsideTheFolder() throws Exception {
        StartTest.run();
        File root = new File("cdn-server");
        File cdn = new File("mods/Dalek Mod/cdn");
        write(new File(root, "files/a.txt"), "alpha");
        write(new File(root, "files/sub/b.txt"), "beta");
        write(new File(root, "files/c.txt"), "gamma");
        write(new File(root, "files/d.txt"), "delta");
        // escape.txt sits beside files/, where the ../escape.txt entry points on the server. The
        // later assertion checks that nothing lands at mods/Dalek Mod/escape.txt, one level above
        // cdn.
        write(new File(root, "escape.txt"), "outside");
        write(new File(root, "files.php"), "[{\"id\":0,\"file_name\":\"a.txt\",\"side_required\":\"BOTH\",\"file_size\":5},"
                + "{\"id\":1,\"file_name\":\"sub/b.txt\",\"side_required\":\"CLIENT\",\"file_size\":4},"
                + "{\"id\":2,\"file_name\":\"c.txt\",\"side_required\":\"BOTH\",\"file_size\":5},"
                + "{\"id\":3,\"file_name\":\"d.txt\",\"side_required\":\"BOTH\",\"file_size\":5},"
                + "{\"id\":4,\"file_name\":\"../escape.txt\",\"side_required\":\"BOTH\",\"file_size\":7}]");
        write(new File(root, "images.php"), "[\"title.png\"]");
        // c.txt holds 3 bytes against a listed size of 5, so it counts as changed. d.txt holds 5
        // bytes, matching its size, so it is left as is even though its content differs.
        write(new File(cdn, "c.txt"), "old");
        write(new File(cdn, "d.txt"), "same!");
        // The current static lists are saved so that finally can restore them after init replaces
        // them.
        String[] images = DMDownload.imageList, subWeapons = DMDownload.SubWeapons;
        FileServer server = new FileServer(root, 8765).start();
        try {
            TheDalekMod.proxy.cdnSetup();
            assertEquals("alpha", read(new File(cdn, "a.txt")));
            assertEquals("beta", read(new File(cdn, "sub/b.txt")));
            assertEquals("gamma", read(new File(cdn, "c.txt")));
            // Same size: kept as it is.
            assertEquals("same!", read(new File(cdn, "d.txt")));
            assertFalse(new File("mods/Dalek Mod/escape.txt").exists());

            // The proxy's other lists come from the same server; one it lacks stays null.
            DMDownload.init();
            assertArrayEquals(new String[] { "title.png" }, DMDownload.imageList);
            assertNull(DMDownload.SubWeapons);
        } finally {
            server.stop();
            DMDownload.imageList = images;
            DMDownload.SubWeapons = subWeapons;
            for (String n : new String[] { "a.txt", "sub/b.txt", "c.txt", "d.txt" }) new File(cdn, n).delete();
        }
    }
}
