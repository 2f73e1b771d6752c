// Stand-in for the Minecraft class net.minecraft.world.entity.item.ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        // The entity type is null here, and no random starting motion is set as in Minecraft.
        super(null, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    public void m_32060_() {
        pickupDelay = 10;
    }

    public int getPickupDelay() {
        return pickupDelay;
    }

    public ItemStack getItem() {
        return item;
    }
}
