// Stand-in for Minecraft's MinecraftServer, written for this mod's calls: one world, its players and
// commands, ticked with Fabric's start and end tick events around the world's tick.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_3218 world = new class_3218(this);
    private final class_2170 commandManager = new class_2170();

    public class_3324 method_3760() {
        return playerManager;
    }

    public Iterable<class_3218> method_3738() {
        return List.of(world);
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_2168 method_3739() {
        return new class_2168(this, null);
    }

    public void tick() {
        ServerTickEvents.START_SERVER_TICK.listeners().forEach(listener -> listener.onStartTick(this));
        world.tick();
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }
}
