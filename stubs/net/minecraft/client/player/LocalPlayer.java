// Stand-in for the Minecraft class net.minecraft.client.player.LocalPlayer.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /** Every action-bar text shown, in order. */
    public final List<String> actionBar = new ArrayList<>();

    public LocalPlayer(ClientLevel level, UUID uuid) {
        super(level);
        setUUID(uuid);
    }

    @Override
    public void m_5661_(Component message, boolean onActionBar) {
        if (onActionBar) actionBar.add(message.getString());
        System.out.println("[" + (onActionBar ? "action bar" : "chat") + "] " + message.getString());
    }
}
