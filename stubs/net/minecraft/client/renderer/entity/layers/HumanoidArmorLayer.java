// Stand-in for the Minecraft class net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    public final A innerModel;
    public final A outerModel;

    /**
     * The model manager is dropped here; the game takes the armor-trim atlas from it.
     */
    public HumanoidArmorLayer(RenderLayerParent<T, M> parent, A innerModel, A outerModel, ModelManager modelManager) {
        super(parent);
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }
}
