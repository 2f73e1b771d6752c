// Stand-in for the Minecraft class net.minecraft.world.level.material.FluidState.
package net.minecraft.world.level.material;

public class FluidState {
    private final boolean fluid;

    public FluidState(boolean fluid) {
        this.fluid = fluid;
    }

    public boolean m_76178_() {
        return !fluid;
    }
}
