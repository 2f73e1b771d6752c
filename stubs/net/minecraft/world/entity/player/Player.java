// Stand-in for the Minecraft class net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    protected Player(Level level) {
        // Only max health 20 and speed 0.1 here; Minecraft's player also has attack damage and
        // more.
        super(null, level, new AttributeSupplier(Map.of(Attributes.f_22276_, 20.0, Attributes.f_22279_, 0.1)));
    }

    public abstract void m_5661_(Component message, boolean actionBar);

    @Override
    protected float eyeHeight() {
        return 1.62F;
    }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
