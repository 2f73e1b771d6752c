/*
 * Checks that loading the mod registered everything under its namespace and sorted its items into
 * creative tabs. Both tests only need the game booted, so they reset at an arbitrary spot.
 */
package net.mcreator.isntitfun;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.isntitfun.init.IsntItFunModBlocks;
import net.mcreator.isntitfun.init.IsntItFunModEntities;
import net.mcreator.isntitfun.init.IsntItFunModItems;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Builds an id in the mod's namespace.
     */
    static ResourceLocation id(String path) {
        return new ResourceLocation("isnt_it_fun", path);
    }

    @Test
    void modRegistersItsBlocksItemsEntitySoundsAndPacket() throws Exception {
        Game.reset(0, -5000);
        assertSame(IsntItFunModBlocks.PURGATORYBLOCK.get(), ForgeRegistries.BLOCKS.getValue(id("purgatoryblock")));
        assertNotNull(ForgeRegistries.BLOCKS.getValue(id("mazespawnmarker")));
        assertSame(IsntItFunModBlocks.PURGATORYBLOCK.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(id("purgatoryblock"))).getBlock());
        assertSame(IsntItFunModItems.DONTLOOK_SPAWN_EGG.get(), ForgeRegistries.ITEMS.getValue(id("dontlook_spawn_egg")));
        assertSame(IsntItFunModEntities.DONTLOOK.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("dontlook")));
        // The type is present only if the attribute-creation handler ran for it.
        assertTrue(DefaultAttributes.SUPPLIERS.containsKey(IsntItFunModEntities.DONTLOOK.get()));
        // The mod is expected to register exactly 18 sound events.
        assertEquals(18, ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(k -> k.m_135827_().equals("isnt_it_fun")).count());
        // Sending a fog packet to the player must go out without an exception.
        assertDoesNotThrow(() -> PurgatoryFogNetwork.trigger(Game.player, 1));
    }

    @Test
    void blockGoesToBuildingBlocksAndEggToSpawnEggsOnly() throws Exception {
        Game.reset(0, -5000);
        for (ResourceKey<CreativeModeTab> key : CreativeModeTabs.TABS.keySet()) {
            var items = CreativeModeTabs.TABS.get(key).getDisplayItems();
            // For each tab, the block item must appear in f_256788_ and nowhere else; the next
            // line checks the same for the egg and f_256731_.
            assertEquals(key == CreativeModeTabs.f_256788_, items.contains(IsntItFunModItems.PURGATORYBLOCK.get()), key.toString());
            assertEquals(key == CreativeModeTabs.f_256731_, items.contains(IsntItFunModItems.DONTLOOK_SPAWN_EGG.get()), key.toString());
        }
    }
}
