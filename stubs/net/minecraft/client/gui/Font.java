// Stand-in for the Minecraft class net.minecraft.client.gui.Font: every glyph 6 wide.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) {
        // Widths in Minecraft's Font vary per glyph.
        return text.length() * 6;
    }
}
