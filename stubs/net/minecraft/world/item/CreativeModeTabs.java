// Stand-in for the Minecraft class net.minecraft.world.item.CreativeModeTabs.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    /** Every vanilla tab, by key. */
    public static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = new LinkedHashMap<>();
    public static final ResourceKey<CreativeModeTab> f_256788_ = tab("building_blocks");
    public static final ResourceKey<CreativeModeTab> f_256731_ = tab("spawn_eggs");

    static {
        for (String name : new String[] { "colored_blocks", "natural_blocks", "functional_blocks", "redstone_blocks",
                "tools_and_utilities", "combat", "food_and_drinks", "ingredients", "op_blocks" })
            tab(name);
    }

    /**
     * Each key gets an empty tab kept in TABS; Minecraft registers its tabs in a registry.
     */
    private static ResourceKey<CreativeModeTab> tab(String name) {
        ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
        TABS.put(key, new CreativeModeTab());
        return key;
    }
}
