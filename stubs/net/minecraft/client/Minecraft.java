// Stand-in for the Minecraft class net.minecraft.client.Minecraft: the client of the integrated game.
package net.minecraft.client;

import java.io.File;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public final GameRenderer f_91063_ = new GameRenderer();
    public final Options f_91066_;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    private final SoundManager soundManager = new SoundManager();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers;
    private ServerPlayer serverPlayer;
    /** What the last frame posted, after the handlers. */
    public ViewportEvent.RenderFog fog;
    public ViewportEvent.ComputeFogColor fogColor;
    public GuiGraphics gui;
    private String lastFrame = "";

    public Minecraft(File gameDirectory) {
        instance = this;
        f_91066_ = new Options(gameDirectory);
        // Renderers are built once here, from the providers registered by then; the game builds
        // them in its entity render dispatcher on every resource reload.
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        renderers.forEach((type, renderer) -> System.out.println("[client] entity renderer " + renderer.getClass().getSimpleName()));
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    /** Joins the integrated server as its player. */
    public void join(ServerPlayer player) {
        serverPlayer = player;
        f_91073_ = new ClientLevel(player.m_9236_().m_46472_());
        f_91074_ = new LocalPlayer(f_91073_, player.m_20148_());
    }

    /** The level follows the player's dimension; then the client tick is posted. */
    public void tick() {
        if (serverPlayer != null && f_91073_.m_46472_() != serverPlayer.m_9236_().m_46472_()) {
            f_91073_ = new ClientLevel(serverPlayer.m_9236_().m_46472_());
            f_91074_.setLevel(f_91073_);
            System.out.println("[client] now in " + f_91073_.m_46472_().m_135782_());
        }
        // Only the two events are posted here; the game's client tick also runs the level, the
        // player and the screens.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** One frame: fog, fog colour and the GUI; prints the frame when it differs from the last. */
    public void render() {
        // Fog planes, fog colour and GUI size are fixed here; in the game they follow render
        // distance, biome, time of day and window size.
        fog = new ViewportEvent.RenderFog(176, 192);
        boolean fogSet = MinecraftForge.EVENT_BUS.post(fog);
        fogColor = new ViewportEvent.ComputeFogColor(0.7F, 0.8F, 1.0F);
        MinecraftForge.EVENT_BUS.post(fogColor);
        gui = new GuiGraphics(427, 240);
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(gui));
        StringBuilder frame = new StringBuilder(String.format("fog %.0f to %.0f, colour %.1f %.1f %.1f",
                fogSet ? fog.getNearPlaneDistance() : 176, fogSet ? fog.getFarPlaneDistance() : 192, fogColor.getRed(), fogColor.getGreen(), fogColor.getBlue()));
        gui.drawn.forEach(t -> frame.append(String.format(", HUD \"%s\" at x %.0f, %.0f wide, alpha %d", t.text(), t.left(), t.width(), t.color() >>> 24)));
        if (!frame.toString().equals(lastFrame)) System.out.println("[frame] " + frame);
        lastFrame = frame.toString();
    }
}
