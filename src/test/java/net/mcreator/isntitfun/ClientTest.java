/*
 * Client-side checks run through the booted game: how long the horror post shader lasts, the
 * maze's fog, colour and on-screen text, what login does to video options, and which music the
 * sound manager lets through. Each test starts from Game.reset and advances whole ticks.
 */
package net.mcreator.isntitfun;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * Name the renderer reports while the mod's horror shader is active.
     */
    static final String HORROR = "isnt_it_fun:shaders/post/horror_sat.json";

    /**
     * Name of the active post effect, or null when none is loaded.
     */
    static String effect() {
        var effect = Main.client.f_91063_.m_109149_();
        return effect == null ? null : effect.m_110022_();
    }

    @Test
    void horrorShaderRunsForItsTicksAndLeavesOtherEffectsAlone() throws Exception {
        Game.reset(0, 60000);
        ClientRenderSettings.triggerHorrorShader(5);
        Game.tick(1);
        assertEquals(HORROR, effect());
        Game.tick(4);
        assertEquals(HORROR, effect());
        // Triggered for 5 ticks, the shader is still shown after the fifth tick and gone after the
        // sixth.
        Game.tick(1);
        assertNull(effect());
        // An effect loaded from elsewhere must survive a tick once the mod's count is zero.
        Main.client.f_91063_.m_109128_(new ResourceLocation("shaders/post/invert.json"));
        Game.tick(1);
        assertEquals("minecraft:shaders/post/invert.json", effect());
    }

    @Test
    void mazeHasGreyNearFogTheShaderAndTheExitText() throws Exception {
        Game.reset(0, 60000);
        Minecraft mc = Main.client;
        assertFalse(mc.fog.isCanceled());
        assertEquals(0.7F, mc.fogColor.getRed());
        MazeTest.enter(100);
        Game.tick(1);
        assertEquals(HORROR, effect());
        assertTrue(mc.fog.isCanceled());
        assertEquals(1.0F, mc.fog.getNearPlaneDistance());
        assertEquals(16.0F, mc.fog.getFarPlaneDistance());
        assertEquals(0.8F, mc.fogColor.getRed());
        assertEquals(0.8F, mc.fogColor.getBlue());
        GuiGraphics.Text text = mc.gui.drawn.get(0);
        assertEquals("go to exit", text.text());
        // With 427 as the expected scaled screen width, the text spans 384.3 and starts at 21.35.
        assertEquals(427 * 0.9, text.width(), 0.01);
        assertEquals(427 * 0.05, text.left(), 0.01);
        // The top byte of the ARGB colour is alpha: 51 of 255, one fifth.
        assertEquals(51, text.color() >>> 24);
        // The visit lasted 100 ticks, so after 101 ticks in total both the shader and the text are
        // gone.
        Game.tick(100);
        assertNull(effect());
        assertTrue(mc.gui.drawn.isEmpty());
    }

    @Test
    void loginTurnsOffAmbientOcclusionSetsGammaAndSaves() throws Exception {
        Game.reset(0, 60000);
        var options = Main.client.f_91066_;
        options.m_232070_().m_231514_(true);
        options.m_231927_().m_231514_(0.2);
        // The options are set the other way first so the event visibly turns ambient occlusion off
        // and gamma to 1.0; the file check shows they were saved.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Game.player));
        assertFalse(options.m_232070_().get());
        assertEquals(1.0, options.m_231927_().get());
        assertTrue(Files.readString(options.optionsFile.toPath()).contains("ao:false"));
    }

    @Test
    void vanillaMusicIsSilencedAndOtherSoundsPlay() throws Exception {
        Game.reset(0, 60000);
        Main.client.getSoundManager().play(new SimpleSoundInstance(new ResourceLocation("music.overworld.forest"), SoundSource.MUSIC));
        Main.client.getSoundManager().play(new SimpleSoundInstance(new ResourceLocation("block.metal.step"), SoundSource.AMBIENT));
        Main.client.getSoundManager().play(new SimpleSoundInstance(new ResourceLocation("isnt_it_fun", "music"), SoundSource.MUSIC));
        // Only the vanilla music is dropped; a vanilla non-music sound and the mod's own music
        // both play.
        assertEquals(java.util.List.of("minecraft:block.metal.step", "isnt_it_fun:music"), Game.heard());
    }
}
