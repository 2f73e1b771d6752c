/*
 * Mod entry point: its constructor binds the mod's sound, block, item, entity and creative-tab
 * deferred registers to the mod event bus, so each creates its entries when registration runs.
 */
package net.mcreator.isntitfun;

import net.mcreator.isntitfun.init.IsntItFunModBlocks;
import net.mcreator.isntitfun.init.IsntItFunModEntities;
import net.mcreator.isntitfun.init.IsntItFunModItems;
import net.mcreator.isntitfun.init.IsntItFunModSounds;
import net.mcreator.isntitfun.init.IsntItFunModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("isnt_it_fun")
public class IsntItFunMod {
    public static final String MODID = "isnt_it_fun";

    public IsntItFunMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        IsntItFunModSounds.REGISTRY.register(bus);
        IsntItFunModBlocks.REGISTRY.register(bus);
        IsntItFunModItems.REGISTRY.register(bus);
        IsntItFunModEntities.REGISTRY.register(bus);
        IsntItFunModTabs.REGISTRY.register(bus);
    }
}
