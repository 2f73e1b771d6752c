// Stand-in for the Minecraft class net.minecraft.server.level.ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /** The client playing as this player, when it is this game's client. */
    public LocalPlayer client() {
        Minecraft mc = Minecraft.m_91087_();
        return mc != null && mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(m_20148_()) ? mc.f_91074_ : null;
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        LocalPlayer client = client();
        if (client != null) client.m_5661_(message, actionBar);
    }

    /** Moves the player into the level, at the place and rotation. */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        // Unlike Forge, a move to another level posts no dimension-change event here.
        if (level != m_9236_()) {
            ((ServerLevel) m_9236_()).removePlayer(this);
            setLevel(level);
            level.m_7967_(this);
        }
        m_7678_(x, y, z, yRot, xRot);
    }
}
