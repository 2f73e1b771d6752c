/*
 * Test harness: boots the game, puts the player into a known state, advances ticks, and reads or
 * writes the mod's private statics by reflection. Tests rely on reset stopping the mod's timers,
 * so nothing fires until a test arms it.
 */
package net.mcreator.isntitfun;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Starts the game as the launcher does, once a test run, and reaches into the mod's state. */
public class Game {
    /**
     * Set by each reset and used by the tests instead of looking the player and overworld up
     * again.
     */
    public static ServerPlayer player;
    public static ServerLevel overworld;

    /** The player stands still on fresh ground at x, z, looking south, with the mod's timers stopped and its own state cleared. */
    public static ServerPlayer reset(int x, int z) throws Exception {
        Main.boot();
        player = Main.player;
        overworld = Main.server.m_129783_();
        // Logout comes first to end any maze visit or freeze left by an earlier test; a leftover
        // freeze would pull the player back after the teleport.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        // Places the player at the block centre at y 64 with yaw 0, which faces south (+z).
        player.m_8999_(overworld, x + 0.5, 64, z + 0.5, 0, 0);
        player.m_20256_(Vec3.f_82478_);
        overworld.getEntities().forEach(e -> {
            if (!(e instanceof Player)) e.m_146870_();
        });
        set(CustomAudioSystem.class, "musicTimerTicks", 1 << 30);
        set(CustomAudioSystem.class, "textRemainingTicks", 0);
        set(StructureSpawner.class, "structureTimerTicks", 1 << 30);
        set(ActualStructureRandomizerScript.class, "ticksUntilNextSpawn", 1 << 30);
        set(DontlookEntitySystem.class, "nextSpawnTimeMillis", Long.MAX_VALUE);
        set(DontlookEntitySystem.class, "dontlookIsAlive", false);
        set(ClientRenderSettings.class, "shaderTicksRemaining", 0);
        // One tick lets the new state settle; its sounds and action-bar lines are then cleared, so
        // each test sees only its own.
        tick(1);
        actionBar().clear();
        Main.client.getSoundManager().heard.clear();
        return player;
    }

    public static void tick(int n) {
        for (int i = 0; i < n; i++) Main.tick();
    }

    public static List<String> actionBar() {
        return Main.client.f_91074_.actionBar;
    }

    public static List<String> heard() {
        // Each heard sound as its namespaced id, such as minecraft:block.metal.step.
        return Main.client.getSoundManager().heard.stream().map(s -> s.m_7904_().toString()).toList();
    }

    public static BlockState at(int x, int y, int z) {
        return overworld.m_8055_(new BlockPos(x, y, z));
    }

    public static void set(Class<?> owner, String name, Object value) throws Exception {
        // Static fields only, found on owner itself and not its superclasses; private ones are
        // opened first.
        field(owner, name).set(null, value);
    }

    public static Object get(Class<?> owner, String name) throws Exception {
        return field(owner, name).get(null);
    }

    /** Calls the one static method of that name and arity, private or not. */
    public static Object call(Class<?> owner, String name, Object... args) throws Exception {
        // getDeclaredMethods has no fixed order, so if two overloads share the name and arity,
        // either may run.
        for (Method m : owner.getDeclaredMethods())
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(null, args);
            }
        throw new NoSuchMethodException(name);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
