// Stand-in for the Minecraft class net.minecraft.world.level.LevelAccessor.
package net.minecraft.world.level;

public interface LevelAccessor {
}
