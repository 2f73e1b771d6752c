// Stand-in for the Minecraft class net.minecraft.world.entity.ai.control.LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.phys.Vec3;

public class LookControl {
    private Vec3 wanted;

    /**
     * yMax and xMax are ignored here.
     */
    public void m_24950_(double x, double y, double z, float yMax, float xMax) {
        wanted = new Vec3(x, y, z);
    }
}
