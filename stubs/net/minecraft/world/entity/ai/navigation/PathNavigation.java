// Stand-in for the Minecraft class net.minecraft.world.entity.ai.navigation.PathNavigation.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    private boolean inProgress;

    public void m_26573_() {
        inProgress = false;
    }
}
