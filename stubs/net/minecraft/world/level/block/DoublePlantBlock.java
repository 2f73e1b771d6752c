// Stand-in for the Minecraft class net.minecraft.world.level.block.DoublePlantBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class DoublePlantBlock extends BushBlock {
    /**
     * No upper or lower half here.
     */
    public DoublePlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
