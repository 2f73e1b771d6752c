/*
 * Overworld events driven by the mod's timers: ambient music with a repeated action-bar phrase, a
 * cross of blocks that rises out of the player's view, a trail of food dropped ahead of a moving
 * player, and rules for loaded chunks and spawning. Each test arms one timer or fixes one random
 * seed so that only the event under test is due.
 */
package net.mcreator.isntitfun;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import net.mcreator.isntitfun.init.IsntItFunModEntities;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class OverworldTest {
    static final List<String> CROSS_PHRASES = List.of("over there", "god is coming", "hahaha", "cross your finger");

    @Test
    void musicPlaysATrackAndRepeatsItsPhraseEvery40TicksFor900() throws Exception {
        Game.reset(0, 0);
        // A timer of 1 makes the music due on the next tick.
        Game.set(CustomAudioSystem.class, "musicTimerTicks", 1);
        Game.tick(1);
        assertTrue(Game.heard().get(0).startsWith("isnt_it_fun:"));
        assertEquals(1, Game.actionBar().size());
        Game.tick(900);
        // 23 lines: the first one, then one every 40 ticks inside the 900-tick track, which gives
        // 22 more.
        assertEquals(23, Game.actionBar().size());
        assertEquals(1, Game.actionBar().stream().distinct().count());
        assertFalse(CustomAudioSystem.isAudioActive());
        assertTrue((int) Game.get(CustomAudioSystem.class, "musicTimerTicks") >= 1500);
    }

    @Test
    void otherOverloadsTakeTheGivenPhraseOrNone() throws Exception {
        ServerPlayer player = Game.reset(0, 0);
        // The boolean overload plays one sound without starting the phrase loop or any text.
        CustomAudioSystem.triggerCustomAmbientMusic(Game.overworld, player, false);
        assertEquals(1, Game.heard().size());
        assertFalse(CustomAudioSystem.isAudioActive());
        assertTrue(Game.actionBar().isEmpty());
        CustomAudioSystem.triggerCustomAmbientMusic(Game.overworld, player, "boo");
        // The string overload shows exactly the given phrase.
        assertEquals(List.of("boo"), Game.actionBar());
    }

    @Test
    void phraseGoesOnWhileAnotherLevelTicksAndStopsWhenItsPlayerIsGone() throws Exception {
        ServerPlayer player = Game.reset(0, 0);
        ServerPlayer other = new ServerPlayer(Game.overworld);
        Game.overworld.m_7967_(other);
        CustomAudioSystem.triggerCustomAmbientMusic(Game.overworld, other, "x");
        // Moves the main player into the maze, so only the other player remains in the overworld.
        player.m_8999_(Main.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, MazeTest.MAZE)), 0.5, 2, 0.5, 0, 0);
        Game.tick(1);
        assertTrue(CustomAudioSystem.isAudioActive());
        other.m_146870_();
        Game.overworld.removePlayer(other);
        Game.tick(1);
        // Once that player is discarded and removed from the level, the loop ends.
        assertFalse(CustomAudioSystem.isAudioActive());
    }

    @Test
    void crossRisesOutOfViewWithAPhrase() throws Exception {
        Game.reset(3000, 0);
        // Each try makes the cross due, and the loop stops once a phrase shows, after at most 30
        // tries.
        for (int i = 0; i < 30 && Game.actionBar().isEmpty(); i++) {
            Game.set(StructureSpawner.class, "structureTimerTicks", 1);
            Game.tick(1);
        }
        assertTrue(CROSS_PHRASES.contains(Game.actionBar().get(0)));
        // A successful spawn pushes the next cross at least 8000 ticks away.
        assertTrue((int) Game.get(StructureSpawner.class, "structureTimerTicks") >= 8000);
        int found = 0;
        // Scans 61 blocks each way, at heights 64 to 73, for the two cross block types.
        for (int x = -61; x <= 61; x++)
            for (int z = -61; z <= 61; z++)
                for (int y = 64; y <= 73; y++)
                    if (Game.at(3000 + x, y, z).m_60713_(Blocks.f_50652_) || Game.at(3000 + x, y, z).m_60713_(Blocks.f_50493_)) {
                        found++;
                        double d = Math.sqrt(x * x + z * z);
                        assertTrue(d >= 18 && d <= 62, "distance " + d);
                        // Each block must be 18 to 62 blocks away across the ground and, with the
                        // player facing +z, short of 40 along z, so not far ahead in view.
                        assertTrue(z < 40, "not far ahead in view");
                    }
        assertEquals(6, found);
    }

    @Test
    void crossIsRefusedInViewAndWhileAPhraseIsShown() throws Exception {
        ServerPlayer player = Game.reset(6000, 0);
        // 40 blocks straight ahead is in view; 40 behind is not.
        assertTrue((boolean) Game.call(StructureSpawner.class, "isPosInPlayerFOV", player, new BlockPos(6000, 64, 40)));
        assertFalse((boolean) Game.call(StructureSpawner.class, "isPosInPlayerFOV", player, new BlockPos(6000, 64, -40)));
        // A phrase still on screen blocks the cross, and the timer is re-armed to 1199 to 2400
        // instead.
        Game.set(CustomAudioSystem.class, "textRemainingTicks", 500);
        Game.set(StructureSpawner.class, "structureTimerTicks", 1);
        Game.tick(1);
        int retry = (int) Game.get(StructureSpawner.class, "structureTimerTicks");
        assertTrue(retry >= 1199 && retry <= 2400, "retry " + retry);
    }

    @Test
    void movingPlayerGetsAMeatTrailAheadAndAStillOneNone() throws Exception {
        ServerPlayer player = Game.reset(9000, 0);
        Random random = (Random) Game.get(FoodTrailSystem.class, "RANDOM");
        long seed = 0;
        while (new Random(seed).nextInt(10000) != 0) seed++;
        random.setSeed(seed);
        Game.tick(1);
        assertEquals(0, Game.overworld.getEntities().stream().filter(e -> e instanceof ItemEntity).count());
        // The same seed is set again, so only the velocity differs from the still case.
        random.setSeed(seed);
        player.m_20256_(new Vec3(0, 0, 0.2));
        Game.tick(1);
        List<ItemEntity> items = Game.overworld.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
        // Moving 0.2 per tick along z leaves at least five items.
        assertTrue(items.size() >= 5, "items " + items.size());
        for (ItemEntity item : items) {
            assertTrue(List.of(Items.f_42485_, Items.f_42579_, Items.f_42581_, Items.f_42658_, Items.f_42697_).contains(item.getItem().getItem()));
            // Each drop has a pickup delay of 10 and lies 5 to 33 blocks ahead along z.
            assertEquals(10, item.getPickupDelay());
            assertTrue(item.m_20189_() - player.m_20189_() >= 5 && item.m_20189_() - player.m_20189_() <= 33);
        }
    }

    /**
     * A bare mob used only to register a type under the vanilla zombie id.
     */
    static class Zombie extends Mob {
        Zombie(EntityType<Zombie> type, net.minecraft.world.level.Level level) {
            super(type, level);
        }
    }

    @Test
    void loadedChunksLoseTheirPlantsAndVanillaMobsStayOut() throws Exception {
        Game.reset(12000, 0);
        // Loads the chunk at chunk coordinates 900, 900, which spans blocks 14400 to 14415 on both
        // x and z.
        Game.overworld.m_6522_(900, 900, null, true);
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++) {
                // Every column is bare grass with air above it.
                assertTrue(Game.at(14400 + x, 64, 14400 + z).m_60795_());
                assertTrue(Game.at(14400 + x, 63, 14400 + z).m_60713_(Blocks.GRASS_BLOCK));
            }
        EntityType<Zombie> zombie = EntityType.Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20712_("zombie");
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("zombie"), zombie);
        // A mob type under a vanilla id is refused, while the mod's own mob and an item entity are
        // accepted.
        assertFalse(Game.overworld.m_7967_(zombie.m_20615_(Game.overworld)));
        assertTrue(Game.overworld.m_7967_(IsntItFunModEntities.DONTLOOK.get().m_20615_(Game.overworld)));
        assertTrue(Game.overworld.m_7967_(new ItemEntity(Game.overworld, 0, 64, 0, new ItemStack(Items.f_42579_))));
    }
}
