// Stand-in for Minecraft's ServerCommandSource (class_2168): the console, or a player, who gets the
// command's feedback and errors.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

import standin.ConsoleHost;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_2168(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public class_3222 method_44023() {
        return player;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public void method_9213(class_2561 message) {
        if (player != null) player.method_43496(message);
        else ConsoleHost.show("[server error] " + ConsoleHost.plain(message));
    }

    /**
     * broadcastToOps is ignored here; when it is true, the game also relays the feedback to other
     * operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        if (player != null) player.method_43496(feedback.get());
        else ConsoleHost.show("[server] " + ConsoleHost.plain(feedback.get()));
    }
}
