/*
 * Reality event that scrambles a player's movement keys on the client. applyEffect records the
 * UUID, sends a scramble request through RealitySwapNetwork, shows a title and sets a HudOverlay
 * label, and removeEffect drops the UUID and sends the restore request; the actual key change
 * happens on the client side.
 */
package core.srmast3r.dev.reality.events;

import core.srmast3r.dev.HudOverlay;
import core.srmast3r.dev.MiniMessageParser;
import core.srmast3r.dev.network.RealitySwapNetwork;
import core.srmast3r.dev.reality.RealityEvent;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class KeyRandom implements RealityEvent {

    /**
     * Tracks the players that have been sent a scramble request and have not yet been sent a
     * restore.
     */
    private final Set<UUID> affectedPlayers = new HashSet<>();

    @Override
    public void applyEffect(class_3222 player) {
        affectedPlayers.add(player.method_5667());

        // RealitySwapNetwork skips the send when the player is null or its method_5805 is false,
        // but the title and the HUD update below still run in that case.
        RealitySwapNetwork.sendScrambleKeys(player);
        sendTitle(player);

        HudOverlay.setReality(
                MiniMessageParser.color("&d¿WASD?\n&fTeclas Invertidas"),
                1200,
                false
        );
    }

    @Override
    public void removeEffect(class_3222 player) {
        affectedPlayers.remove(player.method_5667());
        RealitySwapNetwork.sendRestoreKeys(player);
    }

    @Override
    public class_2561 getStartMessage() {
        // Uses § codes directly, so unlike the other events it needs no & replacement.
        return class_2561.method_43470("\n §8| §fRealidad Modificada \n\n §d¿WASD? No, amigo. ¡Bienvenido al §5Modo Zurdo§f!\n");
    }

    private void sendTitle(class_3222 player) {
        MinecraftServer server = player.method_5682();
        if (server != null) {
            String name = player.method_5477().getString();
            server.method_3734().method_44252(server.method_3739(), "title " + name + " times 10 70 20");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " subtitle {\"text\":\"¿Qué tecla hacía qué?\",\"color\":\"light_purple\"}");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " title {\"text\":\"¡CONTROLES INVERTIDOS!\",\"color\":\"dark_purple\",\"bold\":true}");
        }
    }

    @Override
    public int getWeight() {
        return 1;
    }
}
