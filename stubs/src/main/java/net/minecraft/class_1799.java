// Stand-in for Minecraft's ItemStack (class_1799), written for this mod's calls.
package net.minecraft;

public class class_1799 {
    /**
     * Empty here means a null item, where the game uses air.
     */
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1802 item;
    private final int count;

    public class_1799(class_1802 item) {
        this(item, 1);
    }

    public class_1799(class_1802 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7972() {
        return new class_1799(item, count);
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item;
    }
}
