// Stand-in for the Minecraft class net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, Optional<StructureTemplate>> templates = new HashMap<>();

    /** Reads data/NAMESPACE/structures/PATH.nbt from the classpath; empty when there is none. */
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        return templates.computeIfAbsent(id, key -> {
            String file = "data/" + key.m_135827_() + "/structures/" + key.m_135815_() + ".nbt";
            // Classpath only here, with no generated structures folder.
            try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
                return in == null ? Optional.empty()
                        : Optional.of(new StructureTemplate(key, BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP)));
            } catch (IOException e) {
                // Read errors throw here, while Minecraft logs them and returns empty.
                throw new UncheckedIOException(e);
            }
        });
    }
}
