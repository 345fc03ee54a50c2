/*
 * Runs a repeating timed game cycle on the server, timed by wall-clock milliseconds. startGame
 * shows a five-step countdown through ServerScheduler and then starts the clock. onServerTick
 * checks the clock on each server tick, pushes remaining time to clients through
 * RealitySwapNetwork, and when the cycle expires fires a random RealityEventManager event per
 * player and restarts the cycle. The pause and resume commands freeze and restore the clock. All
 * state is static and shared by these paths.
 */
package core.srmast3r.dev;

import core.srmast3r.dev.network.RealitySwapNetwork;
import core.srmast3r.dev.reality.events.RealityEventManager;
import core.srmast3r.dev.util.ServerScheduler;

import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

public class GameManager {
    /**
     * Length of one cycle; clients get it in ticks as seconds times 20, so 20 becomes 400.
     */
    private static final long GAME_DURATION_SECONDS = 20;
    private static long startTime = 0;
    private static long pausedTimeRemaining = 0;
    private static boolean gameRunning = false;
    private static boolean isPaused = false;
    private static boolean countingDown = false;

    public static void startGame(MinecraftServer server) {
        // A second start is ignored while the countdown runs or while an unpaused game runs; a
        // paused game falls through and is restarted with a fresh clock.
        if (countingDown || (gameRunning && !isPaused)) return;
        countingDown = true;
        
        // Single-element arrays let the lambda mutate the counter and refer to itself for cancel,
        // since captured locals must be effectively final.
        final int[] countdown = {5};
        final Runnable[] taskWrapper = new Runnable[1];
        
        taskWrapper[0] = () -> {
            if (countdown[0] > 0) {
                // Post-decrement shows 5, 4, 3, 2, 1 on successive runs; the run after showing 1
                // sees 0 and takes the start branch.
                final int seconds = countdown[0]--;
                server.method_3760().method_14571().forEach(p -> 
                    p.method_43496(class_2561.method_43470("§e" + seconds)));
            } else {
                server.method_3760().method_14571().forEach(p -> 
                    p.method_43496(class_2561.method_43470("§a¡Ya!")));
                // Cancelling and clearing countingDown before starting lets a later startGame call
                // pass the guard again.
                ServerScheduler.cancel(taskWrapper[0]);
                countingDown = false;
                startGameNow(server);
            }
        };
    
        ServerScheduler.runRepeating(server, taskWrapper[0], 20);
    }

    private static void startGameNow(MinecraftServer server) {
        gameRunning = true;
        isPaused = false;
        startTime = System.currentTimeMillis();
        server.method_3760().method_43514(
            class_2561.method_43470("§e¡Cambio de realidad iniciado!"), 
            false
        );
    }

    /**
     * Returns 0 on rejection and 1 on success, the Brigadier command result.
     */
    public static int handlePauseCommand(class_2168 source) {
        if (!gameRunning) {
            source.method_9213(class_2561.method_43470("§cEl juego no está en marcha"));
            return 0;
        }
        
        if (isPaused) {
            source.method_9213(class_2561.method_43470("§6El juego ya está pausado"));
            return 0;
        }
        
        pauseTimer(source.method_9211());
        source.method_9226(() -> class_2561.method_43470("§6Temporizador pausado"), false);
        return 1;
    }

    public static int handleResumeCommand(class_2168 source) {
        if (!gameRunning) {
            source.method_9213(class_2561.method_43470("§cEl juego no está en marcha"));
            return 0;
        }
        
        if (!isPaused) {
            source.method_9213(class_2561.method_43470("§cEl juego no está pausado"));
            return 0;
        }
        
        resumeTimer(source.method_9211());
        source.method_9226(() -> class_2561.method_43470("§aTemporizador reanudado"), false);
        return 1;
    }

    private static void pauseTimer(MinecraftServer server) {
        isPaused = true;
        // Integer division drops the partial second, e.g. 7500 ms elapsed gives 20 - 7 = 13
        // seconds, sent as 260 ticks with paused true.
        pausedTimeRemaining = GAME_DURATION_SECONDS - ((System.currentTimeMillis() - startTime) / 1000);
        RealitySwapNetwork.broadcastTimeUpdate(server, (int)pausedTimeRemaining * 20, true);
        server.method_3760().method_43514(class_2561.method_43470("§6¡Temporizador pausado!"), false);
    }

    private static void resumeTimer(MinecraftServer server) {
        isPaused = false;
        // Back-dates startTime so elapsed reads 20 - 13 = 7 s again; the dropped 500 ms from the
        // pause is not restored.
        startTime = System.currentTimeMillis() - ((GAME_DURATION_SECONDS - pausedTimeRemaining) * 1000);
        RealitySwapNetwork.broadcastTimeUpdate(server, (int)pausedTimeRemaining * 20, false);
        server.method_3760().method_43514(class_2561.method_43470("§a¡Temporizador reanudado!"), false);
    }
    
    public static void onServerTick(MinecraftServer server) {
        if (!gameRunning) return;
        
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - startTime;
        
        // While paused neither branch runs, so the cycle cannot expire and no updates are sent
        // even though elapsed keeps growing.
        if (!isPaused && elapsed >= GAME_DURATION_SECONDS * 1000) {
            endGame(server);
        } else if (!isPaused && (currentTime / 1000 != (currentTime - 50) / 1000)) {
            long remainingSeconds = GAME_DURATION_SECONDS - (elapsed / 1000);
            RealitySwapNetwork.broadcastTimeUpdate(server, (int)remainingSeconds * 20, false);
        }
    }

    /**
     * gameRunning stays true here, so cycles keep repeating until the server stops.
     */
    private static void endGame(MinecraftServer server) {
        RealitySwapNetwork.broadcastTimeUpdate(server, 0, false);
        
        server.method_3760().method_14571().forEach(player -> {
            RealityEventManager.executeRandomEvent(server, player);
        });
        
        resetGameTimer(server);
    }

    private static void resetGameTimer(MinecraftServer server) {
        startTime = System.currentTimeMillis();
        isPaused = false;
        RealitySwapNetwork.broadcastTimeUpdate(server, (int)GAME_DURATION_SECONDS * 20, false);
        server.method_3760().method_43514(
            class_2561.method_43470("§b¡Nuevo ciclo de realidad iniciado!"), 
            false
        );
    }
}
