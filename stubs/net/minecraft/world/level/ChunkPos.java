// Stand-in for the Minecraft class net.minecraft.world.level.ChunkPos.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {
    public int m_45604_() {
        return x << 4;
    }

    public int m_45605_() {
        return z << 4;
    }
}
