// Stand-in for the Minecraft class net.minecraft.core.BlockPos.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** An immutable copy, to keep as a key. */
    public BlockPos immutable() {
        return new BlockPos(x, y, z);
    }

    /**
     * A zero offset still gives a new object here; the game returns the same position for it.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_5484_(Direction direction, int distance) {
        return m_7918_(direction.stepX * distance, 0, direction.stepZ * distance);
    }

    public BlockPos m_121945_(Direction direction) {
        return m_5484_(direction, 1);
    }

    public BlockPos m_6630_(int distance) {
        return m_7918_(0, distance, 0);
    }

    public BlockPos m_7494_() {
        return m_6630_(1);
    }

    public BlockPos m_7495_() {
        return m_6630_(-1);
    }

    public BlockPos m_122012_() {
        return m_121945_(Direction.NORTH);
    }

    public BlockPos m_122019_() {
        return m_121945_(Direction.SOUTH);
    }

    public BlockPos m_122024_() {
        return m_121945_(Direction.WEST);
    }

    public BlockPos m_122029_() {
        return m_121945_(Direction.EAST);
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
