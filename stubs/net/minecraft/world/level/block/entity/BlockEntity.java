// Stand-in for the Minecraft class net.minecraft.world.level.block.entity.BlockEntity.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
    private boolean changed;

    /**
     * Only sets a flag; Minecraft also marks the chunk as needing a save.
     */
    public void m_6596_() {
        changed = true;
    }
}
