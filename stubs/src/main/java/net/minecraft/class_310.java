// Stand-in for Minecraft's MinecraftClient (class_310), written for this mod's calls: options, text
// renderer, HUD, window, game renderer, resource packs and the task queue that its tick runs.
package net.minecraft;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;

import standin.ConsoleHost;

public class class_310 {
    private static class_310 instance;

    public final File field_1697 = new File("run");
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705 = new class_329();
    public final class_757 field_1773 = new class_757(this);
    public class_1297 field_1724;
    private final class_3283 resourcePackManager = new class_3283(new File(field_1697, "resourcepacks"));
    private final class_1041 window = new class_1041(854);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_3283 method_1520() {
        return resourcePackManager;
    }

    /** Scans the pack folder again and reloads the resources of the enabled packs. */
    public CompletableFuture<Void> method_1521() {
        resourcePackManager.scan();
        ConsoleHost.show("[resources] reloaded with the packs " + resourcePackManager.method_14444());
        return CompletableFuture.completedFuture(null);
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
