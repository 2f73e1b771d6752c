// Stand-in for the Minecraft class net.minecraft.world.level.chunk.ChunkAccess.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class ChunkAccess {
    public abstract int m_5885_(Heightmap.Types type, int x, int z);

    public abstract BlockState m_6978_(BlockPos pos, BlockState state, boolean isMoving);

    public abstract ChunkPos m_7697_();
}
