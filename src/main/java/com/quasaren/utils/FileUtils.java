package com.quasaren.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quasaren.main.TheDalekMod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import net.minecraft.util.ResourceLocation;

/**
 * Objects are kept on disk as JSON.
 */
public class FileUtils {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static boolean writeObjectToFile(Object o, File file) {
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                GSON.toJson(o, w);
            }
            return true;
        } catch (Exception e) {
            TheDalekMod.LOG.error("Could not write " + file + ": " + e);
            return false;
        }
    }

    /**
     * Null when the file is missing or does not hold a T.
     */
    public static <T> T loadObjectFromFile(File file, Class<T> type) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, type);
        } catch (Exception e) {
            TheDalekMod.LOG.error("Could not read " + file + ": " + e);
            return null;
        }
    }

    public static <T> T loadObjectFromFile(String path, Class<T> type) {
        return loadObjectFromFile(new File(path), type);
    }

    public static ResourceLocation newResourceLocation(String location) {
        return new ResourceLocation(location);
    }
}
