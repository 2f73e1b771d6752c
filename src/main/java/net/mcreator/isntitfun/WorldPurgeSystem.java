/*
 * Removes generated plants and vanilla mobs from the world and, on the client, silences vanilla
 * music. When a chunk loads on the server, onChunkLoad walks its 256 columns and passes each block
 * near the surface to isPlantToRemove, overwriting matches with air. onEntityJoin cancels the join
 * of any Mob whose entity type key lies in the minecraft namespace. The nested client-only
 * ClientSoundPurge drops minecraft sounds whose path begins with music. The static handlers are
 * wired through the class annotations and share no state.
 */
package net.mcreator.isntitfun;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "isnt_it_fun", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WorldPurgeSystem {

    public WorldPurgeSystem() {
        // Registra l'istanza sull'EventBus
        MinecraftForge.EVENT_BUS.register(this);
    }

    // --- 1. PURGA PIANTE (Server Only) ---
    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Chunk loads on the client are ignored, and only LevelChunk instances are edited; any
        // other ChunkAccess kind passes untouched.
        if (event.getLevel() instanceof ServerLevel level) {
            ChunkAccess chunk = event.getChunk();
            if (chunk instanceof LevelChunk levelChunk) {
                // minX and minZ shift the local column indices 0..15 into world coordinates. One
                // mutable position is reused for every lookup instead of allocating a new one per
                // block.
                int minX = chunk.m_7697_().m_45604_();
                int minZ = chunk.m_7697_().m_45605_();
                BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

                for (int x = 0; x < 16; x++) {
                    for (int z = 0; z < 16; z++) {
                        // Controlla sopra e sotto la superficie
                        int surfaceY = chunk.m_5885_(Heightmap.Types.WORLD_SURFACE, x, z);
                        // The scan runs from six blocks above to four below the surface height,
                        // both ends included. A surface value of 64 checks y = 70 down to 60,
                        // which is eleven blocks per column and 2816 per chunk.
                        int topY = surfaceY + 6;
                        int bottomY = surfaceY - 4;

                        for (int y = topY; y >= bottomY; y--) {
                            mutablePos.m_122178_(minX + x, y, minZ + z);
                            BlockState state = levelChunk.m_8055_(mutablePos);

                            // The replacement writes straight into the chunk rather than through
                            // the level. Both halves of a two-block plant match, so each half is
                            // cleared separately.
                            if (isPlantToRemove(state)) {
                                // Rimuove fiori/piante convertendole in aria
                                levelChunk.m_6978_(mutablePos, Blocks.f_50016_.m_49966_(), false);
                            }
                        }
                    }
                }
            }
        }
    }

    // Helper: Definisce quali blocchi sono considerati piante da rimuovere
    private static boolean isPlantToRemove(BlockState state) {
        // Air returns false at once, before any tag or class check runs.
        if (state.m_60795_()) return false;

        // Controllo tramite i TAG dei blocchi
        if (state.m_204336_(BlockTags.f_13041_) || state.m_204336_(BlockTags.f_13073_) || state.m_204336_(BlockTags.f_13104_)) {
            // Membership in any one of the three tags is enough. Other states fall through to the
            // class test and then to the fixed list of blocks.
            return true;
        }

        // Fallback classico: Controlla le classi di blocco
        Block block = state.m_60734_();
        
        // Controllo dell'erba alta, fiori, funghi e altre piante generiche
        if (block instanceof BushBlock || block instanceof DoublePlantBlock) return true;
        
        // Controlli specifici
        return  block == Blocks.f_50034_ || block == Blocks.f_50359_ ||
                block == Blocks.f_50035_ || block == Blocks.f_50360_ ||
                block == Blocks.f_50036_ || block == Blocks.f_50191_ ||
                block == Blocks.f_152475_ || block == Blocks.f_152540_ || block == Blocks.f_50196_ ||
                block == Blocks.f_50130_ || block == Blocks.f_50571_ || block == Blocks.f_50570_
                || block == Blocks.f_152545_ || block == Blocks.f_152546_ ||
                block == Blocks.f_152547_ || block == Blocks.f_152548_ || block == Blocks.f_220831_
                || block == Blocks.f_50694_ || block == Blocks.f_50654_ || block == Blocks.f_50693_
                || block == Blocks.f_50702_ || block == Blocks.f_50703_ || block == Blocks.f_50704_
                || block == Blocks.f_50653_ || block == Blocks.f_152538_ || block == Blocks.f_152539_;
    }

    // --- 2. PURGA ENTITÀ ---
    // Cancella qualsiasi mob con namespace "minecraft" all'ingresso nel mondo
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Only Mob subclasses are examined, so entities such as players or dropped items always
        // join.
        if (event.getEntity() instanceof Mob mob) {
            // Recupera il namespace dell'entità (es. "minecraft" vs "isnt_it_fun")
            ResourceLocation res = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
            // A type with no registry key leaves the event alone.
            if (res != null) {
                String namespace = res.m_135827_();
                // The match is on the namespace alone and is case-sensitive. minecraft:zombie is
                // refused, while any type registered under isnt_it_fun joins normally.
                if (namespace.equals("minecraft")) {
                    event.setCanceled(true);
                }
            }
        }
    }

    // --- 3. PURGA MUSICA (Client Only) ---
    // Rimuove i suoni che iniziano con "music" nel namespace "minecraft" (es. minecraft:music.menu)
    @Mod.EventBusSubscriber(modid = "isnt_it_fun", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientSoundPurge {
        
        /**
         * The nested class is subscribed only on the client dist, so a dedicated server never
         * loads this handler.
         */
        @SubscribeEvent
        public static void onPlaySound(PlaySoundEvent event) {
            // Controllo di sicurezza: il suono esiste?
            if (event.getSound() != null && event.getSound().m_7904_() != null) {
                ResourceLocation loc = event.getSound().m_7904_();

                // Verifica condizioni: Vanilla + Musica (path che inizia con music)
                if (loc.m_135827_().equals("minecraft") && loc.m_135815_().startsWith("music")) {
                    // With the sound set to null, nothing is played. The prefix test covers every
                    // path that starts with music: minecraft:music.menu matches, while
                    // minecraft:block.note_block.harp does not.
                    event.setSound(null); // Cancella l'evento audio
                }
            }
        }
    }
}
