// Stand-in for Fabric API's PlayerBlockBreakEvents (the player and block entity are typed loosely).
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

public final class PlayerBlockBreakEvents {
    public static final Event<After> AFTER = new Event<>();

    public interface After {
        void afterBlockBreak(class_1937 world, class_1309 player, class_2338 pos, class_2248 state, Object blockEntity);
    }
}
