// Plain stand-in for the host's launch wrapper (net.minecraft.launchwrapper): not the real code.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
}
