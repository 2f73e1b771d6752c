// Stand-in for the Minecraft class net.minecraft.client.gui.GuiGraphics: records the text drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    /** Text drawn, in screen units: its left, top and width. */
    public record Text(String text, float left, float top, float width, int color) {
    }

    public final List<Text> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private final int width;
    private final int height;

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Records the text at its pose-mapped point with its scaled width and ignores shadow; the game
     * draws the text, with a shadow when asked.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        float[] at = pose.apply(x, y);
        drawn.add(new Text(text, at[0], at[1], font.m_92895_(text) * at[2], color));
        return x + font.m_92895_(text);
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public int m_280182_() {
        return width;
    }

    public int m_280206_() {
        return height;
    }
}
