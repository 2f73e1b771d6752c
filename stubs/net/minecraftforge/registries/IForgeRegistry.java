// Stand-in for the Forge class net.minecraftforge.registries.IForgeRegistry.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A plain class here: one registry of named entries. */
public class IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> registryKey;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    IForgeRegistry(String name) {
        this.registryKey = ResourceKey.createRegistryKey(new ResourceLocation(name));
    }

    public ResourceKey<Registry<V>> getRegistryKey() {
        return registryKey;
    }

    public void register(ResourceLocation name, V value) {
        byName.put(name, value);
        byValue.put(value, name);
    }

    public V getValue(ResourceLocation key) {
        // Unknown names give null here, whereas Forge's defaulted registries such as blocks and
        // items give their default entry.
        return byName.get(key);
    }

    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    public Set<ResourceLocation> getKeys() {
        return byName.keySet();
    }
}
