// Stand-in for the Minecraft class net.minecraft.client.sounds.SoundManager.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager {
    /** Every sound played, in order. */
    public final List<SoundInstance> heard = new ArrayList<>();

    /** Posts PlaySoundEvent and plays the sound that is left, if any. */
    public void play(SoundInstance sound) {
        PlaySoundEvent event = new PlaySoundEvent(sound);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getSound() == null) {
            System.out.println("[sound] silenced " + sound.m_7904_());
            return;
        }
        heard.add(event.getSound());
        System.out.println("[sound] heard " + event.getSound().m_7904_());
    }
}
