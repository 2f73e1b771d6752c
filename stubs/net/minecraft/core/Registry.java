// Stand-in for the Minecraft class net.minecraft.core.Registry.
package net.minecraft.core;

public interface Registry<T> {
}
