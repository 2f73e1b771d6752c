// Stand-in for the Minecraft class net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
}
