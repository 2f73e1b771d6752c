// Stand-in for the Minecraft class net.minecraft.tags.BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /**
     * These tags start with no members in this stub, since no vanilla tag data fills them.
     */
    public static final TagKey<Block> f_13041_ = new TagKey<>(new ResourceLocation("flowers"));
    public static final TagKey<Block> f_13073_ = new TagKey<>(new ResourceLocation("crops"));
    public static final TagKey<Block> f_13104_ = new TagKey<>(new ResourceLocation("saplings"));
}
