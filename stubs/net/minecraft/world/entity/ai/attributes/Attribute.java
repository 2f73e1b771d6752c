// Stand-in for the Minecraft class net.minecraft.world.entity.ai.attributes.Attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
}
