// Stand-in for Minecraft's StatusEffects (class_1294): the effects this mod gives, each its own effect.
package net.minecraft;

import standin.Named;

public class class_1294 extends Named {
    public static final class_1294 field_5913 = new class_1294("jump_boost");
    public static final class_1294 field_5906 = new class_1294("slow_falling");

    private class_1294(String name) {
        super(name);
    }
}
