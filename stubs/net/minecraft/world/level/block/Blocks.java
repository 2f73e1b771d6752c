// Stand-in for the Minecraft class net.minecraft.world.level.block.Blocks: the blocks the mod and the stand-in's world use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air()));
    public static final Block STONE = register("stone", new Block(Properties.m_284310_()));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_()));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.m_284310_()));
    public static final Block f_50652_ = register("cobblestone", new Block(Properties.m_284310_()));
    /**
     * A plain block flagged liquid here, not Minecraft's liquid block class.
     */
    public static final Block WATER = register("water", new Block(Properties.m_284310_().liquid()));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.m_284310_()));
    public static final Block GLASS = register("glass", new Block(Properties.m_284310_()));
    /**
     * A plain block here, so its state blocks motion; Minecraft's torch has no collision.
     */
    public static final Block TORCH = register("torch", new Block(Properties.m_284310_()));
    public static final Block IRON_BARS = register("iron_bars", new Block(Properties.m_284310_()));
    /**
     * Not replaceable here, so the sign blocks motion, while a sign in Minecraft has no collision.
     */
    public static final Block OAK_SIGN = register("oak_sign", new SignBlock(Properties.m_284310_()));
    public static final Block f_50678_ = register("jigsaw", new Block(Properties.m_284310_()));
    /**
     * Tags here are filled by this class alone and hold only the block added to each; Minecraft
     * loads tag members from data.
     */
    public static final Block POPPY = tagged(BlockTags.f_13041_, register("poppy", bush()));
    public static final Block WHEAT = tagged(BlockTags.f_13073_, register("wheat", bush()));
    public static final Block OAK_SAPLING = tagged(BlockTags.f_13104_, register("oak_sapling", bush()));
    public static final Block f_50034_ = register("grass", bush());
    public static final Block f_50035_ = register("fern", bush());
    public static final Block f_50036_ = register("dead_bush", bush());
    public static final Block f_50130_ = register("sugar_cane", plant());
    public static final Block f_50191_ = register("vine", plant());
    public static final Block f_50196_ = register("lily_pad", bush());
    public static final Block f_50359_ = register("tall_grass", new DoublePlantBlock(Properties.m_284310_().replaceable()));
    public static final Block f_50360_ = register("large_fern", new DoublePlantBlock(Properties.m_284310_().replaceable()));
    public static final Block f_50570_ = register("bamboo_sapling", plant());
    public static final Block f_50571_ = register("bamboo", plant());
    public static final Block f_50653_ = register("twisting_vines_plant", plant());
    public static final Block f_50654_ = register("crimson_roots", bush());
    public static final Block f_50693_ = register("warped_roots", bush());
    public static final Block f_50694_ = register("nether_sprouts", bush());
    public static final Block f_50702_ = register("weeping_vines", plant());
    public static final Block f_50703_ = register("weeping_vines_plant", plant());
    public static final Block f_50704_ = register("twisting_vines", plant());
    public static final Block f_152475_ = register("glow_lichen", plant());
    public static final Block f_152538_ = register("cave_vines", plant());
    public static final Block f_152539_ = register("cave_vines_plant", plant());
    public static final Block f_152540_ = register("spore_blossom", plant());
    public static final Block f_152545_ = register("big_dripleaf", plant());
    public static final Block f_152546_ = register("big_dripleaf_stem", plant());
    public static final Block f_152547_ = register("small_dripleaf", plant());
    public static final Block f_152548_ = register("hanging_roots", plant());
    public static final Block f_220831_ = register("mangrove_propagule", plant());

    /**
     * Every bush here is replaceable, including the poppy, wheat, sapling and lily pad, which in
     * Minecraft are not.
     */
    private static Block bush() {
        return new BushBlock(Properties.m_284310_().replaceable());
    }

    /**
     * A plain Block marked replaceable, not the plant's own Minecraft class with its growth and
     * attachment rules.
     */
    private static Block plant() {
        return new Block(Properties.m_284310_().replaceable());
    }

    private static Block tagged(TagKey<Block> tag, Block block) {
        tag.members().add(block);
        return block;
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
