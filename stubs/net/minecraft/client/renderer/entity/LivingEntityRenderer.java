// Stand-in for the Minecraft class net.minecraft.client.renderer.entity.LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final M model;
    protected final float shadowRadius;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    /**
     * Always false here; the game's version answers whether the entity is fully frozen.
     */
    protected boolean m_5936_(T entity) {
        return false;
    }
}
