// Stand-in for the Minecraft class net.minecraft.world.level.block.state.BlockState (one state a block).
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;
    private final BlockBehaviour.Properties properties;

    public BlockState(Block block, BlockBehaviour.Properties properties) {
        this.block = block;
        this.properties = properties;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60795_() {
        return properties.air;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.members().contains(block);
    }

    public boolean m_247087_() {
        return properties.replaceable;
    }

    public FluidState getFluidState() {
        return new FluidState(properties.liquid);
    }

    /** What stands in the way of a walker and of the OCEAN_FLOOR heightmap. */
    public boolean blocksMotion() {
        // Tied to replaceable here; Minecraft decides from the block's collision shape.
        return !properties.replaceable;
    }
}
