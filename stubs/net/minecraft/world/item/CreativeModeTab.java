// Stand-in for the Minecraft class net.minecraft.world.item.CreativeModeTab.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
    private final List<Item> displayItems = new ArrayList<>();

    /**
     * Starts empty and is never filled here.
     */
    public List<Item> getDisplayItems() {
        return displayItems;
    }
}
