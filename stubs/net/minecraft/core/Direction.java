// Stand-in for the Minecraft class net.minecraft.core.Direction (the four horizontal ones).
package net.minecraft.core;

public enum Direction {
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    final int stepX;
    final int stepZ;

    Direction(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    /** Yaw 0 faces south, 90 west, 180 north, 270 east. */
    public static Direction m_122364_(double yRot) {
        return new Direction[] { SOUTH, WEST, NORTH, EAST }[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
        };
    }
}
