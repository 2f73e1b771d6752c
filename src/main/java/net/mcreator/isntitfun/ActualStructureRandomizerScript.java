/*
 * Every end-of-tick on a server level that passes the level checks counts down one shared timer.
 * When the timer reaches zero, a random player is picked and trySpawnStructure tries to place one
 * of the mod's template structures ahead of where that player looks. Placement goes through
 * findValidSpawnPos (a random point in a forward cone, then spacing and footprint checks), a
 * snapshot of the template's box, the placement itself, and hasOpenSurroundings, which can roll it
 * back. A kept structure has its origin recorded for later spacing checks and some signs
 * rewritten; a failure re-arms the timer with a short retry delay.
 */
package net.mcreator.isntitfun;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "isnt_it_fun", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ActualStructureRandomizerScript {

    /**
     * One generator drives the timer, the structure choice, the cone angle and distance, and the
     * sign rolls.
     */
    private static final Random RANDOM = new Random();
    private static final String MODID = "isnt_it_fun";
    
    // Structure files
    private static final String[] STRUCTURE_NAMES = {
        "dirthouse", 
        "weirdstone", 
        "glasscube", 
        "inhumancage", 
        "torchpillars", 
        "purgatorypillar", 
        "parkourhell"
    };

    // Spooky texts
    private static final String[] SPOOKY_TEXTS = {
        "where were you",
        "we are waiting you in purgatory",
        "your late",
        "i dislike you",
        "over there",
        "nowhere is nowhere",
        "good nostalgic memories",
        "nice house"
    };

    // ~5 minutes
    private static final int MIN_INTERVAL_TICKS = 6000;
    // ~30 minutes
    private static final int MAX_INTERVAL_TICKS = 36000;
    // ~30 seconds retries on failure
    private static final int RETRY_TICKS_ON_FAILURE = 600;

    /**
     * Static and shared by every level tick, and seeded once when the class loads, so the first
     * attempt comes 6000 to 36000 qualifying ticks later.
     */
    private static int ticksUntilNextSpawn = randomIntervalTicks();
    /**
     * Holds only origins of structures that passed every check; nothing here removes entries, so
     * it grows by one per success and is empty again after the class reloads.
     */
    private static final List<BlockPos> spawnedStructurePositions = new ArrayList<>();

    private static final double MIN_SEPARATION_BLOCKS = 100.0;
    private static final double MIN_SPAWN_DISTANCE = 90.0;
    private static final double MAX_SPAWN_DISTANCE = 150.0;
    /**
     * acos(0.5) is about 1.047 radians (60 degrees), the largest offset either side of the facing
     * direction that findValidSpawnPos uses.
     */
    private static final double FOV_DOT_THRESHOLD = 0.5; // ~60 deg spread each side

    private static int randomIntervalTicks() {
        // The bound 36000 - 6000 + 1 = 30001 makes both ends reachable: the result runs from 6000
        // to 36000 inclusive.
        return MIN_INTERVAL_TICKS + RANDOM.nextInt(MAX_INTERVAL_TICKS - MIN_INTERVAL_TICKS + 1);
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.level.m_5776_())
            return;
        if (event.level.m_46472_() != Level.f_46428_)
            return;

        if (event.level instanceof ServerLevel world) {
            // Returning before the decrement pauses the countdown while nobody is in this level,
            // rather than letting it run down.
            if (world.m_6907_().isEmpty())
                return;

            // Countdown to next structure spawn
            if (ticksUntilNextSpawn > 0) {
                // The tick that finds the timer at zero makes the attempt instead of decrementing,
                // so an interval of N gives N waiting ticks first.
                ticksUntilNextSpawn--;
                return;
            }

            // A player that is not a ServerPlayer leaves success false, which takes the short
            // retry path.
            Player randomPlayer = world.m_6907_().get(RANDOM.nextInt(world.m_6907_().size()));
            boolean success = false;
            if (randomPlayer instanceof ServerPlayer targetPlayer) {
                success = trySpawnStructure(world, targetPlayer);
            }

            if (success) {
                System.out.println("[isnt_it_fun] Spawn Success! Next spawn in 4-10 seconds.");
                ticksUntilNextSpawn = randomIntervalTicks();
            } else {
                System.out.println("[isnt_it_fun] Spawn Failed (retrying in 3 seconds).");
                // 600 ticks replaces the long random interval, so a failed spot is retried soon
                // with a new player, structure and angle.
                ticksUntilNextSpawn = RETRY_TICKS_ON_FAILURE;
            }
        }
    }

    private static boolean trySpawnStructure(ServerLevel world, ServerPlayer player) {
        // 1. Pick a random structure
        String chosenName = STRUCTURE_NAMES[RANDOM.nextInt(STRUCTURE_NAMES.length)];

        // 2. Fetch the template
        StructureTemplateManager templateManager = world.m_7654_().m_236738_();
        // Looks the template up under the mod namespace with the chosen name as path; an empty
        // Optional means no such template.
        Optional<StructureTemplate> templateOpt = templateManager.m_230407_(new ResourceLocation(MODID, chosenName));

        if (templateOpt.isEmpty()) {
            System.out.println("[" + MODID + " Warning] Could not find structure template: " + chosenName + ".nbt");
            return false;
        }

        StructureTemplate template = templateOpt.get();
        // The template's x, y and z extents set the box that is snapshotted, checked, cleared and
        // scanned for signs below.
        Vec3i size = template.m_163801_();

        // 3. Find spot in the wild
        BlockPos targetPos = findValidSpawnPos(world, player, size);
        // Null means all 12 attempts failed; nothing has been placed yet, so nothing needs
        // undoing.
        if (targetPos == null)
            return false;

        // 4. Place structure in world
        StructurePlaceSettings settings = new StructurePlaceSettings();
        // What stood in the template's box is kept, so a structure removed again gives it back.
        Map<BlockPos, BlockState> replaced = new HashMap<>();
        // Snapshots every block state in the box before placement; a 5x4x5 template stores 100
        // entries.
        for (int x = 0; x < size.m_123341_(); x++) {
            for (int y = 0; y < size.m_123342_(); y++) {
                for (int z = 0; z < size.m_123343_(); z++) {
                    BlockPos pos = targetPos.m_7918_(x, y, z);
                    replaced.put(pos, world.m_8055_(pos));
                }
            }
        }
        // The same flag value, 2, is passed again when the snapshot is written back, so placement
        // and rollback update blocks the same way.
        template.m_230328_(world, targetPos, targetPos, settings, world.m_213780_(), 2);

        // 5. Too many solid blocks around the structure: remove it again
        if (!hasOpenSurroundings(world, targetPos, size)) {
            // Clears only the template's own box, then puts back the blocks that stood there,
            // terrain included.
            clearArea(world, targetPos, size);
            // Runs after clearArea, so each position ends with the state it had before placement.
            replaced.forEach((pos, state) -> world.m_7731_(pos, state, 2));
            return false;
        }

        // Change all the texts to something custom
        randomizeStructureSigns(world, targetPos, size);

        // Only kept structures are recorded, so a rolled-back attempt does not block the area for
        // later spawns.
        spawnedStructurePositions.add(targetPos);
        return true;
    }

    // SPOOKY TEXT METHODS
    private static void randomizeStructureSigns(ServerLevel world, BlockPos origin, Vec3i size) {
        // Scans every position in the template box, since signs may sit anywhere in it.
        for (int x = 0; x < size.m_123341_(); x++) {
            for (int y = 0; y < size.m_123342_(); y++) {
                for (int z = 0; z < size.m_123343_(); z++) {
                    BlockPos currentPos = origin.m_7918_(x, y, z);
                    BlockEntity blockEntity = world.m_7702_(currentPos);

                    if (blockEntity instanceof SignBlockEntity sign) {
                        // 50% chance to write this sign
                        if (RANDOM.nextBoolean()) {
                            String randomText = SPOOKY_TEXTS[RANDOM.nextInt(SPOOKY_TEXTS.length)];
                            
                            // Each line change below keeps the value the call returns, and the
                            // final value is what gets written back.
                            SignText frontText = sign.m_277142_();

                            // If the text is long, put it on line 1 (second slot). 
                            // If short, put it on line 0 (first slot).
                            if (randomText.length() > 15) {
                                // Texts over 15 characters go to the second line: "nowhere is
                                // nowhere" (18 characters) lands there, while "where were you"
                                // (14) goes to the first.
                                frontText = frontText.m_276913_(0, Component.m_237113_(""));
                                frontText = frontText.m_276913_(1, Component.m_237113_(randomText));
                            } else {
                                frontText = frontText.m_276913_(0, Component.m_237113_(randomText));
                                frontText = frontText.m_276913_(1, Component.m_237113_(""));
                            }
                            
                            // Clear lines 2 and 3 of the sign front completely
                            frontText = frontText.m_276913_(2, Component.m_237113_(""));
                            frontText = frontText.m_276913_(3, Component.m_237113_(""));
                            
                            // Write the updated text back onto the sign front
                            sign.m_276956_(frontText, true);
                            // Marks the sign's data as changed before the block update that
                            // follows.
                            sign.m_6596_(); // Registers change in chunk
                            
                            // Send a block update to clients
                            world.m_7260_(currentPos, world.m_8055_(currentPos), world.m_8055_(currentPos), 3);
                        }
                    }
                }
            }
        }
    }

