// Stand-in for the Minecraft class net.minecraft.world.entity.MobCategory.
package net.minecraft.world.entity;

public enum MobCategory {
    /**
     * Minecraft has more categories.
     */
    MONSTER
}
