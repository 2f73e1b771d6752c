/*
 * Registers a block item for the purgatory block and a spawn egg for the dontlook entity; both
 * suppliers run only when the item registry fills.
 */
package net.mcreator.isntitfun.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IsntItFunModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "isnt_it_fun");
	public static final RegistryObject<Item> PURGATORYBLOCK = REGISTRY.register("purgatoryblock", () -> new BlockItem(IsntItFunModBlocks.PURGATORYBLOCK.get(), new Item.Properties()));
	/**
	 * The egg takes the entity's registry handle rather than the resolved type, and the two ints
	 * are its packed colors.
	 */
	public static final RegistryObject<Item> DONTLOOK_SPAWN_EGG = REGISTRY.register("dontlook_spawn_egg", () -> new ForgeSpawnEggItem(IsntItFunModEntities.DONTLOOK, -16777216, -1, new Item.Properties()));
}
