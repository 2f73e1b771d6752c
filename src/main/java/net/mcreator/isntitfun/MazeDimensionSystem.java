package net.mcreator.isntitfun;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Every session, timer and origin set here is static and shared by all players and levels on the
 * server, so state survives only until the server stops.
 */
@Mod.EventBusSubscriber(modid = "isnt_it_fun", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MazeDimensionSystem {

    private static final Random RANDOM = new Random();
    private static final String MODID = "isnt_it_fun";

    // === KONFIGURASI STRUKTUR ===
    private static final ResourceLocation HALL_STRUCTURE = new ResourceLocation(MODID, "straighthall");
    private static final int HALL_LENGTH = 7;  // Z
    private static final int HALL_WIDTH_X = 3; // X
    private static final int HALL_HEIGHT_Y = 4; // Y
    private static final int FLOOR_Y = 1;
    private static final SoundEvent[] AMBIENT_SOUNDS = {
            SoundEvents.f_12068_,
            SoundEvents.f_12062_,
            SoundEvents.f_12064_
    };
    // Timer suara random (3–10 detik = 60–200 tick)
    private static final int AMBIENT_MIN_TICKS = 60;
    private static final int AMBIENT_MAX_TICKS = 200;

    /**
     * Returns a delay in [60, 200] ticks inclusive; the +1 makes the upper bound reachable, e.g.
     * 60 + nextInt(141) gives 60..200.
     */
    private static int randomAmbientDelay() {
        return AMBIENT_MIN_TICKS + RANDOM.nextInt(AMBIENT_MAX_TICKS - AMBIENT_MIN_TICKS + 1);
    }

    // UUID modifier kecepatan untuk player yang sedang di maze
    private static final UUID MAZE_SLOW_UUID = UUID.fromString("11111111-2222-3333-4444-555555555555");

    // Tracking player yang sedang di dalam maze
    private static final Map<UUID, MazeSession> activeSessions = new HashMap<>();
    // ================ STATE PER PLAYER ================

    private static class MazeSession {
        final ResourceKey<Level> mazeDimension;
        final SoundEvent loopSound;        // musik loop (boleh null kalau tanpa suara)
        final int musicLoopTicks;          // interval musik (misal 2400 = 2 menit)

        int ticksRemaining;                // sisa waktu maze
        int ambientTicksUntilNextPlay;     // timer ambient (countdown)
        int musicTicksUntilNextPlay;       // timer musik (countdown)

        final BlockPos spawnPos;           // titik spawn player di maze
        final int lockedX;                 // kunci X, biar kolom koridor lurus

        // Dimensi asal (buat balik ke dunia sebelum masuk maze)
        final ResourceKey<Level> returnDimension;
        final double returnX;
        final double returnY;
        final double returnZ;
        final float returnYaw;
        final float returnPitch;

        // ======= LAZY GEN SEGMENT =======
        final Set<Integer> placedSegmentStarts = new HashSet<>();

        MazeSession(
                ResourceKey<Level> mazeDimension,
                SoundEvent loopSound,
                int musicLoopTicks,
                int ticksRemaining,
                BlockPos spawnPos,
                ResourceKey<Level> returnDimension,
                double returnX,
                double returnY,
                double returnZ,
                float returnYaw,
                float returnPitch
        ) {
            this.mazeDimension = mazeDimension;
            this.loopSound = loopSound;
            this.musicLoopTicks = musicLoopTicks;

            this.ticksRemaining = ticksRemaining;
            this.ambientTicksUntilNextPlay = randomAmbientDelay();
            this.musicTicksUntilNextPlay = musicLoopTicks;

            this.spawnPos = spawnPos;
            // Segment columns are always placed at this X, so every hall segment in the session
            // lines up on one straight corridor no matter where the player walks.
            this.lockedX = spawnPos.m_123341_() - 1; // Floor origin is at spawn - (1,1,3), so lockedX is spawn.x - 1

            this.returnDimension = returnDimension;
            this.returnX = returnX;
            this.returnY = returnY;
            this.returnZ = returnZ;
            this.returnYaw = returnYaw;
            this.returnPitch = returnPitch;
        }
    }

    // Origin maze yang sudah pernah dipakai
    private static final Set<Long> usedOrigins = new HashSet<>();

    public static void enterMaze(
            ServerPlayer player,
            ResourceLocation dimensionLocation,
            ResourceLocation startPoolUnused,
            ResourceLocation targetPoolUnused,
            int jigsawDepthUnused,
            int durationTicks,
            SoundEvent loopSound,
            int musicLoopTicks
    ) {
        MinecraftServer server = player.m_20194_();
        if (server == null) return;

        ResourceKey<Level> mazeKey = ResourceKey.m_135785_(Registries.f_256858_, dimensionLocation);
        ServerLevel mazeLevel = server.m_129880_(mazeKey);
        if (mazeLevel == null) return;

        // 1. TENTUKAN POS ANCHOR ACAK (Floor origin)
        BlockPos randomSpot = pickFreshOrigin();
        // Snaps Z down to a multiple of HALL_LENGTH so the spawn segment shares the grid used by
        // lazy generation; e.g. z = -10 gives floorDiv(-10, 7) = -2, so alignedZ = -14.
        int alignedZ = Math.floorDiv(randomSpot.m_123343_(), HALL_LENGTH) * HALL_LENGTH;
        BlockPos anchor = new BlockPos(randomSpot.m_123341_(), FLOOR_Y, alignedZ);

        // 2. HITUNG TITIK SPAWN (X +1, Z +3, Y +1)
        BlockPos spawnPos = anchor.m_7918_(1, 1, 3);

        // 3. CATAT DIMENSI ASAL
        ResourceKey<Level> currentDimKey = player.m_9236_().m_46472_();

        // 4. BUAT SESI MAZE
        MazeSession session = new MazeSession(
                mazeKey, loopSound, musicLoopTicks, durationTicks, spawnPos,
                currentDimKey, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                player.m_146908_(), player.m_146909_()
        );
        activeSessions.put(player.m_20148_(), session);

        // 5. SET JALAN LAMBAT KHUSUS MAZE (MULTIPLY_TOTAL)
        AttributeInstance speedAttr = player.m_21051_(Attributes.f_22279_);
        if (speedAttr != null) {
            // Removing by the fixed UUID first keeps a second entry from stacking another -50%
            // modifier or failing on a duplicate UUID.
            speedAttr.m_22120_(MAZE_SLOW_UUID); // Hapus dulu jika ada sisa
            speedAttr.m_22118_(new AttributeModifier(
                    MAZE_SLOW_UUID,
                    "Maze Speed Modifier",
                    -0.50, // Kurangi kecepatan 50%
                    AttributeModifier.Operation.MULTIPLY_TOTAL // Pastikan dikali dengan total akhir
            ));
        }
        // 6. HENTIKAN MOMENTUM & KEMIRINGAN (PENTING!)
        player.f_19789_ = 0; // Reset jarak jatuh
        player.m_20334_(0.0, 0.0, 0.0); // Reset kecepatan saat ini
        // The teleport comes after the session is stored and velocity is cleared, so fall and tick
        // handlers already treat the player as in the maze on arrival.
        player.m_8999_(mazeLevel, spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, 0.0F, 0.0F);
        DontlookEntitySystem.freeze(player, 40); // 20 tick = 1 detik
        // === LAZY GEN PALING AWAL: SEGMEN TERDEKAT KIRI-KANAN (-2,-1,0,1,2) ===
        int currentSegmentIndex = Math.floorDiv(spawnPos.m_123343_(), HALL_LENGTH);
        // Places the five segments around spawn right away, so the player never lands in
        // ungenerated space before the first tick runs lazy generation.
        for (int i = -2; i <= 2; i++) {
            int segZ = (currentSegmentIndex + i) * HALL_LENGTH;
            BlockPos segmentOrigin = new BlockPos(session.lockedX, FLOOR_Y, segZ);
            // Chunks are loaded to the requested status before the template is placed, so the
            // blocks land in generated chunks; radius 1 covers the 3x3 chunks around the segment
            // origin.
            forceLoadAndGenerateArea(mazeLevel, segmentOrigin, 1);
            placeHallSegment(server, mazeLevel, segmentOrigin);
            // Records the segment start so the per-tick loop skips it and never places it twice.
            session.placedSegmentStarts.add(segZ);
        }

        // 8. MAINKAN MUSIK AWAL (JIKA ADA)
        if (loopSound != null) {
            player.m_9236_().m_6263_(null,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    loopSound,
                    SoundSource.HOSTILE,
                    1.0F, 1.0F);
        }
    }

    public static boolean isInMaze(ServerPlayer player) {
        return activeSessions.containsKey(player.m_20148_());
    }

    // ================ ANTI FALL DAMAGE ================

    /**
     * Di maze, semua damage jatuh ke player DIBATALKAN.
     */
    @SubscribeEvent
    public static void onPlayerFall(LivingFallEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        if (isInMaze(player)) {
            // Batalkan seluruh damage jatuh selama player di maze
            event.setCanceled(true);
        }
    }

    // ================ HELPER INTERNAL ================
    private static BlockPos pickFreshOrigin() {
        // Tries up to 100 random origins in [-10000, 9999] on X and Z and claims the first unused
        // one; after that it gives back a random origin that may repeat an earlier one.
        for (int attempt = 0; attempt < 100; attempt++) {
            int x = RANDOM.nextInt(20000) - 10000;
            int z = RANDOM.nextInt(20000) - 10000;
            // Packs X into the high 32 bits and Z into the low 32; masking Z stops a negative
            // value from sign-extending over the X bits.
            long key = (((long) x) << 32) ^ (z & 0xFFFFFFFFL);
            if (!usedOrigins.contains(key)) {
                usedOrigins.add(key);
                return new BlockPos(x, FLOOR_Y, z); // Paksa Y pada level dasar untuk konsistensi
            }
        }
        return new BlockPos(RANDOM.nextInt(20000) - 10000, FLOOR_Y, RANDOM.nextInt(20000) - 10000);
    }

    private static void placeHallSegment(MinecraftServer server, ServerLevel level, BlockPos origin) {
        StructureTemplateManager manager = server.m_236738_();
        Optional<StructureTemplate> opt = manager.m_230407_(HALL_STRUCTURE);
        if (opt.isEmpty()) return;

        StructureTemplate template = opt.get();
        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74392_(true);

        // === PAKE UPDATE FLAG 3 (Notify + Send) BIAR SEMUA BLOK TERKIRIM KE KLIEN ===
        template.m_230328_(level, origin, origin, settings, level.m_213780_(), 3);

        // === SAPU BERSIH JIGSAW YANG TERSISA ===
        hideJigsawBlocksInFootprint(level, origin);
    }

    /**
     * Ganti semua blok jigsaw di footprint 3x4x7 dari 'origin' ke blok udara.
     */
    private static void hideJigsawBlocksInFootprint(ServerLevel level, BlockPos origin) {
        // Iterasi di sepanjang footprint 3x4x7
        for (int dx = 0; dx < HALL_WIDTH_X; dx++) {
            for (int dy = 0; dy < HALL_HEIGHT_Y; dy++) {
                for (int dz = 0; dz < HALL_LENGTH; dz++) {
                    BlockPos check = origin.m_7918_(dx, dy, dz);
                    // Each cell is checked and only jigsaw blocks are changed, so the rest of the
                    // placed template stays as it is.
                    if (level.m_8055_(check).m_60713_(Blocks.f_50678_)) {
                        // Flag 3: Update blok dan kirim ke klien, pakai Blocks.AIR
                        level.m_7731_(check, Blocks.f_50016_.m_49966_(), 3);
                    }
                }
            }
        }
    }

    private static void forceLoadAndGenerateArea(ServerLevel level, BlockPos center, int chunkRadius) {
        int centerChunkX = center.m_123341_() >> 4;
        int centerChunkZ = center.m_123343_() >> 4;

        for (int cx = -chunkRadius; cx <= chunkRadius; cx++) {
            for (int cz = -chunkRadius; cz <= chunkRadius; cz++) {
                level.m_6522_(centerChunkX + cx, centerChunkZ + cz, ChunkStatus.f_62326_, true);
            }
        }
    }

    // ================ TICK & AUTO RETURN ================
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick, on the END phase, and only on the server, where sessions are stored.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;

        MazeSession session = activeSessions.get(player.m_20148_());
        if (session == null) return;  // player bukan di maze

        // 1. Kurangi sisa durasi maze
        session.ticksRemaining--;

        // 2. HABIS WAKTU → KELUARKAN PLAYER
        if (session.ticksRemaining <= 0) {
            exitMaze(player, session);
            return;
        }

        // 3. MUSIK LOOP (optional)
        if (session.loopSound != null) {
            session.musicTicksUntilNextPlay--;
            // The first replay comes musicLoopTicks after entry, because enterMaze already played
            // the sound once.
            if (session.musicTicksUntilNextPlay <= 0) {
                // Mainkan suara ke semua pemain di sekitar
                player.m_9236_().m_6263_(null, // Pemain target null: suara dikirim ke semua pemain di sekitar
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        session.loopSound,
                        SoundSource.HOSTILE,
                        1.0F, 1.0F);
                session.musicTicksUntilNextPlay = session.musicLoopTicks;
            }
        }

        // 4. SUARA AMBIENT DENGAN DELAY RANDOM
        session.ambientTicksUntilNextPlay--;

        if (session.ambientTicksUntilNextPlay <= 0) {
            // Pilih sound acak
            SoundEvent ambientSound = AMBIENT_SOUNDS[RANDOM.nextInt(AMBIENT_SOUNDS.length)];

            // 2–6 blok ke sembarang arah dari player
            double angle = RANDOM.nextDouble() * 2.0 * Math.PI;
            double distance = 2.0 + RANDOM.nextDouble() * 4.0;

            double soundX = player.m_20185_() + Math.cos(angle) * distance;
            double soundY = player.m_20186_(); // di ketinggian player
            double soundZ = player.m_20189_() + Math.sin(angle) * distance;

            player.m_9236_().m_6263_(null,
                    soundX,
                    soundY,
                    soundZ,
                    ambientSound,
                    SoundSource.AMBIENT,
                    1.0F,
                    0.9F + RANDOM.nextFloat() * 0.2F);

            // Atur ulang timer untuk ambient berikutnya REALTIME 3–10 detik
            session.ambientTicksUntilNextPlay = randomAmbientDelay();
        }

        // 5. ANTI FALL OUT OF MAP (PAKSA KEMBALI)
        BlockPos playerPos = player.m_20183_();
        // Y < -4 in the maze brings the player back to the session spawn, with velocity and fall
        // distance reset, and skips generation this tick.
        if (playerPos.m_123342_() < FLOOR_Y - 5 && player.m_9236_().m_46472_() == session.mazeDimension) { // Batas bawah, -5 blok di bawah lantai
            // Reset momentum dan posisi
            player.f_19789_ = 0;
            player.m_20334_(0.0, 0.0, 0.0);

            // Pakai player.m_6021_ biar gak error teleport pas di void
            player.m_6021_(session.spawnPos.m_123341_() + 0.5, session.spawnPos.m_123342_(), session.spawnPos.m_123343_() + 0.5);
            return;
        }

        // 6. AMBIL LEVEL MAZE
        MinecraftServer server = player.m_20194_();
        if (server == null) return;
        ServerLevel mazeLevel = server.m_129880_(session.mazeDimension);
        if (mazeLevel == null) return;

        // === LAZY GEN: HANYA SEGMEN YANG BELUM DI-GENERATE ===
        int currentSegmentIndex = Math.floorDiv(playerPos.m_123343_(), HALL_LENGTH);
        // Keeps 7 segments ahead and behind the player's segment generated; segments already
        // placed are skipped, so after the first pass each tick places at most the new edge
        // segment.
        for (int i = -7; i <= 7; i++) {
            int segZ = (currentSegmentIndex + i) * HALL_LENGTH;
            if (session.placedSegmentStarts.contains(segZ)) continue;

            // PEMBUATAN KOLOM KORIDOR KONSISTEN: Dimulai dari FLOOR_Y
            BlockPos origin = new BlockPos(session.lockedX, FLOOR_Y, segZ);
            forceLoadAndGenerateArea(mazeLevel, origin, 1);
            placeHallSegment(server, mazeLevel, origin);
            session.placedSegmentStarts.add(segZ);
        }
    }


    /**
     * The session and modifier are removed before the server check, so even if teleporting fails
     * the player is no longer treated as in the maze.
     */
    private static void exitMaze(ServerPlayer player, MazeSession session) {
        // 1. Hapus session dan cabut speed modifier
        activeSessions.remove(player.m_20148_());
        AttributeInstance speedAttr = player.m_21051_(Attributes.f_22279_);
        if (speedAttr != null) {
            speedAttr.m_22120_(MAZE_SLOW_UUID);
        }

        DontlookEntitySystem.resetSpawnTimer();

        MinecraftServer server = player.m_20194_();
        if (server == null) return;

        ServerLevel returnLevel = server.m_129880_(session.returnDimension);
        if (returnLevel == null) {
            // If the stored dimension no longer exists, the player goes to the overworld at the
            // saved coordinates.
            returnLevel = server.m_129783_(); // Fallback ke world utama
        }

        // 2. Teleport player balik + Reset f_19789_
        player.f_19789_ = 0; // Reset jarak jatuh sebelum teleport
        player.m_8999_(
                returnLevel,
                session.returnX,
                session.returnY,
                session.returnZ,
                session.returnYaw,
                session.returnPitch
        );
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Logging out ends the session and sends the player back first, so they are saved, and
        // rejoin, where they were before the maze.
        if (event.getEntity() instanceof ServerPlayer player) {
            MazeSession session = activeSessions.get(player.m_20148_());
            if (session != null) exitMaze(player, session);
            activeSessions.remove(player.m_20148_());
            AttributeInstance speedAttr = player.m_21051_(Attributes.f_22279_);
            if (speedAttr != null) {
                // Pastikan modifier Maze-Slow dihapus saat logout.
                speedAttr.m_22120_(MAZE_SLOW_UUID);
            }
        }
    }
}
