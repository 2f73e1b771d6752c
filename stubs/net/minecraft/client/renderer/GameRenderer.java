// Stand-in for the Minecraft class net.minecraft.client.renderer.GameRenderer: keeps the post effect.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    private PostChain postEffect;

    /** Loads the effect only when its json is on the classpath, as assets/NAMESPACE/PATH. */
    public void m_109128_(ResourceLocation location) {
        m_109086_();
        if (Thread.currentThread().getContextClassLoader().getResource("assets/" + location.m_135827_() + "/" + location.m_135815_()) == null) {
            System.out.println("[client] failed to load shader: " + location);
            return;
        }
        postEffect = new PostChain(location.toString());
        System.out.println("[client] post effect on: " + location);
    }

    public PostChain m_109149_() {
        return postEffect;
    }

    public void m_109086_() {
        if (postEffect != null) System.out.println("[client] post effect off: " + postEffect.m_110022_());
        postEffect = null;
    }
}
