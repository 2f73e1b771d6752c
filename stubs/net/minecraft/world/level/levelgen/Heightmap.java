// Stand-in for the Minecraft class net.minecraft.world.level.levelgen.Heightmap.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE, OCEAN_FLOOR
    }
}
