/*
 * Adds two of the mod's entries to vanilla creative tabs as their contents are built: the item
 * form of PURGATORYBLOCK goes to one tab and DONTLOOK_SPAWN_EGG to another. The mod's own tab
 * register is created but receives no tabs here.
 */
package net.mcreator.isntitfun.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IsntItFunModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "isnt_it_fun");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared with ==, which relies on ResourceKey instances being interned.
		// Each event carries a single key, so at most one branch runs.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(IsntItFunModBlocks.PURGATORYBLOCK.get().m_5456_());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(IsntItFunModItems.DONTLOOK_SPAWN_EGG.get());
		}
	}
}
