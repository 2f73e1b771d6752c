// Stand-in for the Minecraft class net.minecraft.world.phys.BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos blockPos;

    /** A null position is a miss. */
    public BlockHitResult(BlockPos blockPos) {
        this.blockPos = blockPos;
    }

    @Override
    public Type m_6662_() {
        return blockPos == null ? Type.MISS : Type.BLOCK;
    }
}
