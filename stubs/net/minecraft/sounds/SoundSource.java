// Stand-in for the Minecraft class net.minecraft.sounds.SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Minecraft has more categories.
     */
    MUSIC, HOSTILE, AMBIENT
}
