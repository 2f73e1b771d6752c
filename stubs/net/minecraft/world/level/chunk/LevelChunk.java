// Stand-in for the Minecraft class net.minecraft.world.level.chunk.LevelChunk: the generated ground plus the blocks changed since.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class LevelChunk extends ChunkAccess {
    private final ServerLevel level;
    private final ChunkPos pos;
    private final Map<BlockPos, BlockState> changed = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private int topY = ServerLevel.GROUND_TOP;

    public LevelChunk(ServerLevel level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public BlockState m_8055_(BlockPos at) {
        BlockState state = changed.get(at);
        return state != null ? state : level.generate(at);
    }

    @Override
    public BlockState m_6978_(BlockPos at, BlockState state, boolean isMoving) {
        // Returns the old state even when it equals the new one; Minecraft's chunk returns null
        // then.
        BlockState old = m_8055_(at);
        BlockPos key = at.immutable();
        changed.put(key, state);
        topY = Math.max(topY, at.m_123342_());
        // Only signs get a block entity here.
        if (!(state.m_60734_() instanceof SignBlock)) blockEntities.remove(key);
        else blockEntities.putIfAbsent(key, new SignBlockEntity());
        return old;
    }

    public BlockEntity getBlockEntity(BlockPos at) {
        return blockEntities.get(at);
    }

    /** The first free Y over the top block: any block for WORLD_SURFACE, one that blocks motion for OCEAN_FLOOR. */
    @Override
    public int m_5885_(Heightmap.Types type, int x, int z) {
        // Scans down from the highest Y set so far instead of reading a stored heightmap.
        for (int y = topY; y >= ServerLevel.MIN_Y; y--) {
            BlockState state = m_8055_(new BlockPos(pos.m_45604_() + (x & 15), y, pos.m_45605_() + (z & 15)));
            if (type == Heightmap.Types.WORLD_SURFACE ? !state.m_60795_() : state.blocksMotion()) return y + 1;
        }
        return ServerLevel.MIN_Y;
    }

    @Override
    public ChunkPos m_7697_() {
        return pos;
    }
}
