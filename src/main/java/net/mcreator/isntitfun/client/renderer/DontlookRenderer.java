/*
 * Draws Dontlook entities with the standard humanoid model plus an armor layer, always sampling
 * one fixed static-screen texture.
 */
package net.mcreator.isntitfun.client.renderer;

import net.mcreator.isntitfun.entity.DontlookEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class DontlookRenderer extends HumanoidMobRenderer<DontlookEntity, HumanoidModel<DontlookEntity>> {

    public DontlookRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, which is half a block.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        // The armor layer uses two further humanoid models, each baked from its own model layer.
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(DontlookEntity entity) {
        return new ResourceLocation("isnt_it_fun:textures/entities/static_screen.png");
    }

    @Override
    protected boolean m_5936_(DontlookEntity entity) {
        // Returns true for every entity, whatever its state.
        return true;
    }
}
