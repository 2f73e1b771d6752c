// Stand-in for the Forge class net.minecraftforge.registries.DeferredRegister.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<B> {
    private final ResourceKey<? extends Registry<B>> registryKey;
    private final String modid;
    private final Map<RegistryObject<? extends B>, Supplier<? extends B>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<B>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry.getRegistryKey(), modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(key, modid);
    }

    /**
     * A repeated name adds a second entry here; Forge rejects duplicate names.
     */
    public <I extends B> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(object, sup);
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    /** Fills the entries when the registry event of this register's registry fires. */
    @SubscribeEvent
    @SuppressWarnings("unchecked")
    public void addEntries(RegisterEvent event) {
        // Keys are compared by reference here; Forge compares them with equals.
        if ((Object) event.getForgeRegistry().getRegistryKey() != registryKey) return;
        IForgeRegistry<B> registry = (IForgeRegistry<B>) event.getForgeRegistry();
        entries.forEach((object, sup) -> {
            B value = sup.get();
            ((RegistryObject<B>) object).value = value;
            registry.register(object.name, value);
        });
    }
}
