// Stand-in for the Minecraft class net.minecraft.tags.TagKey.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** Holds its members itself, as the stand-in loads no tag data. */
public class TagKey<T> {
    private final ResourceLocation location;
    private final Set<T> members = new HashSet<>();

    public TagKey(ResourceLocation location) {
        this.location = location;
    }

    public Set<T> members() {
        return members;
    }
}
