// Stand-in for the Minecraft class net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/** Minecraft's structure format: size, palette of block names, blocks with pos and palette index. */
public class StructureTemplate {
    private final ResourceLocation id;
    private final Vec3i size;
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

    StructureTemplate(ResourceLocation id, CompoundBinaryTag tag) {
        this.id = id;
        ListBinaryTag s = tag.getList("size");
        size = new Vec3i(s.getInt(0), s.getInt(1), s.getInt(2));
        List<BlockState> palette = tag.getList("palette").stream().map(p -> {
            // State properties in the palette entry are dropped; each name maps to its default
            // state.
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(((CompoundBinaryTag) p).getString("Name")));
            return (block == null ? Blocks.f_50016_ : block).m_49966_();
        }).toList();
        for (BinaryTag b : tag.getList("blocks")) {
            ListBinaryTag pos = ((CompoundBinaryTag) b).getList("pos");
            blocks.put(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)), palette.get(((CompoundBinaryTag) b).getInt("state")));
        }
    }

    public Vec3i m_163801_() {
        return size;
    }

    public boolean m_230328_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        // Pivot, settings and random are ignored, so there is no rotation, mirroring or
        // processing, and entities and block entity data are not read.
        blocks.forEach((at, state) -> level.m_7731_(pos.m_7918_(at.m_123341_(), at.m_123342_(), at.m_123343_()), state, flags));
        System.out.println("[world] " + id + " placed at " + pos + " in " + level.m_46472_().m_135782_());
        return true;
    }
}
