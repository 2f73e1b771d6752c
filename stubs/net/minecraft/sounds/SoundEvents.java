// Stand-in for the Minecraft class net.minecraft.sounds.SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12062_ = SoundEvent.m_262824_(new ResourceLocation("block.metal.break"));
    public static final SoundEvent f_12064_ = SoundEvent.m_262824_(new ResourceLocation("block.metal.hit"));
    public static final SoundEvent f_12068_ = SoundEvent.m_262824_(new ResourceLocation("block.metal.step"));
}
