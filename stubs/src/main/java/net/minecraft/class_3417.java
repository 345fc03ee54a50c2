// Stand-in for Minecraft's SoundEvents (class_3417): the sound this mod plays, each its own event.
package net.minecraft;

import standin.Named;

public class class_3417 extends Named {
    public static final class_3417 field_14709 = new class_3417("entity.player.levelup");

    private class_3417(String name) {
        super(name);
    }
}
