// Stand-in for the Minecraft class net.minecraft.server.MinecraftServer: the overworld and a level for each datapack dimension.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();

    /** Each data/NAMESPACE/dimension/NAME.json of a mod is an empty level NAMESPACE:NAME. */
    public MinecraftServer() throws IOException {
        // In this stub only the overworld gets ground. Each datapack dimension becomes an empty
        // level whatever generator its JSON names, while Minecraft builds the level from that
        // file.
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, true));
        for (Path root : ModLoader.ROOTS) {
            if (!Files.isDirectory(root.resolve("data"))) continue;
            try (Stream<Path> files = Files.walk(root.resolve("data"), 3)) {
                files.map(f -> root.relativize(f).toString().replace('\\', '/').split("/"))
                        .filter(p -> p.length == 4 && p[2].equals("dimension") && p[3].endsWith(".json"))
                        .map(p -> ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(p[1], p[3].replace(".json", ""))))
                        .forEach(key -> levels.put(key, new ServerLevel(this, key, false)));
            }
        }
    }

    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public StructureTemplateManager m_236738_() {
        return structureManager;
    }

    /** Places a new player on the overworld surface at 0, 0 and posts the login. */
    public ServerPlayer login() {
        ServerLevel overworld = m_129783_();
        ServerPlayer player = new ServerPlayer(overworld);
        // This stub always spawns at 0, 0, not at the level's spawn point as Minecraft does.
        player.m_7678_(0.5, overworld.m_6924_(Heightmap.Types.WORLD_SURFACE, 0, 0), 0.5, 0, 0);
        overworld.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void logout(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        ((ServerLevel) player.m_9236_()).removePlayer(player);
    }

    public void tick() {
        levels.values().forEach(ServerLevel::tick);
    }
}
