/*
 * Registers the dontlook monster type under the mod's namespace and, as a mod-bus subscriber,
 * supplies its attribute set when the attribute-creation event fires; the spawn egg in the item
 * registry points at this type.
 */
package net.mcreator.isntitfun.init;

import net.mcreator.isntitfun.entity.DontlookEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IsntItFunModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "isnt_it_fun");
	public static final RegistryObject<EntityType<DontlookEntity>> DONTLOOK = REGISTRY.register("dontlook",
			() -> EntityType.Builder.<DontlookEntity>m_20704_(DontlookEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("dontlook"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// By the time this event fires the entity registry has filled, so DONTLOOK.get() resolves;
		// the builder is finished into the type's attribute map here.
		event.put(DONTLOOK.get(), DontlookEntity.createAttributes().m_22265_());
	}
}
