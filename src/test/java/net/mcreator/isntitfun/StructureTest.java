/*
 * Tests the placer that drops random templates ahead of the player: when it fires, where it may
 * build, how it checks and clears the area, and how it fills signs. Its list of spawned origins is
 * static and Game.reset leaves it alone, so tests work far apart and compare sizes before and
 * after.
 */
package net.mcreator.isntitfun;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import org.junit.jupiter.api.Test;

class StructureTest {
    @SuppressWarnings("unchecked")
    static List<BlockPos> spawned() throws Exception {
        return (List<BlockPos>) Game.get(ActualStructureRandomizerScript.class, "spawnedStructurePositions");
    }

    @Test
    void countdownPlacesARandomTemplateAheadOfThePlayer() throws Exception {
        ServerPlayer player = Game.reset(0, 20000);
        // The list outlives earlier tests, so the count starts from its current size.
        int before = spawned().size();
        Game.set(ActualStructureRandomizerScript.class, "ticksUntilNextSpawn", 0);
        Game.tick(1);
        assertEquals(before + 1, spawned().size());
        BlockPos pos = spawned().get(before);
        double dx = pos.m_123341_() - player.m_20185_(), dz = pos.m_123343_() - player.m_20189_(), d = Math.sqrt(dx * dx + dz * dz);
        // The origin must be 89 to 151 blocks away, within about 60 degrees of the player's
        // southward view, at ground height 64.
        assertTrue(d >= 89 && d <= 151 && dz / d >= 0.49, "at " + pos);
        assertEquals(64, pos.m_123342_());
        int blocks = 0;
        // At least one block lands within 7 by 6 by 5 of the origin.
        for (int x = 0; x < 7; x++)
            for (int y = 0; y < 6; y++)
                for (int z = 0; z < 5; z++)
                    if (!Game.overworld.m_8055_(pos.m_7918_(x, y, z)).m_60795_()) blocks++;
        assertTrue(blocks > 0);
        int next = (int) Game.get(ActualStructureRandomizerScript.class, "ticksUntilNextSpawn");
        // The next spawn comes in 6000 to 36000 ticks.
        assertTrue(next >= 6000 && next <= 36000);
    }

    @Test
    void footprintMustBeDryAndLevelAndFarFromEarlierOnes() throws Exception {
        Game.reset(3000, 20000);
        Vec3i size = new Vec3i(5, 4, 5);
        BlockPos origin = new BlockPos(3000, 64, 20000);
        // Flat, dry ground under a 5 by 4 by 5 footprint passes.
        assertTrue((boolean) Game.call(ActualStructureRandomizerScript.class, "isValidLandFootprint", Game.overworld, origin, size));
        // Water one below the footprint's far x edge fails it.
        Game.overworld.m_46597_(new BlockPos(3004, 63, 20000), Blocks.WATER.m_49966_());
        assertFalse((boolean) Game.call(ActualStructureRandomizerScript.class, "isValidLandFootprint", Game.overworld, origin, size));
        BlockPos hillside = new BlockPos(3100, 64, 20000);
        // A five-high stone column at the far corner makes the ground uneven.
        for (int y = 64; y < 69; y++) Game.overworld.m_46597_(new BlockPos(3104, y, 20004), Blocks.STONE.m_49966_());
        assertFalse((boolean) Game.call(ActualStructureRandomizerScript.class, "isValidLandFootprint", Game.overworld, hillside, size));
        spawned().add(new BlockPos(3200, 64, 20000));
        // With an earlier origin 99 blocks away along z the spot is too close; at 101 it is far
        // enough.
        assertTrue((boolean) Game.call(ActualStructureRandomizerScript.class, "isTooCloseToExisting", new BlockPos(3200, 64, 20099)));
        assertFalse((boolean) Game.call(ActualStructureRandomizerScript.class, "isTooCloseToExisting", new BlockPos(3200, 64, 20101)));
    }

