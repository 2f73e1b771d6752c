// Stand-in for the Minecraft class net.minecraft.client.resources.sounds.SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

/**
 * Holds only location and source here; the game's instance also carries volume, pitch and
 * position.
 */
public record SimpleSoundInstance(ResourceLocation m_7904_, SoundSource source) implements SoundInstance {
}
