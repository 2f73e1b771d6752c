// Stand-in for the Minecraft class net.minecraft.client.renderer.entity.layers.RenderLayer.
package net.minecraft.client.renderer.entity.layers;

public abstract class RenderLayer<T, M> {
    private final RenderLayerParent<T, M> parent;

    protected RenderLayer(RenderLayerParent<T, M> parent) {
        this.parent = parent;
    }
}
