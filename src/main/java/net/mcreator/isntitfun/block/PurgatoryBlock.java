/*
 * A bare block type whose only configuration is the properties passed to Block.
 */
package net.mcreator.isntitfun.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PurgatoryBlock extends Block {
	public PurgatoryBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
