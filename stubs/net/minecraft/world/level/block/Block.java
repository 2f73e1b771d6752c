// Stand-in for the Minecraft class net.minecraft.world.level.block.Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        defaultState = new BlockState(this, properties);
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    @Override
    public Item m_5456_() {
        // Null for a block with no BlockItem here; Minecraft returns the air item.
        return Item.BY_BLOCK.get(this);
    }
}
