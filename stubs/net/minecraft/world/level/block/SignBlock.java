// Stand-in for the Minecraft class net.minecraft.world.level.block.SignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SignBlock extends Block {
    public SignBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
