/*
 * Wires the mod's server-to-client messages: registerClient installs client handlers that turn
 * ScrambleKeysPayload and TimerPayload into calls on KeyRandomClient and HudOverlay, and the
 * static send methods build those payloads on the server for one player or, for the timer, for
 * every player in the server's list. Each send is skipped for a null player or one whose
 * method_5805 is false, and send errors are printed rather than thrown.
 */
package core.srmast3r.dev.network;

import core.srmast3r.dev.HudOverlay;
import core.srmast3r.dev.client.KeyRandomClient;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class RealitySwapNetwork {
    /**
     * Stops repeated registerClient calls from registering the same receivers twice; it is only
     * ever set to true, never reset.
     */
    private static boolean registered = false;

    public static void registerClient() {
        if (registered) return;
        registered = true;

        ClientPlayNetworking.registerGlobalReceiver(ScrambleKeysPayload.ID, (payload, context) -> {
            // Handlers are queued onto the client thread with execute, so key bindings and HUD
            // state are changed there rather than on the network thread.
            context.client().execute(() -> {
                if (payload.restore()) {
                    KeyRandomClient.restoreOriginalBindings();
                } else {
                    KeyRandomClient.scrambleMovementKeys();
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(TimerPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Pasamos ambos valores a HudOverlay
                HudOverlay.setTime(payload.ticks(), payload.isPaused());
            });
        });
    }

    public static void sendTimeUpdate(class_3222 player, int ticks, boolean paused) {
        if (player == null || !player.method_5805()) return;

        try {
            // Al enviar el payload, ambos datos viajan hacia el cliente
            ServerPlayNetworking.send(player, new TimerPayload(ticks, paused));
        } catch (Exception e) {
            System.err.println("Error enviando actualización de tiempo a " + player.method_5477().getString());
            e.printStackTrace();
        }
    }

    public static void sendScrambleKeys(class_3222 player) {
        sendScrambleKeys(player, false);
    }

    public static void sendRestoreKeys(class_3222 player) {
        sendScrambleKeys(player, true);
    }

    /**
     * Shared by both public wrappers: false asks the client to scramble the movement keys, and
     * true asks it to restore the original bindings.
     */
    private static void sendScrambleKeys(class_3222 player, boolean restore) {
        if (player == null || !player.method_5805()) return;
        try {
            ServerPlayNetworking.send(player, new ScrambleKeysPayload(restore));
        } catch (Exception e) {
            System.err.println("Error enviando ScrambleKeysPayload a " + player.method_5477().getString());
            e.printStackTrace();
        }
    }

    public static void broadcastTimeUpdate(MinecraftServer server, int ticks, boolean paused) {
        if (server == null) return;
        // sendTimeUpdate catches its own exceptions, so a failure for one player does not stop the
        // loop for the rest.
        for (class_3222 player : server.method_3760().method_14571()) {
            sendTimeUpdate(player, ticks, paused);
        }
    }

}
