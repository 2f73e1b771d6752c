/*
 * Server-side behaviour of the dontlook watcher: where and when it spawns, what happens when a
 * player comes close or stares at it, the distance band for warnings, and how freezing holds a
 * player. Mobs are placed by hand, and private state is read and set through Game.
 */
package net.mcreator.isntitfun;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.mcreator.isntitfun.entity.DontlookEntity;
import net.mcreator.isntitfun.init.IsntItFunModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class DontlookTest {
    static final List<String> WARNINGS = List.of("dont", "dont trust it", "walk away", "dontlook");

    static List<DontlookEntity> dontlooks() {
        // Skips mobs already marked removed, so a discarded one no longer counts.
        return Game.overworld.getEntities().stream().filter(e -> e instanceof DontlookEntity && !e.isRemoved()).map(e -> (DontlookEntity) e).toList();
    }

    /** A dontlook pinned at dz blocks south of the player, as the spawner leaves it. */
    static DontlookEntity place(ServerPlayer player, int dz) {
        DontlookEntity mob = IsntItFunModEntities.DONTLOOK.get().m_20615_(Game.overworld);
        // Yaw 180 faces north, back toward the player dz blocks away.
        mob.m_7678_(player.m_20185_(), 64, player.m_20189_() + dz, 180, 0);
        CompoundTag data = mob.getPersistentData();
        data.m_128347_("freeze_x", mob.m_20185_());
        data.m_128347_("freeze_y", 64);
        data.m_128347_("freeze_z", mob.m_20189_());
        Game.overworld.m_7967_(mob);
        return mob;
    }

    static boolean frozen(ServerPlayer player) throws Exception {
        return ((Map<?, ?>) Game.get(DontlookEntitySystem.class, "frozenPlayers")).containsKey(player.m_20148_());
    }

    @Test
    void spawnsOneAheadFacingThePlayerAndNoSecondWhileItLives() throws Exception {
        ServerPlayer player = Game.reset(0, 80000);
        Game.set(DontlookEntitySystem.class, "nextSpawnTimeMillis", 0L);
        Game.tick(1);
        DontlookEntity mob = dontlooks().get(0);
        double dx = mob.m_20185_() - player.m_20185_(), dz = mob.m_20189_() - player.m_20189_(), d = Math.sqrt(dx * dx + dz * dz);
        // The mob must be 59 to 121 blocks away with dz/d of at least 0.49, which is about 60
        // degrees either side of the player's southward view.
        assertTrue(d >= 59 && d <= 121 && dz / d >= 0.49, "at " + d);
        assertEquals(mob.m_20185_(), mob.getPersistentData().m_128459_("freeze_x"));
        assertEquals(mob.m_20189_(), mob.getPersistentData().m_128459_("freeze_z"));
        // The mob's facing vector, taken from yaw+90 and dotted with the direction to the player,
        // must exceed 0.99 of the distance, so it is aimed within about 8 degrees.
        assertTrue(Math.cos(Math.toRadians(mob.m_146908_() + 90)) * -dx + Math.sin(Math.toRadians(mob.m_146908_() + 90)) * -dz > 0.99 * d);
        // The next spawn is pushed more than 250 seconds of wall-clock time ahead.
        assertTrue((long) Game.get(DontlookEntitySystem.class, "nextSpawnTimeMillis") > System.currentTimeMillis() + 250_000);
        Game.set(DontlookEntitySystem.class, "nextSpawnTimeMillis", 0L);
        Game.tick(1);
        assertEquals(1, dontlooks().size());
        mob.m_146870_();
        Game.set(DontlookEntitySystem.class, "nextSpawnTimeMillis", 0L);
        Game.tick(1);
        // Once the first mob is discarded, a replacement spawns.
        assertEquals(1, dontlooks().size());
        place(Game.reset(0, 80000), 100);
        Game.set(DontlookEntitySystem.class, "nextSpawnTimeMillis", 0L);
        Game.tick(1);
        // Reset clears the alive flag, yet a hand-placed dontlook still prevents another spawn.
        assertEquals(1, dontlooks().size());
    }

    @Test
    void comingCloseTriggersFogOrMaze() throws Exception {
        boolean fog = false, maze = false;
        // The close-range outcome is random, so fresh setups repeat until both fog and maze have
        // been seen, at most 30 times.
        for (int i = 0; i < 30 && !(fog && maze); i++) {
            ServerPlayer player = Game.reset(3000, 80000);
            DontlookEntity mob = place(player, 15);
            Game.tick(1);
            assertTrue(mob.isRemoved());
            // At 15 blocks the trigger is immediate: the mob is gone and the player is either
            // frozen or sent into the maze.
            assertTrue(frozen(player) || MazeDimensionSystem.isInMaze(player));
            if (MazeDimensionSystem.isInMaze(player)) maze = true;
            else {
                fog = true;
                assertEquals(List.of("you shouldnt done that"), Game.actionBar());
                // The fog branch also starts the client shader, whose count reads 1199 one tick
                // after the trigger.
                assertEquals(1199, (int) Game.get(ClientRenderSettings.class, "shaderTicksRemaining"));
                assertTrue(Game.heard().get(0).startsWith("isnt_it_fun:"));
            }
        }
        assertTrue(fog && maze);
    }

    @Test
    void staringTriggersUnlessABlockIsInTheWay() throws Exception {
        ServerPlayer player = Game.reset(6000, 80000);
        DontlookEntity mob = place(player, 30);
        // Looked at straight on, 99 ticks of staring is not yet enough; 101 is.
        Game.tick(99);
        assertFalse(mob.isRemoved());
        assertTrue(WARNINGS.containsAll(Game.actionBar()) && !Game.actionBar().isEmpty());
        Game.tick(2);
        assertTrue(mob.isRemoved());
        player = Game.reset(9000, 80000);
        // Stone at eye level between the player and the mob breaks the line of sight, so 120 ticks
        // of looking do nothing.
        Game.overworld.m_46597_(new BlockPos(9000, 65, 80010), Blocks.STONE.m_49966_());
        mob = place(player, 30);
        Game.tick(120);
        assertFalse(mob.isRemoved());
    }

    @Test
    void warningsOnlyInTheirBandAndNoTriggerForABusyPlayer() throws Exception {
        ServerPlayer player = Game.reset(12000, 80000);
        // The player is turned away, so warnings depend on distance alone: none at 50 blocks, some
        // at 30.
        player.m_146922_(180);
        place(player, 50);
        Game.tick(80);
        assertTrue(Game.actionBar().isEmpty());
        player = Game.reset(12000, 80000);
        player.m_146922_(180);
        place(player, 30);
        Game.tick(80);
        assertFalse(Game.actionBar().isEmpty());
        player = Game.reset(15000, 80000);
        // A frozen player is busy: a mob 10 blocks away, nearer than the 15 that triggered above,
        // stays put.
        DontlookEntitySystem.freeze(player, 1000);
        DontlookEntity mob = place(player, 10);
        Game.tick(5);
        assertFalse(mob.isRemoved());
    }

    @Test
    void freezeHoldsThePlayerForItsTicksAndLogoutReleases() throws Exception {
        ServerPlayer player = Game.reset(18000, 80000);
        DontlookEntitySystem.freeze(player, 5);
        player.m_6021_(18010.5, 64, 80000.5);
        Game.tick(1);
        // While the player is frozen for 5 ticks, a move is undone.
        assertEquals(18000.5, player.m_20185_());
        Game.tick(4);
        player.m_6021_(18010.5, 64, 80000.5);
        Game.tick(1);
        // After those 5 ticks the move stands, and logout drops a 100-tick freeze at once.
        assertEquals(18010.5, player.m_20185_());
        DontlookEntitySystem.freeze(player, 100);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.m_6021_(18020.5, 64, 80000.5);
        Game.tick(1);
        assertEquals(18020.5, player.m_20185_());
    }

    @Test
    void fogPacketReachesTheClientShader() throws Exception {
        ServerPlayer player = Game.reset(21000, 80000);
        PurgatoryFogNetwork.trigger(player, 33);
        // The packet reaches the client counter with no tick in between, and the next tick shows
        // the shader.
        assertEquals(33, (int) Game.get(ClientRenderSettings.class, "shaderTicksRemaining"));
        Game.tick(1);
        assertEquals(ClientTest.HORROR, ClientTest.effect());
    }
}
