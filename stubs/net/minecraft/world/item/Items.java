// Stand-in for the Minecraft class net.minecraft.world.item.Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42485_ = register("porkchop");
    public static final Item f_42579_ = register("beef");
    public static final Item f_42581_ = register("chicken");
    public static final Item f_42658_ = register("mutton");
    public static final Item f_42697_ = register("rabbit");

    /**
     * Plain items here, without the food properties Minecraft gives the meats.
     */
    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
