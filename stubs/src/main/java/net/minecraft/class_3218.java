// Stand-in for Minecraft's ServerWorld (class_3218): the world's tick moves its item entities, and
// particles are printed as what they are.
package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

import standin.ConsoleHost;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(server);
    }

    public int method_14199(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        ConsoleHost.show("[particles] " + count + " " + particle + " at " + new class_243(x, y, z));
        return count;
    }

    public List<class_1297> entities() {
        return entities;
    }

    public void tick() {
        for (class_1297 entity : entities) {
            if (entity instanceof class_1542 item) item.tick();
        }
    }
}
