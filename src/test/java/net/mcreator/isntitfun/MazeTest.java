/*
 * Follows a player through the maze dimension: entry moves, slows and freezes them, corridor
 * segments are built ahead as they walk, a sound loop plays, and the visit ends by returning them
 * to where they came from. Fall damage and logging out mid-visit are covered too.
 */
package net.mcreator.isntitfun;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.mcreator.isntitfun.init.IsntItFunModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class MazeTest {
    static final ResourceLocation MAZE = new ResourceLocation("isnt_it_fun", "the_maze");

    /**
     * Resets to (0, 40000) at yaw 30 and starts a visit of durationTicks; the return spot and yaw
     * are checked against these values.
     */
    static ServerPlayer enter(int durationTicks) throws Exception {
        ServerPlayer player = Game.reset(0, 40000);
        player.m_146922_(30);
        MazeDimensionSystem.enterMaze(player, MAZE, null, null, 1, durationTicks, IsntItFunModSounds.ONE.get(), 30);
        return player;
    }

    /**
     * Value of the attribute the maze halves from 0.1 to 0.05.
     */
    static double speed(ServerPlayer player) {
        return player.m_21051_(Attributes.f_22279_).getValue();
    }

    @Test
    void mazeVisitFromEntryToReturn() throws Exception {
        ServerPlayer player = enter(250);
        ServerLevel maze = (ServerLevel) player.m_9236_();
        assertEquals(MAZE, maze.m_46472_().m_135782_());
        BlockPos spawn = player.m_20183_();
        assertEquals(2, spawn.m_123342_());
        // Spawn z must be 3 more than a multiple of 7.
        assertEquals(0, Math.floorMod(spawn.m_123343_() - 3, 7));
        assertEquals(0.05, speed(player), 1e-9);
        assertTrue(((Map<?, ?>) Game.get(DontlookEntitySystem.class, "frozenPlayers")).containsKey(player.m_20148_()));
        // A stone floor runs 17 blocks each way along z, with no f_50678_ anywhere in the
        // three-wide strip.
        for (int dz = -17; dz <= 17; dz++) {
            assertTrue(maze.m_8055_(spawn.m_7918_(0, -1, dz)).m_60713_(Blocks.STONE), "floor at " + dz);
            for (int dx = -1; dx <= 1; dx++) assertFalse(maze.m_8055_(spawn.m_7918_(dx, -1, dz)).m_60713_(Blocks.f_50678_));
        }
        assertEquals("isnt_it_fun:one", Game.heard().get(0));
        // In a 250-tick visit the player is still inside after 249 ticks.
        Game.tick(249);
        assertTrue(MazeDimensionSystem.isInMaze(player));
        assertTrue(Game.heard().stream().filter("isnt_it_fun:one"::equals).count() >= 8);
        assertTrue(Game.heard().stream().anyMatch(s -> s.startsWith("minecraft:block.metal.")));
        long before = (long) Game.get(DontlookEntitySystem.class, "nextSpawnTimeMillis");
        Game.tick(1);
        // The player leaves on tick 250, back at the entry z and yaw at normal speed, with the
        // next dontlook spawn brought forward.
        assertFalse(MazeDimensionSystem.isInMaze(player));
        assertSame(Game.overworld, player.m_9236_());
        assertEquals(40000.5, player.m_20189_(), 1e-9);
        assertEquals(30, player.m_146908_());
        assertEquals(0.1, speed(player), 1e-9);
        assertTrue((long) Game.get(DontlookEntitySystem.class, "nextSpawnTimeMillis") < before);
    }

    @Test
    void walkingAlongPlacesNewSegmentsOnceAndFallingBringsYouBack() throws Exception {
        ServerPlayer player = enter(10000);
        ServerLevel maze = (ServerLevel) player.m_9236_();
        BlockPos spawn = player.m_20183_();
        Game.tick(41);
        // The glass under the spawn would be replaced if the first segment were rebuilt.
        maze.m_46597_(spawn.m_7495_(), Blocks.GLASS.m_49966_());
        assertTrue(maze.m_8055_(spawn.m_7918_(0, -1, 60)).m_60795_());
        player.m_6021_(spawn.m_123341_() + 0.5, 2, spawn.m_123343_() + 21.5);
        Game.tick(1);
        // Walking 21 blocks along z builds further ahead: 70 is now stone, though 60 was air
        // before.
        assertTrue(maze.m_8055_(spawn.m_7918_(0, -1, 70)).m_60713_(Blocks.STONE));
        player.m_6021_(spawn.m_123341_() + 0.5, 2, spawn.m_123343_() + 0.5);
        Game.tick(1);
        // Back at the start the glass survives, so segments are placed only once.
        assertTrue(maze.m_8055_(spawn.m_7495_()).m_60713_(Blocks.GLASS));
        player.m_6021_(spawn.m_123341_() + 0.5, -10, spawn.m_123343_() + 40.5);
        Game.tick(1);
        // Dropping below the floor, even 40 blocks on, puts the player back on the spawn block.
        assertEquals(spawn, player.m_20183_());
    }

    @Test
    void fallDamageIsCanceledOnlyInTheMazeAndLogoutDropsTheSession() throws Exception {
        ServerPlayer player = Game.reset(3000, 40000);
        // post returns true only when a handler cancelled the event: not in the overworld, but yes
        // in the maze.
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player, 10, 1)));
        player = enter(10000);
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player, 10, 1)));
        // Logging out mid-visit ends it like a normal return.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        assertFalse(MazeDimensionSystem.isInMaze(player));
        assertEquals(0.1, speed(player), 1e-9);
        assertSame(Game.overworld, player.m_9236_());
        assertEquals(40000.5, player.m_20189_(), 1e-9);
    }
}
