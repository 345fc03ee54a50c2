// Stand-in for Minecraft's ParticleTypes (class_2398): the particles this mod shows, each its own type.
package net.minecraft;

public class class_2398 {
    public static final class_2398 field_11211 = new class_2398("happy_villager");

    private final String name;

    private class_2398(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
