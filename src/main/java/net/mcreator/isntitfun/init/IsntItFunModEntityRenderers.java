/*
 * On the client's mod bus, binds the DONTLOOK entity type to DontlookRenderer when renderers are
 * registered. The constructor reference serves as the factory that receives the renderer context.
 */
package net.mcreator.isntitfun.init;

import net.mcreator.isntitfun.client.renderer.DontlookRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class IsntItFunModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(IsntItFunModEntities.DONTLOOK.get(), DontlookRenderer::new);
	}
}
