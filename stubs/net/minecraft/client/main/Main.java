// Stand-in for the Minecraft class net.minecraft.client.main.Main: starts the integrated game with the mods and plays N ticks.
package net.minecraft.client.main;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static MinecraftServer server;
    public static Minecraft client;
    public static ServerPlayer player;

    public static void main(String[] args) throws Exception {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
        boot();
        for (int i = 0; i < ticks; i++) {
            walk();
            tick();
        }
        System.out.printf("[game] %d ticks played; the player is at %.0f, %.0f, %.0f in %s%n", ticks, player.m_20185_(),
                player.m_20186_(), player.m_20189_(), player.m_9236_().m_46472_().m_135782_());
        server.logout(player);
    }

    /** Loads the mods, starts the server and the client and logs one player in; once a run. */
    public static synchronized void boot() throws Exception {
        if (server != null) return;
        ModLoader.loadMods();
        client = new Minecraft(new File(System.getProperty("minecraft.gameDir", "run")));
        server = new MinecraftServer();
        player = server.login();
        client.join(player);
        System.out.println("[game] logged in at " + player.m_20183_() + " in " + player.m_9236_().m_46472_().m_135782_());
        client.getSoundManager().play(new SimpleSoundInstance(new ResourceLocation("music.game"), SoundSource.MUSIC));
    }

    /** The player walks forward, at its movement speed. */
    public static void walk() {
        Vec3 look = player.m_20154_();
        double speed = player.m_21051_(Attributes.f_22279_).getValue() * 2;
        player.m_20256_(new Vec3(look.f_82479_, 0, look.f_82481_).m_82541_().scale(speed));
    }

    /** The server ticks, then the client ticks and renders a frame. */
    public static void tick() {
        server.tick();
        client.tick();
        client.render();
    }
}