    @Test
    void crowdedRingMakesTheStructureGoAgain() throws Exception {
        Game.reset(6000, 20000);
        BlockPos origin = new BlockPos(6000, 64, 20010);
        StructureTemplate template = Game.overworld.m_7654_().m_236738_().m_230407_(new ResourceLocation("isnt_it_fun", "glasscube")).get();
        template.m_230328_(Game.overworld, origin, origin, new StructurePlaceSettings(), null, 2);
        // Nothing solid surrounds the cube yet, so the ring counts as open.
        assertTrue((boolean) Game.call(ActualStructureRandomizerScript.class, "hasOpenSurroundings", Game.overworld, origin, template.m_163801_()));
        for (int z = 0; z < 4; z++)
            for (int y = 65; y < 67; y++) Game.overworld.m_46597_(new BlockPos(5999, y, 20010 + z), Blocks.STONE.m_49966_());
        assertFalse((boolean) Game.call(ActualStructureRandomizerScript.class, "hasOpenSurroundings", Game.overworld, origin, template.m_163801_()));
        Game.call(ActualStructureRandomizerScript.class, "clearArea", Game.overworld, origin, template.m_163801_());
        assertTrue(Game.at(6000, 64, 20010).m_60795_());
        ServerPlayer player = Game.reset(12000, 20000);
        Random random = (Random) Game.get(ActualStructureRandomizerScript.class, "RANDOM");
        // Predicts the template seed 7 picks, on the test's assumption that the placer's first
        // draw is nextInt(7) over the names.
        String name = ((String[]) Game.get(ActualStructureRandomizerScript.class, "STRUCTURE_NAMES"))[new Random(7).nextInt(7)];
        Vec3i size = Game.overworld.m_7654_().m_236738_().m_230407_(new ResourceLocation("isnt_it_fun", name)).get().m_163801_();
        random.setSeed(7);
        // With seed 7 the first attempt succeeds; its origin is then popped from the list and the
        // area is cleared.
        assertTrue((boolean) Game.call(ActualStructureRandomizerScript.class, "trySpawnStructure", Game.overworld, player));
        BlockPos at = spawned().remove(spawned().size() - 1);
        Game.call(ActualStructureRandomizerScript.class, "clearArea", Game.overworld, at, size);
        // Walls the cleared footprint in stone on all four sides, in rows 1 to size.y - 2.
        for (int x = -1; x <= size.m_123341_(); x++)
            for (int z = -1; z <= size.m_123343_(); z++)
                for (int y = 1; y < size.m_123342_() - 1; y++)
                    if (x < 0 || z < 0 || x == size.m_123341_() || z == size.m_123343_()) Game.overworld.m_46597_(at.m_7918_(x, y, z), Blocks.STONE.m_49966_());
        // A stone inside the footprint shows whether anything was placed over it.
        Game.overworld.m_46597_(at.m_7918_(1, 1, 1), Blocks.STONE.m_49966_());
        random.setSeed(7);
        // Same seed and same spot, now crowded: the attempt fails and the inner stone is
        // untouched.
        assertFalse((boolean) Game.call(ActualStructureRandomizerScript.class, "trySpawnStructure", Game.overworld, player));
        assertTrue(Game.overworld.m_8055_(at.m_7918_(1, 1, 1)).m_60713_(Blocks.STONE), name);
    }

    @Test
    void signsGetSpookyTextOnTheLineItsLengthChooses() throws Exception {
        Game.reset(9000, 20000);
        BlockPos origin = new BlockPos(9000, 64, 20010);
        StructureTemplate house = Game.overworld.m_7654_().m_236738_().m_230407_(new ResourceLocation("isnt_it_fun", "dirthouse")).get();
        house.m_230328_(Game.overworld, origin, origin, new StructurePlaceSettings(), null, 2);
        // The dirthouse sign sits at offset 2, 1, 3 from the origin.
        SignBlockEntity sign = (SignBlockEntity) Game.overworld.m_7702_(origin.m_7918_(2, 1, 3));
        for (int i = 0; i < 40; i++) {
            Game.call(ActualStructureRandomizerScript.class, "randomizeStructureSigns", Game.overworld, origin, house.m_163801_());
            SignText text = sign.m_277142_();
            String first = text.getMessage(0).getString(), second = text.getMessage(1).getString();
            // Text of 15 characters or less goes on the first line and longer text on the second;
            // a round may also leave both lines empty.
            assertTrue(first.isEmpty() ? second.length() > 15 || second.isEmpty() : first.length() <= 15 && second.isEmpty(), first + "/" + second);
            assertEquals("", text.getMessage(2).getString() + text.getMessage(3).getString());
        }
        // After the 40 rounds, the last one must have written something.
        assertFalse((sign.m_277142_().getMessage(0).getString() + sign.m_277142_().getMessage(1).getString()).isEmpty());
    }
}
