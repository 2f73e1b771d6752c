// Stand-in for the Minecraft class net.minecraft.client.resources.sounds.SoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation m_7904_();
}
