/*
 * From time to time, places a small cross of blocks 20 to 60 blocks away from a random player in a
 * server level, out of that player's view, and fires a custom ambient phrase. onWorldTick counts
 * down one shared static timer and, when it runs out, calls trySpawnCross. trySpawnCross picks a
 * spot and rejects it if the player faces it or the column is blocked; otherwise it builds the
 * cross and notifies CustomAudioSystem. A success schedules the next try 7 to 15 minutes later,
 * and a failure 1 to 2 minutes later.
 */
package net.mcreator.isntitfun;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "isnt_it_fun", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class StructureSpawner {
    private static final Random RANDOM = new Random();

    private static final String[] CROSS_PHRASES = {
            "over there",
            "god is coming",
            "hahaha",
            "cross your finger"
    };

    /**
     * 8400 plus 0 to 9600 ticks gives 8400 to 18000 ticks, which is 7 to 15 minutes at 20 ticks
     * per second.
     */
    private static int structureTimerTicks = 7 * 20 * 60 + RANDOM.nextInt(8 * 20 * 60 + 1);

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel world)) return;
        if (world.m_6907_().isEmpty()) return;

        // The timer is static and shared by every level, so each level with players decrements it
        // once per tick, and it runs down faster when players are in several dimensions.
        structureTimerTicks--;

        if (structureTimerTicks <= 0) {
            Player randomPlayer = world.m_6907_().get(RANDOM.nextInt(world.m_6907_().size()));
            if (randomPlayer instanceof ServerPlayer targetPlayer) {
                boolean success = trySpawnCross(world, targetPlayer);

                if (success) {
                    structureTimerTicks = 7 * 20 * 60 + RANDOM.nextInt(8 * 20 * 60 + 1);
                } else {
                    // A failed attempt retries after 1200 to 2400 ticks, which is 1 to 2 minutes.
                    structureTimerTicks = 60 * 20 + RANDOM.nextInt(60 * 20 + 1);
                }
            } else {
                structureTimerTicks = 60 * 20;
            }
        }
    }

    private static boolean trySpawnCross(ServerLevel world, ServerPlayer player) {
        // No cross spawns while CustomAudioSystem reports audio as active, and the caller treats
        // this as a failure, so it retries sooner.
        if (CustomAudioSystem.isAudioActive()) {
            return false;
        }

        BlockPos playerPos = player.m_20183_();
        double minDistance = 20.0;
        double maxDistance = 60.0;
        double distance = minDistance + (maxDistance - minDistance) * RANDOM.nextDouble();
        double angle = RANDOM.nextDouble() * 2.0 * Math.PI;

        // The cast truncates toward zero; for example, distance 30 at angle 0 gives offsets (30,
        // 0).
        int offsetX = (int) (distance * Math.cos(angle));
        int offsetZ = (int) (distance * Math.sin(angle));

        BlockPos targetXZ = playerPos.m_7918_(offsetX, 0, offsetZ);
        int groundY = world.m_6924_(Heightmap.Types.WORLD_SURFACE, targetXZ.m_123341_(), targetXZ.m_123343_());

        int finalSpawnY = groundY;
        // About 40 percent of crosses float 3 to 6 blocks above the surface height.
        boolean isAirSpawn = RANDOM.nextDouble() < 0.40;

        if (isAirSpawn) {
            finalSpawnY += (3 + RANDOM.nextInt(4));
        }
        BlockPos spawnBase = new BlockPos(targetXZ.m_123341_(), finalSpawnY, targetXZ.m_123343_());

        if (isPosInPlayerFOV(player, spawnBase)) return false;
        if (!isSpaceClear(world, spawnBase)) return false;

        BlockState material = RANDOM.nextBoolean() ? Blocks.f_50652_.m_49966_() : Blocks.f_50493_.m_49966_();
        buildCross(world, spawnBase, material);

        String selectedPhrase = CROSS_PHRASES[RANDOM.nextInt(CROSS_PHRASES.length)];
        CustomAudioSystem.triggerCustomAmbientMusic(world, player, selectedPhrase);
        CustomAudioSystem.resetTimer();

        return true;
    }

    private static boolean isPosInPlayerFOV(ServerPlayer player, BlockPos targetPos) {
        Vec3 playerLookVec = player.m_20154_().m_82541_();
        Vec3 toTargetVec = new Vec3(
                targetPos.m_123341_() - player.m_20185_(),
                targetPos.m_123342_() - player.m_20188_(),
                targetPos.m_123343_() - player.m_20189_()
        ).m_82541_();

        double dotProduct = playerLookVec.m_82526_(toTargetVec);
        // Both vectors are normalised, so the dot product is the cosine of the angle between them;
        // a value above 0.4 means the target lies within about 66 degrees of the look direction.
        return dotProduct > 0.4;
    }

    private static boolean isSpaceClear(ServerLevel world, BlockPos base) {
        // Only the four cells of the vertical column, from base up to base plus 3, are tested, and
        // any cell that fails both state checks aborts the spawn.
        for (int i = 0; i < 4; i++) {
            BlockPos checkPos = base.m_6630_(i);
            if (!world.m_8055_(checkPos).m_60795_() && !world.m_8055_(checkPos).m_247087_()) {
                return false;
            }
        }
        return true;
    }

    private static void buildCross(ServerLevel world, BlockPos base, BlockState block) {
        // The column is four blocks tall, and the two arms sit at height 2 on one of two
        // horizontal axes, chosen by a coin flip.
        boolean eastWest = RANDOM.nextBoolean();
        world.m_46597_(base, block);
        world.m_46597_(base.m_7494_(), block);
        world.m_46597_(base.m_6630_(2), block);
        world.m_46597_(base.m_6630_(3), block);

        if (eastWest) {
            world.m_46597_(base.m_6630_(2).m_122029_(), block);
            world.m_46597_(base.m_6630_(2).m_122024_(), block);
        } else {
            world.m_46597_(base.m_6630_(2).m_122012_(), block);
            world.m_46597_(base.m_6630_(2).m_122019_(), block);
        }
    }
}
