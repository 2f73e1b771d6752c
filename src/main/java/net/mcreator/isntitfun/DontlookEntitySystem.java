/*
 * Spawns one "dontlook" mob at a time in front of a randomly chosen player, on a wall-clock timer,
 * and decides when that mob has been stared at or approached. The level tick handler checks the
 * shared deadline nextSpawnTimeMillis. It pushes the deadline back while dontlookIsAlive is set,
 * and retries after ten seconds when no spawn spot is found. Each tick of the mob pins it to the
 * freeze coordinates stored in its persistent data, turns it toward the nearest player and counts
 * consecutive stare ticks. Reaching the stare count, or coming within 20 blocks, triggers once:
 * the player is frozen, the spawn timer is reset, and either fog or a maze warp is chosen at
 * random. The per-player maps frozenPlayers and warningTickCounters are keyed by UUID, and a
 * player's entries are removed on logout.
 */
package net.mcreator.isntitfun;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = IsntItFunMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DontlookEntitySystem {
    /**
     * One generator is shared by spawn timing, spawn placement, warning text choice and trigger
     * outcome choice.
     */
    private static final Random RANDOM = new Random();
    private static final String MODID = "isnt_it_fun";

    /**
     * Spawn intervals are in real milliseconds, between 5 and 20 minutes; a failed spawn attempt
     * is retried after 10 seconds.
     */
    private static final long MIN_INTERVAL_MILLIS = 5 * 60 * 1000L;
    private static final long MAX_INTERVAL_MILLIS = 20 * 60 * 1000L;
    private static final long RETRY_MILLIS_ON_FAILURE = 10 * 1000L;

    /**
     * Set when the class loads, so the first spawn comes at least five minutes later; wall-clock
     * time does not depend on the level tick rate.
     */
    private static long nextSpawnTimeMillis =
            System.currentTimeMillis() + randomIntervalMillis();

    /**
     * Only one dontlook is tracked at a time; this flag follows a dontlook joining or leaving a
     * server level, a saved one loaded after a restart included, and resetSpawnTimer clears it.
     */
    private static boolean dontlookIsAlive = false;

    /**
     * Spawn distance is drawn from 60 to 120 blocks, horizontally from the player.
     */
    private static final double SPAWN_MIN_DISTANCE = 60.0;
    private static final double SPAWN_MAX_DISTANCE = 120.0;
    // REALISTIC FOV: Entities spawn within roughly +/- 60 degrees of view direction
    // dot > 0.5 means angle < 60 degrees. 0.7 is about 45 degrees.
    private static final double SPAWN_FOV_DOT_THRESHOLD = 0.5;

    /**
     * Uniform in [5 min, 20 min); for example nextDouble 0.5 gives 300000 + 0.5 × 900000 = 750000
     * ms, which is 12.5 minutes.
     */
    private static long randomIntervalMillis() {
        return MIN_INTERVAL_MILLIS + (long) (RANDOM.nextDouble() * (MAX_INTERVAL_MILLIS - MIN_INTERVAL_MILLIS));
    }

    /**
     * Called after a trigger; clearing the flag here lets the next deadline spawn a new mob
     * without waiting for the leave event.
     */
    public static void resetSpawnTimer() {
        nextSpawnTimeMillis = System.currentTimeMillis() + randomIntervalMillis();
        dontlookIsAlive = false;
    }

    // ------------------------------------------------------
    // Spawn System (World Tick)
    // ------------------------------------------------------
    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Only the END phase is handled, so the check runs once per level per tick rather than
        // twice.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel world)) return;
        // Levels with no players are skipped; this also keeps nextInt below from being called with
        // zero, which would throw.
        if (world.m_6907_().isEmpty()) return;

        long now = System.currentTimeMillis();
        // The deadline is shared by every level, so the first qualifying level to tick past it is
        // the one that makes the attempt.
        if (now < nextSpawnTimeMillis) return;

        // While a mob exists, the deadline moves a full interval ahead instead of being rechecked
        // every tick.
        if (dontlookIsAlive) {
            nextSpawnTimeMillis = now + randomIntervalMillis();
            return;
        }

        // Only players in the level being ticked are candidates.
        Player randomPlayer = world.m_6907_()
                .get(RANDOM.nextInt(world.m_6907_().size()));

        boolean success = false;
        if (randomPlayer instanceof ServerPlayer targetPlayer) {
            success = trySpawnDontlook(world, targetPlayer);
        }

        // Success waits a full random interval; failure, or a non-ServerPlayer pick, retries in 10
        // seconds.
        nextSpawnTimeMillis = now + (success ? randomIntervalMillis() : RETRY_MILLIS_ON_FAILURE);
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Sets the flag for any dontlook that joins, including one reloaded from a save, so a
        // restart does not spawn a second one.
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof Mob mob && isDontlook(mob)) dontlookIsAlive = true;
    }

    @SubscribeEvent
    public static void onEntityLeave(EntityLeaveLevelEvent event) {
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof Mob mob && isDontlook(mob)) dontlookIsAlive = false;
    }

    /**
     * Returns false without spawning if the entity type is not registered, no spot is found in 16
     * tries, or the entity cannot be created; the caller then uses the short retry.
     */
    private static boolean trySpawnDontlook(ServerLevel world, ServerPlayer player) {
        EntityType<?> dontlookType = ForgeRegistries.ENTITY_TYPES.getValue(
                new ResourceLocation(MODID, "dontlook")
        );
        if (dontlookType == null) return false;

        BlockPos spawnSpot = findFovSpawnSpot(world, player);
        if (spawnSpot == null) return false;

        Entity entity = dontlookType.m_20615_(world);
        if (entity == null) return false;

        // Adding 0.5 to X and Z centres the mob on the block; Y stays at the block's bottom.
        double spawnX = spawnSpot.m_123341_() + 0.5;
        double spawnY = spawnSpot.m_123342_();
        double spawnZ = spawnSpot.m_123343_() + 0.5;

        double dx = player.m_20185_() - spawnX;
        double dz = player.m_20189_() - spawnZ;
        // atan2 measures the angle from +X, and subtracting 90 converts it to yaw where 0 faces
        // +Z; a player straight toward +Z (dx 0, dz 10) gives 90 − 90 = 0.
        float facing = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90);

        entity.m_7678_(spawnX, spawnY, spawnZ, facing, 0.0F);

        // The coordinates are stored on the entity so onLivingTick can snap it back every tick,
        // and they stay with the entity's saved data.
        CompoundTag data = entity.getPersistentData();
        data.m_128347_("freeze_x", spawnX);
        data.m_128347_("freeze_y", spawnY);
        data.m_128347_("freeze_z", spawnZ);

        world.m_7967_(entity);
        // Set right away, not only through the join event, so the flag is true as soon as the
        // spawn call returns.
        dontlookIsAlive = true;
        return true;
    }

    private static BlockPos findFovSpawnSpot(ServerLevel world, ServerPlayer player) {
        // Up to 16 random spots in front of the player are tried; null means none had two air
        // blocks over non-air ground.
        for (int attempt = 0; attempt < 16; attempt++) {
            BlockPos candidateXZ = pickForwardSpawnXZ(player);
            int x = candidateXZ.m_123341_();
            int z = candidateXZ.m_123343_();

            // The WORLD_SURFACE height is the first position above the highest non-air block, so
            // the block below the candidate is the surface block.
            int surfaceY = world.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            BlockPos candidatePos = new BlockPos(x, surfaceY, z);

            if (isSpaceClear(world, candidatePos) && isGroundSolid(world, candidatePos))
                return candidatePos;
        }
        return null;
    }

    private static BlockPos pickForwardSpawnXZ(ServerPlayer player) {
        // The look vector is flattened to the horizontal plane; looking almost straight up or down
        // leaves near-zero length, so +X is used instead of normalizing a tiny vector.
        Vec3 lookVec = player.m_20154_();
        Vec3 forwardFlat = new Vec3(lookVec.f_82479_, 0, lookVec.f_82481_);

        if (forwardFlat.m_82556_() < 0.0001) {
            forwardFlat = new Vec3(1, 0, 0);
        } else {
            forwardFlat = forwardFlat.m_82541_();
        }

        // acos(0.5) is 60°, about 1.047 rad, so the offset is uniform within ±60° of the facing
        // direction.
        double maxOffsetRadians = Math.acos(SPAWN_FOV_DOT_THRESHOLD);
        double offsetAngle = (RANDOM.nextDouble() * 2.0 - 1.0) * maxOffsetRadians;
        double baseAngle = Math.atan2(forwardFlat.f_82481_, forwardFlat.f_82479_) + offsetAngle;

        double distance = SPAWN_MIN_DISTANCE + RANDOM.nextDouble() * (SPAWN_MAX_DISTANCE - SPAWN_MIN_DISTANCE);

        // The cast truncates toward zero rather than flooring, so −3.7 becomes −3 while 3.7
        // becomes 3.
        int x = (int) (player.m_20185_() + distance * Math.cos(baseAngle));
        int z = (int) (player.m_20189_() + distance * Math.sin(baseAngle));

        // Y is a placeholder; findFovSpawnSpot reads only X and Z and sets Y from the heightmap.
        return new BlockPos(x, 0, z);
    }

    /**
     * Both the candidate block and the one above must be air, giving a two-block-tall opening.
     */
    private static boolean isSpaceClear(ServerLevel world, BlockPos pos) {
        return world.m_8055_(pos).m_60795_()
                && world.m_8055_(pos.m_7494_()).m_60795_();
    }

    /**
     * Only air is rejected below the spot, so any non-air block counts as ground.
     */
    private static boolean isGroundSolid(ServerLevel world, BlockPos pos) {
        return !world.m_8055_(pos.m_7495_()).m_60795_();
    }

    // ------------------------------------------------------
    // Player/AI Logic & Trigger System
    // ------------------------------------------------------

    private static final String[] TRIGGER_SOUNDS = {"purgatorysound", "four", "six", "thirteen"};
    /**
     * Durations in ticks for each trigger sound, passed to the maze as the music loop length; a
     * name missing from the map falls back to 2400 ticks.
     */
    private static final Map<String, Integer> SOUND_DURATION_TICKS = Map.of(
            "purgatorysound", 453,
            "four", 537,
            "six", 894,
            "thirteen", 800
    );

    /**
     * Within 20 blocks the trigger fires without staring; between 20 and 40 blocks the player gets
     * warning text.
     */
    private static final double NEAR_TRIGGER_RANGE = 20.0;
    private static final double WARNING_RANGE = 40.0;
    // VISION CONE: Looking exactly at it (approx 11 degrees vision cone for triggering)
    private static final double STARE_DOT_THRESHOLD = 0.98;

    private static final String[] WARNING_TEXTS = {
            "dont",
            "dont trust it",
            "walk away",
            "dontlook"
    };
    /**
     * A warning appears every 40 counted ticks, about two seconds at 20 ticks per second.
     */
    private static final int WARNING_TEXT_INTERVAL_TICKS = 40;

    /**
     * Counters are kept per player across ticks and mobs, and are removed only on logout.
     */
    private static final Map<UUID, Integer> warningTickCounters = new HashMap<>();

    /**
     * 100 consecutive stare ticks, about five seconds at 20 ticks per second, are needed to
     * trigger; the trigger then freezes the player for 60 ticks.
     */
    private static final int STARE_TICKS_REQUIRED = 100;
    private static final int FREEZE_DURATION_TICKS = 60;

    /**
     * Maze stays are drawn from 600 to 1200 ticks, both ends included.
     */
    private static final int MAZE_DURATION_MIN_TICKS = 600;
    private static final int MAZE_DURATION_MAX_TICKS = 1200;
    private static final int MAZE_JIGSAW_DEPTH = 1;

    private static final ResourceLocation MAZE_DIMENSION =
            new ResourceLocation(MODID, "the_maze");
    private static final ResourceLocation MAZE_START_POOL =
            new ResourceLocation(MODID, "start_pool");
    private static final ResourceLocation MAZE_TARGET_POOL =
            new ResourceLocation(MODID, "connector");

    private static final int SHADER_EFFECT_DURATION_TICKS = 20 * 60;
    /**
     * Filled lazily by isDontlook; stays null until the registry lookup succeeds.
     */
    private static EntityType<?> dontlookTypeCache = null;

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity living = event.getEntity();
        if (living.m_9236_().m_5776_()) return;
        if (!(living instanceof Mob mob)) return;
        if (!isDontlook(mob)) return;
        // The ServerLevel binding is needed for the nearest-player lookup and for the
        // line-of-sight raycast.
        if (!(mob.m_9236_() instanceof ServerLevel serverLevel)) return;

        CompoundTag data = mob.getPersistentData();

        // 1. Freeze Position
        if (data.m_128441_("freeze_x")) {
            // The mob's position is overwritten with the stored spawn point every tick, so any
            // push or knockback lasts at most one tick.
            mob.m_6034_(
                    data.m_128459_("freeze_x"),
                    data.m_128459_("freeze_y"),
                    data.m_128459_("freeze_z")
            );
            mob.m_20256_(Vec3.f_82478_);
            mob.m_21573_().m_26573_();
        }

        // 2. AI TRACKING
        Player nearestPlayer = serverLevel.m_45930_(mob, -1.0);
        if (nearestPlayer != null) {
            double dx = nearestPlayer.m_20185_() - mob.m_20185_();
            double dy = nearestPlayer.m_20188_() - mob.m_20188_();
            double dz = nearestPlayer.m_20189_() - mob.m_20189_();

            double distXZ = Math.sqrt(dx * dx + dz * dz);

            // Yaw uses the same conversion as spawning; pitch is negated so a player above the mob
            // gives a negative pitch, for example 10 up and 10 across gives −45°.
            float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
            float pitch = (float) -Math.toDegrees(Math.atan2(dy, distXZ));

            mob.m_146922_(yaw);
            mob.m_146926_(pitch);
            mob.m_5616_(yaw);
            mob.m_5618_(yaw);
            mob.f_19859_ = yaw;
            mob.f_19860_ = pitch;
            mob.m_21563_().m_24950_(
                    nearestPlayer.m_20185_(),
                    nearestPlayer.m_20188_(),
                    nearestPlayer.m_20189_(),
                    360.0F, 360.0F
            );
        }

        // Rotation toward the player happens first; with no ServerPlayer nearby, the trigger logic
        // is skipped.
        if (!(nearestPlayer instanceof ServerPlayer serverPlayer)) return;

        // The flag is stored in the mob's persistent data, so each mob can trigger at most once.
        if (data.m_128471_("dontlook_triggered")) return;

        double distance = mob.m_20270_(serverPlayer);
        boolean tooClose = distance <= NEAR_TRIGGER_RANGE;

        boolean isStaring = false;
        // Within 20 blocks staring is not evaluated, so stareTicks drops back to 0 on that tick.
        if (!tooClose) {
            // FOV CHECK: Strictly check if looking at entity
            isStaring = isPlayerLookingAtEntity(serverLevel, serverPlayer, mob);
        }

        // Counts only consecutive staring ticks; a single tick of looking away resets the count to
        // 0.
        int stareTicks = data.m_128451_("dontlook_stareTicks");
        stareTicks = isStaring ? stareTicks + 1 : 0;
        data.m_128405_("dontlook_stareTicks", stareTicks);

        // Warnings go only to a player between 20 and 40 blocks away who has not yet reached the
        // stare threshold.
        if (!tooClose && distance <= WARNING_RANGE && stareTicks < STARE_TICKS_REQUIRED) {
            tickWarningText(serverPlayer);
        }

        // Execution continues only when the player is too close or stareTicks has reached 100.
        if (!tooClose && stareTicks < STARE_TICKS_REQUIRED) return;

        // A busy player is skipped without setting the flag, so stareTicks keeps growing and the
        // trigger fires once the player is free.
        if (isPlayerBusy(serverPlayer)) return;

        data.m_128379_("dontlook_triggered", true);
        onEntityTriggered(serverLevel, serverPlayer, mob);
    }

    /**
     * The counter goes up by one on each call and resets after it sends a message, so a message is
     * sent on every 40th call.
     */
    private static void tickWarningText(ServerPlayer player) {
        UUID id = player.m_20148_();
        int counter = warningTickCounters.getOrDefault(id, 0) + 1;

        if (counter >= WARNING_TEXT_INTERVAL_TICKS) {
            String text = WARNING_TEXTS[RANDOM.nextInt(WARNING_TEXTS.length)];
            // true part of this is for the location of the message aka the "action panel" (talk to this, mount this, attack this, etc)
            player.m_5661_(Component.m_237113_(text), true);
            counter = 0;
        }

        warningTickCounters.put(id, counter);
    }

    /**
     * Both vectors are unit length, so the dot product is the cosine of the angle between the gaze
     * and the mob's eyes; a ray of block colliders then has to reach the mob unobstructed.
     */
    private static boolean isPlayerLookingAtEntity(ServerLevel world, ServerPlayer player, Mob mob) {
        Vec3 eyePos = player.m_146892_();
        Vec3 lookVec = player.m_20154_().m_82541_();

        // getting the exact vector from player to the eye of the ai model.
        Vec3 toMob = mob.m_146892_().m_82546_(eyePos).m_82541_();

        // high threshold. They have to be looking almost directly at it.
        double dot = lookVec.m_82526_(toMob);
        if (dot < STARE_DOT_THRESHOLD) return false;

        // Line of Sight Check
        BlockHitResult hit = world.m_45547_(new ClipContext(
                eyePos,
                mob.m_146892_(),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player
        ));

        // If miss, line of sight is clear.
        return hit.m_6662_() == HitResult.Type.MISS;
    }

    /**
     * A frozen player, or one in the maze, cannot be triggered again until that state ends.
     */
    private static boolean isPlayerBusy(ServerPlayer player) {
        return frozenPlayers.containsKey(player.m_20148_())
                || MazeDimensionSystem.isInMaze(player);
    }

    // ------------------------------------------------------
    // Combined Trigger Handler
    // ------------------------------------------------------
    private static void onEntityTriggered(ServerLevel world, ServerPlayer player, Mob mob) {

        // 1. FREEZE THE PLAYER
        freeze(player, FREEZE_DURATION_TICKS);

        // 2. KILL THE ENTITY (ALWAYS)
        mob.m_146870_();

        // 3. RESET THE SPAWN TIMER
        resetSpawnTimer();

        // 4. DECIDE CONSEQUENCE
        boolean triggerFog = RANDOM.nextBoolean();

        // Equal odds of the fog outcome or the maze warp.
        if (triggerFog) {
            // --- SOLUTION A: FOG ONLY ---
            String soundName = TRIGGER_SOUNDS[RANDOM.nextInt(TRIGGER_SOUNDS.length)];
            SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(
                    new ResourceLocation(MODID, soundName)
            );

            player.m_5661_(Component.m_237113_("you shouldnt done that"), true);

            // The fog starts even when the sound lookup returns null; only the sound is skipped.
            PurgatoryFogNetwork.trigger(player, SHADER_EFFECT_DURATION_TICKS);

            if (soundEvent != null) {
                world.m_6263_(
                        null,
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        soundEvent,
                        SoundSource.HOSTILE,
                        1.0F,
                        1.0F
                );
            }
        } else {
            // --- SOLUTION B: MAZE WARP ONLY ---
            String soundName = TRIGGER_SOUNDS[RANDOM.nextInt(TRIGGER_SOUNDS.length)];
            SoundEvent mazeSound = ForgeRegistries.SOUND_EVENTS.getValue(
                    new ResourceLocation(MODID, soundName)
            );
            // An unknown sound name falls back to 2400 ticks.
            int musicLoopTicks = SOUND_DURATION_TICKS.getOrDefault(soundName, 20 * 120);

            // nextInt(601) gives 0–600, so mazeDuration falls between 600 and 1200 inclusive.
            int mazeDuration = MAZE_DURATION_MIN_TICKS +
                    RANDOM.nextInt(MAZE_DURATION_MAX_TICKS - MAZE_DURATION_MIN_TICKS + 1);

            MazeDimensionSystem.enterMaze(
                    player,
                    MAZE_DIMENSION,
                    MAZE_START_POOL,
                    MAZE_TARGET_POOL,
                    MAZE_JIGSAW_DEPTH,
                    mazeDuration,
                    mazeSound,
                    musicLoopTicks
            );
        }
    }

    // ------------------------------------------------------
    // Type helper
    // ------------------------------------------------------
    private static boolean isDontlook(Mob mob) {
        // If the type is not registered yet, the cache stays null and the lookup is tried again on
        // the next call.
        if (dontlookTypeCache == null) {
            dontlookTypeCache = ForgeRegistries.ENTITY_TYPES.getValue(
                    new ResourceLocation(MODID, "dontlook")
            );
        }
        return dontlookTypeCache != null && mob.m_6095_() == dontlookTypeCache;
    }

    // ------------------------------------------------------
    // FREEZE SYSTEM
    // ------------------------------------------------------
    private record FreezeData(Vec3 anchorPos, int ticksRemaining) {}

    /**
     * The anchor and remaining ticks are stored for each frozen player; onPlayerTick counts them
     * down.
     */
    private static final Map<UUID, FreezeData> frozenPlayers = new HashMap<>();

    /**
     * A new freeze replaces any existing one and anchors the player at their current position.
     */
    public static void freeze(ServerPlayer player, int durationTicks) {
        frozenPlayers.put(
                player.m_20148_(),
                new FreezeData(player.m_20182_(), durationTicks)
        );
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;

        UUID id = player.m_20148_();
        FreezeData freezeData = frozenPlayers.get(id);

        if (freezeData != null) {
            // Teleporting back to the anchor and zeroing velocity every tick undoes any movement
            // made during that tick.
            player.m_6021_(
                    freezeData.anchorPos.f_82479_,
                    freezeData.anchorPos.f_82480_,
                    freezeData.anchorPos.f_82481_
            );
            player.m_20256_(Vec3.f_82478_);

            // For a duration of 60, the player is held on 60 consecutive ticks; the entry is
            // removed when remaining reaches 0.
            int remaining = freezeData.ticksRemaining - 1;
            if (remaining <= 0) {
                frozenPlayers.remove(id);
            } else {
                frozenPlayers.put(
                        id,
                        new FreezeData(freezeData.anchorPos, remaining)
                );
            }
        }
    }
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Dropping both per-player entries on logout means a player who logs back in starts
        // unfrozen with a fresh warning counter.
        if (event.getEntity() instanceof ServerPlayer player) {
            UUID id = player.m_20148_();
            frozenPlayers.remove(id);
            warningTickCounters.remove(id);
        }
    }
}
