// Stand-in for the Minecraft class net.minecraft.client.renderer.entity.layers.RenderLayerParent.
package net.minecraft.client.renderer.entity.layers;

public interface RenderLayerParent<T, M> {
}
