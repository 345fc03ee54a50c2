// Stand-in for Minecraft's Block (class_2248), written for this mod's calls. A block here is also its
// own default block state (method_9564, method_26204, method_26215).
package net.minecraft;

import standin.Named;

public class class_2248 extends Named {
    public class_2248(String name) {
        super(name);
    }

    public class_2248 method_9564() {
        return this;
    }

    public class_2248 method_26204() {
        return this;
    }

    public boolean method_26215() {
        return toString().equals("air");
    }

    /** Drops the stack as an item entity at the centre of the block, as the game does. */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        class_1542 item = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.25, pos.method_10260() + 0.5, stack);
        item.method_18800(Math.random() * 0.2 - 0.1, 0.2, Math.random() * 0.2 - 0.1);
        world.method_8649(item);
    }
}
