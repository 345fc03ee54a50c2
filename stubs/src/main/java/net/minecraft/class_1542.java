// Stand-in for Minecraft's ItemEntity (class_1542): a stack with plain physics, velocity moving it,
// gravity and drag pulling it back down to the ground.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, world, x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void tick() {
        class_243 v = method_18798();
        double vy = (v.field_1351 - 0.04) * 0.98;
        double x = method_23317() + v.field_1352, y = method_23318() + vy, z = method_23321() + v.field_1350;
        onGround = !world.method_8320(class_2338.ofFloored(x, y, z)).method_26215();
        if (onGround) {
            y = Math.floor(y) + 1;
            vy = 0;
        }
        method_5814(x, y, z);
        method_18800(v.field_1352 * (onGround ? 0.5 : 0.98), vy, v.field_1350 * (onGround ? 0.5 : 0.98));
    }
}
