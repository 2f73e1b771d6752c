/*
 * A bare block type with no behavior beyond the properties passed to Block.
 */
package net.mcreator.isntitfun.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MazespawnmarkerBlock extends Block {
	public MazespawnmarkerBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
