/*
 * Leaves raw meat on the ground ahead of a moving player on the server, at random. Each player
 * tick has a 1 in 10000 chance once horizontal speed passes a small threshold. The drop goes 8 to
 * 22 blocks ahead along a direction taken from the player's yaw. One of three patterns is chosen:
 * a straight line, a zigzag, or a plus shape. Each item is placed only where the block is air, at
 * the player's foot level.
 */
package net.mcreator.isntitfun;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = IsntItFunMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FoodTrailSystem {
    private static final Random RANDOM = new Random();

    private static ItemStack randomRawMeat() {
        // Each of the five meat items has an equal 1-in-5 chance.
        return switch (RANDOM.nextInt(5)) {
            case 0 -> new ItemStack(Items.f_42485_);
            case 1 -> new ItemStack(Items.f_42579_);
            case 2 -> new ItemStack(Items.f_42581_);
            case 3 -> new ItemStack(Items.f_42658_);
            default -> new ItemStack(Items.f_42697_);
        };
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the check runs once per player tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;

        // Moving enough?
        if (player.m_20184_().m_165925_() < 0.003) return;

        // 1 in 10000 per tick
        if (RANDOM.nextInt(10000) != 0) return;

        spawnFoodPattern((ServerLevel) player.m_9236_(), player);
    }

    private static void spawnFoodPattern(ServerLevel level, Player player) {
        Direction forward = Direction.m_122364_(player.m_146908_());
        Direction side = forward.m_122427_();

        // Base placement 8 - 22 blocks ahead
        int distance = 8 + RANDOM.nextInt(15);
        // 8 + nextInt(15) gives 8 to 22 blocks ahead of the player's feet.
        BlockPos center = player.m_20183_().m_5484_(forward, distance);

        // Each of the three patterns has an equal chance.
        int pattern = RANDOM.nextInt(3);

        switch (pattern) {
            // STRAIGHT LINE
            case 0 -> {
                // The line runs forward 5 to 9 blocks from center.
                int length = 5 + RANDOM.nextInt(5);
                for (int i = 0; i < length; i++)
                    spawnMeat(level, center.m_5484_(forward, i));
            }

            // ZIGZAG
            case 1 -> {
                int length = 7;
                for (int i = 0; i < length; i++) {
                    BlockPos pos = center.m_5484_(forward, i);
                    // Even steps shift one block to one side and odd steps one block to the other,
                    // so the trail alternates across a three-block-wide path.
                    if (i % 2 == 0) pos = pos.m_121945_(side);
                    else pos = pos.m_121945_(side.m_122424_());
                    spawnMeat(level, pos);
                }
            }

            // CIRCLE-ISH
            case 2 -> {
                // The center plus two blocks along each of the four arms gives nine drops.
                spawnMeat(level, center);
                for (int i = 1; i <= 2; i++) {
                    spawnMeat(level, center.m_5484_(forward, i));
                    spawnMeat(level, center.m_5484_(forward, -i));
                    spawnMeat(level, center.m_5484_(side, i));
                    spawnMeat(level, center.m_5484_(side, -i));
                }
            }
        }
    }

    private static void spawnMeat(ServerLevel level, BlockPos pos) {
        // Positions that are not air are skipped, so a pattern reaching into terrain drops fewer
        // items; no height adjustment is made.
        if (!level.m_8055_(pos).m_60795_()) return;

        ItemEntity item = new ItemEntity(
                level,
                pos.m_123341_() + 0.5,
                pos.m_123342_() + 0.2,
                pos.m_123343_() + 0.5,
                randomRawMeat()
        );
        item.m_32060_();
        level.m_7967_(item);
    }
}
