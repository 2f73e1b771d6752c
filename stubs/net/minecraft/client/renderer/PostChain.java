// Stand-in for the Minecraft class net.minecraft.client.renderer.PostChain.
package net.minecraft.client.renderer;

public class PostChain {
    private final String name;

    public PostChain(String name) {
        this.name = name;
    }

    public String m_110022_() {
        return name;
    }
}