// Find valid spawn positions
    private static BlockPos findValidSpawnPos(ServerLevel world, ServerPlayer player, Vec3i size) {
        // The look vector's vertical part is dropped and the rest normalized, so looking up or
        // down does not shorten the horizontal heading.
        Vec3 lookVec = player.m_20154_();
        Vec3 forwardFlat = new Vec3(lookVec.f_82479_, 0.0, lookVec.f_82481_).m_82541_();

        for (int attempt = 0; attempt < 12; attempt++) {
            // The same value is recomputed on each attempt; the offset is uniform in roughly
            // [-1.047, 1.047] radians.
            double maxOffsetRadians = Math.acos(FOV_DOT_THRESHOLD);
            double offsetAngle = (RANDOM.nextDouble() * 2.0 - 1.0) * maxOffsetRadians;
            // atan2(z, x) turns the flat heading into an angle in the XZ plane, matching the
            // cos/sin use below.
            double baseAngle = Math.atan2(forwardFlat.f_82481_, forwardFlat.f_82479_) + offsetAngle;

            // The distance is uniform in [90, 150) blocks from the player.
            double distance = MIN_SPAWN_DISTANCE + RANDOM.nextDouble() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);
            // The int cast truncates toward zero: x 10.7 plus 100 * cos(60 degrees) = 60.7 becomes
            // 60.
            int x = (int) (player.m_20185_() + distance * Math.cos(baseAngle));
            int z = (int) (player.m_20189_() + distance * Math.sin(baseAngle));

            // The candidate's Y comes from the WORLD_SURFACE heightmap at that column, so it sits
            // on top of whatever is highest there.
            int surfaceY = world.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            BlockPos candidate = new BlockPos(x, surfaceY, z);

            // The cheap spacing test runs first, so the footprint heightmap queries happen only
            // for spaced-out candidates.
            if (!isTooCloseToExisting(candidate) && isValidLandFootprint(world, candidate, size)) {
                return candidate;
            }
        }
        return null;
    }

    private static boolean isTooCloseToExisting(BlockPos candidate) {
        for (BlockPos existing : spawnedStructurePositions) {
            double dx = existing.m_123341_() - candidate.m_123341_();
            double dz = existing.m_123343_() - candidate.m_123343_();
            // Compares squared horizontal distance with 100 squared (10000), so no square root is
            // needed and height is ignored; dx 60, dz 80 gives exactly 10000, which is allowed.
            if ((dx * dx + dz * dz) < (MIN_SEPARATION_BLOCKS * MIN_SEPARATION_BLOCKS)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidLandFootprint(ServerLevel world, BlockPos origin, Vec3i size) {
        int firstY = -1;
        // Only the four corners of the footprint are sampled; a template one block wide repeats
        // the same column.
        int[] xs = { 0, size.m_123341_() - 1 };
        int[] zs = { 0, size.m_123343_() - 1 };

        for (int dx : xs) {
            for (int dz : zs) {
                int checkX = origin.m_123341_() + dx;
                int checkZ = origin.m_123343_() + dz;

                int surfaceHeight = world.m_6924_(Heightmap.Types.WORLD_SURFACE, checkX, checkZ);
                int floorHeight = world.m_6924_(Heightmap.Types.OCEAN_FLOOR, checkX, checkZ);

                // Check 1: Surface and floor heights must match, so no water above the ground
                if (surfaceHeight != floorHeight)
                    return false;

                // Check 2: The ground block itself must not be a fluid.
                BlockPos groundBlock = new BlockPos(checkX, surfaceHeight - 1, checkZ);
                if (!world.m_6425_(groundBlock).m_76178_()) {
                    return false;
                }

                // Check 3: Every corner must be within 4 blocks of the first corner's height
                if (firstY == -1) {
                    firstY = surfaceHeight;
                } else {
                    // With the first corner at 64, a corner at 68 passes and one at 69 fails
                    // (difference 5).
                    if (Math.abs(surfaceHeight - firstY) > 4) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

// Validate results
    private static boolean hasOpenSurroundings(ServerLevel world, BlockPos origin, Vec3i size) {
        int suspiciousBlockCount = 0;
        int checkedCount = 0;

        // Checks a one-block ring just outside the footprint, the columns where x or z falls
        // outside the template.
        int padding = 1;

        for (int x = -padding; x < size.m_123341_() + padding; x++) {
            for (int z = -padding; z < size.m_123343_() + padding; z++) {
                boolean isPerimeter = x < 0 || x >= size.m_123341_() || z < 0 || z >= size.m_123343_();

                if (isPerimeter) {
                    // The bottom and top layers are skipped; a template 2 or fewer blocks tall
                    // checks nothing and passes through the zero-count case.
                    for (int y = 1; y < size.m_123342_() - 1; y++) {
                        BlockPos check = origin.m_7918_(x, y, z);
                        // Every checked position whose state fails m_60795_ counts against the
                        // structure.
                        if (!world.m_8055_(check).m_60795_()) {
                            suspiciousBlockCount++;
                        }
                        checkedCount++;
                    }
                }
            }
        }

        if (checkedCount == 0)
            return true;

        double suspiciousRatio = (double) suspiciousBlockCount / checkedCount;
        // For a 5x6x5 template the ring has 7*7 - 25 = 24 columns times 4 layers = 96 checks; 14
        // hits (0.146) pass and 15 (0.156) fail.
        return suspiciousRatio <= 0.15;
    }

// Remove every block inside the structure's bounds
    private static void clearArea(ServerLevel world, BlockPos origin, Vec3i size) {
        for (int x = 0; x < size.m_123341_(); x++) {
            for (int y = 0; y < size.m_123342_(); y++) {
                for (int z = 0; z < size.m_123343_(); z++) {
                    // Clears only the template box; the ring checked earlier is left as it is.
                    world.m_7471_(origin.m_7918_(x, y, z), false);
                }
            }
        }
    }
}
