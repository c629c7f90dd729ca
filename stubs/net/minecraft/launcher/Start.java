// Plain stand-in for the host (game and mod loader): the short loader that starts the mod. Not the real code.
package net.minecraft.launcher;

import com.mojang.authlib.GameProfile;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.FMLInjectionData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Finds the @Mod class on the class path, creates it, injects its instance and (client-side) proxy,
 * registers its @Mod.EventBusSubscriber classes, fires pre-init, the registry events, init and
 * post-init, starts a server with one world and one operator player, fires server starting and
 * started, then reads standard input as that player types it (chat, client or server commands),
 * ticking the game between lines.
 */
public class Start {
    public static Object mod;
    public static MinecraftServer server;
    public static EntityPlayerMP player;

    public static void main(String[] args) throws Exception {
        start();
        run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Loads the mod and starts the server, once per process. */
    public static synchronized void start() throws Exception {
        if (mod != null) return;
        Launch.blackboard.put("fml.deobfuscatedEnvironment", Boolean.FALSE);
        FMLCommonHandler.instance().setSide(Side.CLIENT);
        File gameDir = (File) FMLInjectionData.data()[6];
        List<Class<?>> classes = classesOnClassPath();
        Class<?> modClass = null;
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) modClass = c;
        if (modClass == null) throw new IllegalStateException("no @Mod class on the class path");
        Mod info = modClass.getAnnotation(Mod.class);
        Class.forName("net.minecraft.init.SoundEvents"); // the game's bootstrap registers its own sounds first
        mod = modClass.getDeclaredConstructor().newInstance();
        Loader.instance().addMod(new ModContainer(info.modid(), info.name(), info.version(), mod));
        for (Class<?> c : classes) if (c.isAnnotationPresent(Config.class)) ConfigManager.register(c);
        ConfigManager.sync(info.modid(), Config.Type.INSTANCE);
        for (Field f : modClass.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) f.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && hasSide(sub.value(), Side.CLIENT)) MinecraftForge.EVENT_BUS.register(c);
        }
        File configDir = new File(gameDir, "config");
        configDir.mkdirs();
        fire(new FMLPreInitializationEvent(info.modid(), configDir));
        net.minecraft.entity.EntityList.func_151514_a(); // the game's own mobs
        IForgeRegistry<?>[] registries = { ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
                ForgeRegistries.BIOMES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES };
        String[] names = { "blocks", "items", "potions", "biomes", "soundevents", "entities" };
        for (int i = 0; i < registries.length; i++) {
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", names[i]), registries[i]));
        }
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.ModelRegistryEvent());
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.ModelBakeEvent(new net.minecraftforge.client.model.ModelLoader())); // the game's first model bake
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
        Minecraft.func_71410_x().func_147108_a(new net.minecraft.client.gui.GuiMainMenu()); // the game shows its main menu once loaded

        server = new MinecraftServer(new File(gameDir, "saves"), "world");
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        WorldServer world = server.func_71218_a(0);
        GameProfile profile = Minecraft.func_71410_x().func_110432_I().func_148256_e(); // the client's own profile joins its server
        fire(new FMLServerStartingEvent(server));
        fire(new FMLServerStartedEvent());
        // The player joins: the client loads its world, the server adds the operator player.
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_71403_a(new WorldClient(mc.func_147114_u(), new WorldSettings(world.func_72912_H()), 0, world.func_175659_aa(), null));
        mc.func_147108_a(null); // in the world: the menu closes
        player = new EntityPlayerMP(server, world, profile, new PlayerInteractionManager(world));
        new net.minecraft.network.NetHandlerPlayServer(server, null, player); // the joined player's connection
        server.func_184103_al().func_152605_a(profile);
        server.func_184103_al().func_72377_c(player);
    }

    /**
     * Runs each line as the player types it, ticking the server after it: a line without "/" is chat,
     * a "/" line runs as a client command where the client knows it, else as a server command.
     */
    public static void run(BufferedReader in) throws IOException {
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (!line.startsWith("/")) chat(line);
            else if (net.minecraftforge.client.ClientCommandHandler.instance.func_71556_a(Minecraft.func_71410_x().field_71439_g, line) == 0) {
                server.func_71187_D().func_71556_a(player, line);
            }
            tick();
        }
    }

    /** The player's chat line: ServerChatEvent, then, unless a handler cancels it, sent to every player. */
    private static void chat(String text) {
        ServerChatEvent event = new ServerChatEvent(player, text, new TextComponentString("<" + player.func_70005_c_() + "> " + text));
        if (MinecraftForge.EVENT_BUS.post(event) || event.getComponent() == null) return;
        for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) p.func_145747_a(event.getComponent());
    }

    /** One game tick: the server's, then the client's (its world's entities and tiles). */
    public static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        server.func_71217_p();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (mc.field_71441_e != null) mc.field_71441_e.func_72939_s();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Calls the mod's @Mod.EventHandler methods that take this lifecycle event. */
    private static void fire(Object event) throws Exception {
        for (Method m : mod.getClass().getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1
                    && m.getParameterTypes()[0] == event.getClass()) {
                m.invoke(mod, event);
            }
        }
    }

    private static boolean hasSide(Side[] sides, Side side) {
        for (Side s : sides) if (s == side) return true;
        return false;
    }

    /** Every class in the class path's folders (the built program), loaded without initialising it. */
    private static List<Class<?>> classesOnClassPath() throws IOException {
        Set<Path> roots = new LinkedHashSet<>();
        Enumeration<URL> urls = Start.class.getClassLoader().getResources("");
        for (URL u : Collections.list(urls)) if ("file".equals(u.getProtocol())) roots.add(Paths.get(u.getPath()));
        for (String e : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (new File(e).isDirectory()) roots.add(Paths.get(e));
        }
        List<Class<?>> out = new ArrayList<>();
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(p).toString();
                    if (!name.endsWith(".class") || name.matches(".*\\$\\d.*")) continue;
                    try {
                        out.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, Start.class.getClassLoader()));
                    } catch (Throwable t) {
                        // not loadable here: not a candidate
                    }
                }
            }
        }
        return out;
    }
}
