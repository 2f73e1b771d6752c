/*
 * Client-only handlers change how the game looks in the the_maze dimension and during timed shader
 * bursts. A tick handler keeps the horror post shader loaded while shaderTicksRemaining is
 * positive or the player is in the maze, and otherwise unloads it, but only when it is this
 * shader. In the maze, the fog handlers pull fog close and grey, and a HUD handler draws a faint,
 * screen-wide message. On login, two option values are set and the options are saved.
 */
package net.mcreator.isntitfun;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "isnt_it_fun", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientRenderSettings {

    private static final ResourceLocation MAZE_DIMENSION_LOCATION = new ResourceLocation("isnt_it_fun", "the_maze");
    private static final ResourceLocation HORROR_SHADER = new ResourceLocation("isnt_it_fun", "shaders/post/horror_sat.json");

    /**
     * Counts down once per client tick outside the maze; triggerHorrorShader overwrites it rather
     * than adding to it.
     */
    private static int shaderTicksRemaining = 0;

    public static void triggerHorrorShader(int ticks) {
        shaderTicksRemaining = ticks;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        boolean inMaze = isPlayerInMaze();
        boolean shouldHaveShader = (shaderTicksRemaining > 0) || inMaze;

        if (shouldHaveShader) {
            if (mc.f_91063_.m_109149_() == null || 
                !mc.f_91063_.m_109149_().m_110022_().equals(HORROR_SHADER.toString())) {
                mc.f_91063_.m_109128_(HORROR_SHADER);
            }
        } else {
            // Unloads only when the loaded effect is this shader, so another effect is left in
            // place.
            if (mc.f_91063_.m_109149_() != null && 
                mc.f_91063_.m_109149_().m_110022_().equals(HORROR_SHADER.toString())) {
                mc.f_91063_.m_109086_();
            }
        }

        if (inMaze) {
            // Being in the maze zeroes the timer, so a burst started there ends as soon as the
            // player leaves.
            shaderTicksRemaining = 0;
        } else if (shaderTicksRemaining > 0) {
            shaderTicksRemaining--;
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Forge posts the login on the logical server; this class is only registered on a client,
        // whose options are the ones to change.
        applyClassicLighting();
    }

    public static void applyClassicLighting() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91066_ != null) {
            mc.f_91066_.m_232070_().m_231514_(false);
            mc.f_91066_.m_231927_().m_231514_(1.0);
            mc.f_91066_.m_92169_();
        }
    }

    private static boolean isPlayerInMaze() {
        Minecraft mc = Minecraft.m_91087_();
        return mc.f_91073_ != null &&
               mc.f_91073_.m_46472_().m_135782_().equals(MAZE_DIMENSION_LOCATION);
    }

    @SubscribeEvent
    public static void onFogRender(ViewportEvent.RenderFog event) {
        if (isPlayerInMaze()) {
            event.setNearPlaneDistance(1.0F);
            event.setFarPlaneDistance(16.0F);
            // Forge applies the changed plane distances only when the fog event is canceled.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onFogColors(ViewportEvent.ComputeFogColor event) {
        if (isPlayerInMaze()) {
            event.setRed(0.8F);
            event.setGreen(0.8F);
            event.setBlue(0.8F);
        }
    }

    // HUD Text Rendering logic
    private static final String[] MAZE_MESSAGES = {
        "go to exit"
    };

    private static final long MESSAGE_CYCLE_MILLIS = 10000; 

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        if (!isPlayerInMaze()) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91062_ == null) return;

        long now = System.currentTimeMillis();
        // With one message the index is always 0; with n messages it would advance every 10
        // seconds.
        int index = (int) ((now / MESSAGE_CYCLE_MILLIS) % MAZE_MESSAGES.length);
        String message = MAZE_MESSAGES[index];

        GuiGraphics gui = event.getGuiGraphics();
        int screenWidth = gui.m_280182_();
        int screenHeight = gui.m_280206_();
        
        PoseStack pose = gui.m_280168_();
        pose.m_85836_();

        int textWidth = mc.f_91062_.m_92895_(message);
        
        // Scales the text to span 90% of the GUI width: width 480 and text 50 wide gives 8.64.
        float scale = ((screenWidth * 0.9F) / textWidth);

        pose.m_252880_(screenWidth / 2.0F, screenHeight / 2.0F, 0);
        pose.m_85841_(scale, scale, scale);

        // Change this to change the alpha
        int alpha = 51; 

        // Alpha 51 of 255 is about 20% opacity; shifted into the top byte with white, this gives
        // 0x33FFFFFF.
        int color = (alpha << 24) | 0xFFFFFF;
        
        // The x of -textWidth / 2 centers the text on the translated screen center, and the scale
        // applies around that point.
        gui.m_280056_(mc.f_91062_, message, -textWidth / 2, -4, color, false);
        
        // Pops the entry pushed earlier, so the translate and scale do not carry into later GUI
        // drawing.
        pose.m_85849_();
    }
}
