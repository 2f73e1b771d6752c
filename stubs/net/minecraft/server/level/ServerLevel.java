// Stand-in for the Minecraft class net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level {
    public static final int MIN_Y = -64;
    public static final int GROUND_TOP = 64;
    private final MinecraftServer server;
    private final boolean hasGround;
    private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final RandomSource random = new RandomSource();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, boolean hasGround) {
        super(dimension, false);
        this.server = server;
        this.hasGround = hasGround;
    }

    /** Flat ground: stone, three of dirt and grass up to Y 63, a plant over some columns; none at all without ground. */
    public BlockState generate(BlockPos pos) {
        int y = pos.m_123342_();
        if (!hasGround || y > GROUND_TOP || y < MIN_Y) return Blocks.f_50016_.m_49966_();
        if (y == GROUND_TOP) {
            if (Math.floorMod(pos.m_123341_() * 7 + pos.m_123343_() * 13, 23) != 0) return Blocks.f_50016_.m_49966_();
            return (pos.m_123341_() % 2 == 0 ? Blocks.POPPY : Blocks.f_50034_).m_49966_();
        }
        return (y == GROUND_TOP - 1 ? Blocks.GRASS_BLOCK : y >= GROUND_TOP - 4 ? Blocks.f_50493_ : Blocks.STONE).m_49966_();
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public RandomSource m_213780_() {
        return random;
    }

    public List<ServerPlayer> m_6907_() {
        return players;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /** Loads the chunk, posting ChunkEvent.Load the first time. */
    public LevelChunk m_6522_(int chunkX, int chunkZ, ChunkStatus status, boolean nonnull) {
        // This stub ignores the status and the last flag and always creates a missing chunk, so it
        // never returns null, while Minecraft gives null for an unloaded chunk when the flag is
        // false.
        ChunkPos pos = new ChunkPos(chunkX, chunkZ);
        LevelChunk chunk = chunks.get(pos);
        if (chunk == null) {
            chunk = new LevelChunk(this, pos);
            chunks.put(pos, chunk);
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(this, chunk));
        }
        return chunk;
    }

    private LevelChunk chunkAt(BlockPos pos) {
        return m_6522_(pos.m_123341_() >> 4, pos.m_123343_() >> 4, ChunkStatus.f_62326_, true);
    }

    public BlockState m_8055_(BlockPos pos) {
        return chunkAt(pos).m_8055_(pos);
    }

    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).getFluidState();
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return chunkAt(pos).getBlockEntity(pos);
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // This stub ignores the flags and always returns true. Minecraft returns false when the
        // state is unchanged or out of build height, and updates neighbours and clients according
        // to the flags.
        chunkAt(pos).m_6978_(pos, state, false);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // This stub always leaves air, while Minecraft leaves the block's fluid in place.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** Sends the block to the clients; a player near a sign would read its text. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // This stub only prints a sign's first two lines, while Minecraft sends the change to the
        // players tracking the chunk.
        if (m_7702_(pos) instanceof SignBlockEntity sign)
            System.out.println("[world] sign at " + pos + " reads: " + sign.m_277142_().getMessage(0).getString() + " / " + sign.m_277142_().getMessage(1).getString());
    }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        return chunkAt(new BlockPos(x, 0, z)).m_5885_(type, x, z);
    }

    /** Walks the ray in tenths of a block; the first non-air block is the hit. */
    public BlockHitResult m_45547_(ClipContext context) {
        // This stub can skip blocks the ray only clips and ignores block shapes and fluids. A miss
        // carries a null position, unlike Minecraft's exact clip.
        Vec3 ray = context.to().m_82546_(context.from());
        int steps = (int) Math.ceil(Math.sqrt(ray.m_82556_()) * 10);
        for (int i = 0; i <= steps; i++) {
            Vec3 at = context.from().add(ray.scale(steps == 0 ? 0 : (double) i / steps));
            BlockPos pos = BlockPos.containing(at.f_82479_, at.f_82480_, at.f_82481_);
            if (!m_8055_(pos).m_60795_()) return new BlockHitResult(pos);
        }
        return new BlockHitResult(null);
    }

    /** A negative distance means no limit. */
    public Player m_45930_(Entity from, double maxDistance) {
        Player nearest = null;
        for (ServerPlayer player : players) {
            double d = player.m_20270_(from);
            if ((maxDistance < 0 || d <= maxDistance) && (nearest == null || d < nearest.m_20270_(from))) nearest = player;
        }
        return nearest;
    }

    /** Posts EntityJoinLevelEvent; a canceled entity stays out. */
    public boolean m_7967_(Entity entity) {
        String what = entity instanceof ItemEntity item ? String.valueOf(ForgeRegistries.ITEMS.getKey(item.getItem().getItem()))
                : String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()));
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
            System.out.println("[world] " + what + " kept out of " + m_46472_().m_135782_());
            return false;
        }
        entities.add(entity);
        if (entity instanceof ServerPlayer player) players.add(player);
        else System.out.printf("[world] %s appears at %.0f, %.0f, %.0f%n", what, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        return true;
    }

    public void removePlayer(ServerPlayer player) {
        entities.remove(player);
        players.remove(player);
    }

    /** Sends the sound to each player in range (16 blocks, more when louder), whose client level plays it. */
    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        double range = volume > 1 ? 16 * volume : 16;
        for (ServerPlayer player : players) {
            LocalPlayer client = player.client();
            if (player != except && client != null && player.m_20182_().m_82546_(new Vec3(x, y, z)).m_82556_() <= range * range)
                client.m_9236_().m_6263_(null, x, y, z, sound, source, volume, pitch);
        }
    }

    /** Loads the chunks around each player, then ticks every entity between the level's start and end ticks. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
        for (ServerPlayer player : List.copyOf(players))
            for (int dx = -2; dx <= 2; dx++)
                for (int dz = -2; dz <= 2; dz++)
                    chunkAt(player.m_20183_().m_7918_(dx * 16, 0, dz * 16));
        for (Entity entity : List.copyOf(entities))
            if (!entity.isRemoved() && entity.m_9236_() == this) entity.tick();
        entities.removeIf(Entity::isRemoved);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
    }
}
