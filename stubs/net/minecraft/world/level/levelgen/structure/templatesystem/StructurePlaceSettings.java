// Stand-in for the Minecraft class net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructurePlaceSettings {
    private boolean ignoreEntities;

    public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
        this.ignoreEntities = ignoreEntities;
        return this;
    }
}
