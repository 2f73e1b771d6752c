/*
 * Declares the mod's block register in the isnt_it_fun namespace with two blocks. Each block is
 * built lazily by its supplier when registration runs, and the RegistryObject fields resolve to
 * the blocks only after that.
 */
package net.mcreator.isntitfun.init;

import net.mcreator.isntitfun.block.MazespawnmarkerBlock;
import net.mcreator.isntitfun.block.PurgatoryBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IsntItFunModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "isnt_it_fun");
    public static final RegistryObject<Block> PURGATORYBLOCK = REGISTRY.register("purgatoryblock", () -> new PurgatoryBlock());
    public static final RegistryObject<Block> MAZESPAWNMARKER = REGISTRY.register("mazespawnmarker", () -> new MazespawnmarkerBlock());
}
