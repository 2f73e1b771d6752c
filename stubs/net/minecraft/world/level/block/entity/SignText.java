// Stand-in for the Minecraft class net.minecraft.world.level.block.entity.SignText.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;

/**
 * No filtered messages, colour or glow here, unlike Minecraft's sign text.
 */
public class SignText {
    private final Component[] messages;

    public SignText() {
        this(new Component[] { Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_("") });
    }

    private SignText(Component[] messages) {
        this.messages = messages;
    }

    public SignText m_276913_(int line, Component text) {
        Component[] copy = messages.clone();
        copy[line] = text;
        return new SignText(copy);
    }

    public Component getMessage(int line) {
        return messages[line];
    }
}
