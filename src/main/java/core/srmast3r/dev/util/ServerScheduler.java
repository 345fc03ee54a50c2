/*
 * Runs deferred and repeating Runnables on the server tick thread: init registers a start-of-tick
 * hook that counts each queued task down by one and runs those reaching zero, so nothing runs
 * until init is called.
 */
package core.srmast3r.dev.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class ServerScheduler {
    /**
     * Copy-on-write lets the loop remove tasks and lets tasks add or cancel others mid-tick; the
     * loop walks a snapshot, so newly added tasks wait until the next tick.
     */
    private static final List<ScheduledTask> tasks = new CopyOnWriteArrayList<>();

    public static void init() {
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (ScheduledTask task : tasks) {
                // The decrement comes first, so a delay of 3 runs on the third tick, and a delay
                // of 0 or less runs on the first.
                task.ticksRemaining--;

                if (task.ticksRemaining <= 0) {
                    // The task runs on the tick thread, within this tick.
                    try {
                        task.runnable.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (task.repeating) {
                        task.ticksRemaining = task.repeatInterval;
                    } else {
                        tasks.remove(task);
                    }
                }
            }
        });
    }

    public static void cancel(Runnable runnable) {
        // Tasks are matched by reference, so the exact Runnable instance that was scheduled must
        // be passed, and every matching task is removed.
        tasks.removeIf(task -> task.runnable == runnable);
    }

    public static void runLater(MinecraftServer server, Runnable task, int delayTicks) {
        tasks.add(new ScheduledTask(task, delayTicks));
    }

    public static void runRepeating(MinecraftServer server, Runnable task, int intervalTicks) {
        tasks.add(new ScheduledTask(task, intervalTicks, true));
    }

    private static class ScheduledTask {
        final Runnable runnable;
        int ticksRemaining;
        final boolean repeating;
        final int repeatInterval;

        // Construtor para tarefa única
        ScheduledTask(Runnable runnable, int ticks) {
            this(runnable, ticks, false);
        }

        ScheduledTask(Runnable runnable, int ticks, boolean repeating) {
            this.runnable = runnable;
            this.ticksRemaining = ticks;
            this.repeating = repeating;
            this.repeatInterval = ticks;
        }
    }
}
