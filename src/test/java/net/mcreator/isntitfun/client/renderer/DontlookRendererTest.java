/*
 * Checks that, after Game.reset, the renderer the client holds for the DONTLOOK type gives the
 * static screen texture for a fresh overworld entity, answers true to m_5936_ and has a
 * HumanoidArmorLayer as the first of its layers.
 */
package net.mcreator.isntitfun.client.renderer;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.isntitfun.Game;
import net.mcreator.isntitfun.entity.DontlookEntity;
import net.mcreator.isntitfun.init.IsntItFunModEntities;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import org.junit.jupiter.api.Test;

class DontlookRendererTest {
    @Test
    void registeredRendererShowsStaticScreenAndShakes() throws Exception {
        Game.reset(0, -5000);
        // The cast throws ClassCastException if a renderer of another class was registered for
        // this type.
        DontlookRenderer renderer = (DontlookRenderer) Main.client.renderers.get(IsntItFunModEntities.DONTLOOK.get());
        DontlookEntity entity = IsntItFunModEntities.DONTLOOK.get().m_20615_(Game.overworld);
        assertEquals("isnt_it_fun:textures/entities/static_screen.png", renderer.m_5478_(entity).toString());
        assertTrue(renderer.m_5936_(entity));
        assertInstanceOf(HumanoidArmorLayer.class, renderer.layers.get(0));
    }
}
