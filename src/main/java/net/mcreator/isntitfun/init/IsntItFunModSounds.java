package net.mcreator.isntitfun.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each entry links an id under isnt_it_fun to a SoundEvent with the same path, which must match a
 * sound defined in the mod's sound list for audio to play.
 */
public class IsntItFunModSounds {
   public static final DeferredRegister<SoundEvent> REGISTRY;
   public static final RegistryObject<SoundEvent> TWO;
   public static final RegistryObject<SoundEvent> THREE;
   public static final RegistryObject<SoundEvent> NINE;
   public static final RegistryObject<SoundEvent> FIVE;
   public static final RegistryObject<SoundEvent> ENTITYSPAWNS;
   public static final RegistryObject<SoundEvent> ENTITYSPAWNS2;
   public static final RegistryObject<SoundEvent> ENTITYSPAWNS3;
   public static final RegistryObject<SoundEvent> ENTITYSPAWNS4;
   public static final RegistryObject<SoundEvent> FOUR;
   public static final RegistryObject<SoundEvent> SIX;
   public static final RegistryObject<SoundEvent> SEVEN;
   public static final RegistryObject<SoundEvent> EIGHT;
   public static final RegistryObject<SoundEvent> ONE;
   public static final RegistryObject<SoundEvent> ELEVEN;
   public static final RegistryObject<SoundEvent> TEN;
   public static final RegistryObject<SoundEvent> PURGATORYSOUND;
   public static final RegistryObject<SoundEvent> TWELVE;
   public static final RegistryObject<SoundEvent> THIRTEEN;

   static {
      // Fields are assigned in this static block in a fixed order; the REGISTRY must come first
      // because each later register call depends on it.
      REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "isnt_it_fun");
      // The supplier runs only when the registry fires, so nothing is built at class load.
      TWO = REGISTRY.register("two", () -> {
         // A variable-range event is used, so hearing distance follows the volume at which it is
         // played.
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "two"));
      });
      THREE = REGISTRY.register("three", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "three"));
      });
      NINE = REGISTRY.register("nine", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "nine"));
      });
      FIVE = REGISTRY.register("five", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "five"));
      });
      ENTITYSPAWNS = REGISTRY.register("entityspawns", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "entityspawns"));
      });
      ENTITYSPAWNS2 = REGISTRY.register("entityspawns2", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "entityspawns2"));
      });
      ENTITYSPAWNS3 = REGISTRY.register("entityspawns3", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "entityspawns3"));
      });
      ENTITYSPAWNS4 = REGISTRY.register("entityspawns4", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "entityspawns4"));
      });
      FOUR = REGISTRY.register("four", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "four"));
      });
      SIX = REGISTRY.register("six", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "six"));
      });
      SEVEN = REGISTRY.register("seven", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "seven"));
      });
      EIGHT = REGISTRY.register("eight", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "eight"));
      });
      ONE = REGISTRY.register("one", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "one"));
      });
      ELEVEN = REGISTRY.register("eleven", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "eleven"));
      });
      TEN = REGISTRY.register("ten", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "ten"));
      });
      PURGATORYSOUND = REGISTRY.register("purgatorysound", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "purgatorysound"));
      });
      TWELVE = REGISTRY.register("twelve", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "twelve"));
      });
      THIRTEEN = REGISTRY.register("thirteen", () -> {
         return SoundEvent.m_262824_(new ResourceLocation("isnt_it_fun", "thirteen"));
      });
   }
}
