/*
 * Declares the mod's sound events in a deferred register under the isnt_it_fun namespace. Every
 * entry is a variable-range event whose location repeats its registry name, and each field yields
 * its event once registration has run.
 */
package net.mcreator.isntitfun.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IsntItFunModSounds {
    /**
     * The namespace here must match the one in each ResourceLocation below. The registry key is
     * built from this namespace plus the name, while the event carries its own location, so a
     * mismatch would leave the two disagreeing.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "isnt_it_fun");
    // Each supplier runs only when the registry fires, so nothing is built at class load. A
    // variable-range event is used, so hearing distance follows the volume at which it is played.
    public static final RegistryObject<SoundEvent> TWO = REGISTRY.register("two", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "two")));
    /**
     * Each name string appears twice, once as the registry name and once as the location path. For
     * THREE both give isnt_it_fun:three, and changing only one of them splits the key from the
     * event's own ID.
     */
    public static final RegistryObject<SoundEvent> THREE = REGISTRY.register("three", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "three")));
    public static final RegistryObject<SoundEvent> NINE = REGISTRY.register("nine", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "nine")));
    public static final RegistryObject<SoundEvent> FIVE = REGISTRY.register("five", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "five")));
    /**
     * ENTITYSPAWNS through ENTITYSPAWNS4 are four distinct events: isnt_it_fun:entityspawns, then
     * entityspawns2 to entityspawns4.
     */
    public static final RegistryObject<SoundEvent> ENTITYSPAWNS = REGISTRY.register("entityspawns", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "entityspawns")));
    public static final RegistryObject<SoundEvent> ENTITYSPAWNS2 = REGISTRY.register("entityspawns2", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "entityspawns2")));
    public static final RegistryObject<SoundEvent> ENTITYSPAWNS3 = REGISTRY.register("entityspawns3", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "entityspawns3")));
    public static final RegistryObject<SoundEvent> ENTITYSPAWNS4 = REGISTRY.register("entityspawns4", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "entityspawns4")));
    public static final RegistryObject<SoundEvent> FOUR = REGISTRY.register("four", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "four")));
    public static final RegistryObject<SoundEvent> SIX = REGISTRY.register("six", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "six")));
    public static final RegistryObject<SoundEvent> SEVEN = REGISTRY.register("seven", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "seven")));
    public static final RegistryObject<SoundEvent> EIGHT = REGISTRY.register("eight", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "eight")));
    /**
     * Declaration order is not numeric, with ONE placed after EIGHT. IDs come from the strings, so
     * reordering the fields changes no ID.
     */
    public static final RegistryObject<SoundEvent> ONE = REGISTRY.register("one", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "one")));
    public static final RegistryObject<SoundEvent> ELEVEN = REGISTRY.register("eleven", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "eleven")));
    public static final RegistryObject<SoundEvent> TEN = REGISTRY.register("ten", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "ten")));
    /**
     * PURGATORYSOUND follows the same pattern and yields isnt_it_fun:purgatorysound.
     */
    public static final RegistryObject<SoundEvent> PURGATORYSOUND = REGISTRY.register("purgatorysound", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "purgatorysound")));
    public static final RegistryObject<SoundEvent> TWELVE = REGISTRY.register("twelve", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "twelve")));
    public static final RegistryObject<SoundEvent> THIRTEEN = REGISTRY.register("thirteen", () -> SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "thirteen")));
}
