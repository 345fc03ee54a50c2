// Stand-in for Minecraft's ParticleTypes (class_2398): the particles this mod shows, each its own type.
package net.minecraft;

import standin.Named;

public class class_2398 extends Named {
    public static final class_2398 field_11211 = new class_2398("happy_villager");

    private class_2398(String name) {
        super(name);
    }
}
