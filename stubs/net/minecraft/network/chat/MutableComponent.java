// Stand-in for the Minecraft class net.minecraft.network.chat.MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;

    MutableComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }
}
