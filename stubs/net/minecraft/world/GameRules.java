// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

import java.util.Set;
import java.util.TreeMap;
import net.minecraft.nbt.NBTTagCompound;

/** Named rule values (stored as strings, read as boolean or int). Nothing enforces them here. */
public class GameRules {
    private final TreeMap<String, String> rules = new TreeMap<String, String>();

    public GameRules() {
        for (String s : new String[] {"doFireTick", "mobGriefing", "keepInventory:false", "doMobSpawning", "doMobLoot", "doTileDrops", "doEntityDrops", "commandBlockOutput",
                "naturalRegeneration", "doDaylightCycle", "logAdminCommands", "showDeathMessages", "sendCommandFeedback", "reducedDebugInfo:false", "spectatorsGenerateChunks",
                "disableElytraMovementCheck:false", "doWeatherCycle", "doLimitedCrafting:false", "announceAdvancements", "randomTickSpeed:3", "spawnRadius:10", "maxEntityCramming:24",
                "maxCommandChainLength:65536", "gameLoopFunction:-"}) {
            int i = s.indexOf(':');
            if (i < 0) rules.put(s, "true"); else rules.put(s.substring(0, i), s.substring(i + 1));
        }
    }

    /**
     * Keeps the text only; the game's class also parses it into a boolean and an int.
     */
    public void func_82764_b(String key, String value) { rules.put(key, value); }

    /**
     * Case counts here, so "TRUE" reads false, while the game's parseBoolean ignores case.
     */
    public boolean func_82766_b(String key) { return "true".equals(rules.get(key)); }

    public NBTTagCompound func_82770_a() {
        NBTTagCompound tag = new NBTTagCompound();
        for (String k : rules.keySet()) tag.func_74778_a(k, rules.get(k));
        return tag;
    }

    public void func_82768_a(NBTTagCompound tag) {
        for (String k : tag.func_150296_c()) rules.put(k, tag.func_74779_i(k));
    }

    public String[] func_82763_b() { Set<String> s = rules.keySet(); return s.toArray(new String[s.size()]); }

    public boolean func_82765_e(String key) { return rules.containsKey(key); }
}
