// Stand-in for the Forge class net.minecraftforge.fml.ModLoader: finds, constructs and sets up the mods.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** The root of each mod found (a folder or a jar holding META-INF/mods.toml). */
    public static final List<Path> ROOTS = new ArrayList<>();
    private static boolean loaded;

    public static synchronized void loadMods() throws Exception {
        // Runs once; later calls return at once.
        if (loaded) return;
        loaded = true;
        Blocks.f_50016_.m_49966_(); // vanilla bootstrap: the host's own blocks exist first
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> mods = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        // Mods are found by each mods.toml resource on the class path; the file itself is never
        // parsed.
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = rootOf(url);
            ROOTS.add(root);
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString().replace('\\', '/');
                    if (!name.endsWith(".class") || name.startsWith("net/minecraft") || name.startsWith("com/mojang")) continue;
                    Class<?> cls = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                    if (cls.isAnnotationPresent(Mod.class)) mods.add(cls);
                    if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(cls);
                }
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> mod : mods) {
            mod.getDeclaredConstructor().newInstance();
            System.out.println("[fml] constructed mod " + mod.getAnnotation(Mod.class).value());
        }
        for (Class<?> cls : subscribers) {
            Mod.EventBusSubscriber s = cls.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers limited to dedicated servers are skipped, so this loader always acts as
            // the client.
            if (!Arrays.asList(s.value()).contains(Dist.CLIENT)) continue;
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(cls);
        }
        // Only these setup events fire, in turn on this thread; Forge has more phases and
        // dispatches them to mods in parallel.
        ForgeRegistries.ALL.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        CreativeModeTabs.TABS.forEach((key, tab) -> modBus.post(new BuildCreativeModeTabContentsEvent(key, tab)));
    }

    private static Path rootOf(URL url) throws IOException {
        URI uri = URI.create(url.toString().replaceFirst("META-INF/mods.toml$", ""));
        if (!uri.getScheme().equals("jar")) return Path.of(uri);
        return FileSystems.newFileSystem(URI.create(uri.toString().replaceFirst("!/$", "")), Map.of()).getPath("/");
    }
}
