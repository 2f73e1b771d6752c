// Stand-in for the Minecraft class com.mojang.blaze3d.vertex.PoseStack (2D: a translation and a scale).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<float[]> stack = new ArrayDeque<>();
    private float[] pose = { 0, 0, 1, 1 };

    public void m_85836_() {
        stack.push(pose.clone());
    }

    public void m_85849_() {
        pose = stack.pop();
    }

    /**
     * Ignores z; Minecraft's PoseStack also translates along z.
     */
    public void m_252880_(float x, float y, float z) {
        pose[0] += pose[2] * x;
        pose[1] += pose[3] * y;
    }

    public void m_85841_(float x, float y, float z) {
        pose[2] *= x;
        pose[3] *= y;
    }

    /** The screen point of a point in the current pose. */
    public float[] apply(float x, float y) {
        return new float[] { pose[0] + pose[2] * x, pose[1] + pose[3] * y, pose[2] };
    }
}
