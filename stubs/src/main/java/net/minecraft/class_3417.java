// Stand-in for Minecraft's SoundEvents (class_3417): the sound this mod plays, each its own event.
package net.minecraft;

public class class_3417 {
    public static final class_3417 field_14709 = new class_3417("entity.player.levelup");

    private final String name;

    private class_3417(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
