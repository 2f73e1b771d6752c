package net.mcreator.isntitfun;

import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Server-side handler that plays a random mod track to a random player every 2 to 10 minutes and
 * repeats a phrase on their action bar.
 */
@Mod.EventBusSubscriber(modid = "isnt_it_fun", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CustomAudioSystem {
    private static final Random RANDOM = new Random();

    // Register your audio and text phrases here
    private static final String[] MUSIC_POOL = {
        "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen"
    };

    /**
     * Phrases are chosen on their own, independent of the track.
     */
    private static final String[] MUSIC_PHRASES = {
        "so fun", "is happy", "now you are", "oooojjjjjj", "over", "there", "its so fun", "they are"
    };

    // Set timer constraints. Length between sounds = (2400 + nextInt) / 20 in seconds.
    private static int musicTimerTicks = 2400 + RANDOM.nextInt(9601);

    // State tracking for on-screen text display
    private static ServerPlayer activeTrackPlayer = null;
    private static String activePhrase = "";
    private static int textRemainingTicks = 0;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Runs in every server dimension, so the shared timer drops once per tick per loaded
        // level.
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel world)) {
            return;
        }

        if (world.m_6907_().isEmpty()) {
            return;
        }

        // Handle GUI/Text duration display
        if (activeTrackPlayer != null && textRemainingTicks > 0) {
            // Only the player's own level shows the phrase; it stops once the player has left the
            // server or died.
            if (world.m_6907_().contains(activeTrackPlayer) && activeTrackPlayer.m_6084_()) {
                // Send message every 2 seconds (40 ticks) so it doesn't flicker
                if (textRemainingTicks % 40 == 0) {
                    activeTrackPlayer.m_5661_(Component.m_237113_(activePhrase), true);
                }
                textRemainingTicks--;
            } else if (!activeTrackPlayer.m_6084_()) {
                activeTrackPlayer = null;
                textRemainingTicks = 0;
            }
        }

        // Handle timer and audio playback
        musicTimerTicks--;
        // Reaching zero always resets the timer, even when no sound plays.
        if (musicTimerTicks <= 0) {
            Player randomPlayer = world.m_6907_().get(RANDOM.nextInt(world.m_6907_().size()));
            if (randomPlayer instanceof ServerPlayer targetPlayer) {
                triggerCustomAmbientMusic(world, targetPlayer);
            }
            resetTimer();
        }
    }

    /**
     * Whether a track's phrase is still being shown on screen.
     */
    public static boolean isAudioActive() {
        return textRemainingTicks > 0;
    }

    public static void resetTimer() {
        musicTimerTicks = 2400 + RANDOM.nextInt(9601);
    }

    // Plays a random track with a random phrase
    public static void triggerCustomAmbientMusic(ServerLevel world, ServerPlayer player) {
        // Automatically pull a random phrase if one is not manually passed
        String randomPhrase = MUSIC_PHRASES[RANDOM.nextInt(MUSIC_PHRASES.length)];
        triggerCustomAmbientMusic(world, player, randomPhrase);
    }

    // Play a random track and show the phrase to the player
    public static void triggerCustomAmbientMusic(ServerLevel world, ServerPlayer player, String customPhrase) {
        String selectedTrack = MUSIC_POOL[RANDOM.nextInt(MUSIC_POOL.length)];
        // Missing sound IDs give null, and then nothing plays and no text is shown.
        SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("isnt_it_fun", selectedTrack));

        if (soundEvent != null) {
            world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), soundEvent, SoundSource.MUSIC, 1.0f, 1.0f);

            // Store state so the server tick can render the on-screen text for the duration of the song
            activeTrackPlayer = player;
            activePhrase = customPhrase;
            
            // Assumed track length
            int trackLengthSeconds = 45; 
            // 45 seconds is 900 ticks; this fixed length does not depend on the track chosen.
            textRemainingTicks = trackLengthSeconds * 20;
            
            // Send instantaneous first notification
            activeTrackPlayer.m_5661_(Component.m_237113_(activePhrase), true);
        }
    }

    /**
     * With playText true a random phrase is used; with false the sound plays and any phrase being
     * shown stays as it is.
     */
    public static void triggerCustomAmbientMusic(ServerLevel world, ServerPlayer player, boolean playText) {
        if (playText) {
            triggerCustomAmbientMusic(world, player);
        } else {
            // Play the audio track without updating or activating the GUI text renderer
            String selectedTrack = MUSIC_POOL[RANDOM.nextInt(MUSIC_POOL.length)];
            SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("isnt_it_fun", selectedTrack));
            if (soundEvent != null) {
                world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), soundEvent, SoundSource.MUSIC, 1.0f, 1.0f);
            }
        }
    }
}
