// Stand-in for the Forge class net.minecraftforge.api.distmarker.Dist.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
