// Stand-in for Minecraft's Entity (class_1297), written for this mod's calls: UUID, name, position,
// velocity, on-ground, alive and world.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

import standin.ConsoleHost;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final class_1299<?> type;
    protected final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    protected boolean onGround;
    private boolean alive = true;
    public boolean field_6037;

    public class_1297(class_1299<?> type, class_1937 world, double x, double y, double z) {
        this.type = type;
        this.world = world;
        // Just stores the coordinates; Minecraft's setPosition also moves the bounding box and
        // block position.
        method_5814(x, y, z);
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        // Always the type name here; Minecraft prefers a custom name when one is set.
        return class_2561.method_43470(type.toString());
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world.method_8503();
    }

    public boolean method_5805() {
        return alive;
    }

    public void kill() {
        alive = false;
        world.remove(this);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public void method_5783(class_3417 sound, float volume, float pitch) {
        // Only prints a line here, where Minecraft plays the sound in the world.
        ConsoleHost.show("[sound] " + sound + " from " + ConsoleHost.plain(method_5477()) + " (volume " + volume + ", pitch " + pitch + ")");
    }
}
