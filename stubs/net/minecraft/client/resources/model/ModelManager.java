// Stand-in for the Minecraft class net.minecraft.client.resources.model.ModelManager.
package net.minecraft.client.resources.model;

public class ModelManager {
}
