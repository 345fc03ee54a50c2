/*
 * Switches a client resource pack on and off per player: applyEffect records the UUID, sends
 * ToyPackPayload(true), then shows a timed title, while removeEffect drops the UUID and sends
 * ToyPackPayload(false).
 */
package core.srmast3r.dev.reality.events;

import core.srmast3r.dev.MiniMessageParser;
import core.srmast3r.dev.network.ToyPackPayload;
import core.srmast3r.dev.reality.RealityEvent;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ToyDimensionEvent implements RealityEvent {

    /**
     * Because this is a set, a repeated apply keeps one entry, and removing an absent player
     * changes nothing.
     */
    private final Set<UUID> affectedPlayers = new HashSet<>();

    @Override
    public void applyEffect(class_3222 player) {
        affectedPlayers.add(player.method_5667());

        // Envía el payload al cliente para habilitar el resource pack.
        ServerPlayNetworking.send(player, new ToyPackPayload(true));

        sendTitle(player);
    }

    @Override
    public void removeEffect(class_3222 player) {
        affectedPlayers.remove(player.method_5667());
        
        // Envía el payload al cliente para deshabilitar el resource pack.
        ServerPlayNetworking.send(player, new ToyPackPayload(false));
    }

    @Override
    public class_2561 getStartMessage() {
        return MiniMessageParser.color(
                "&d&l¡Realidad Modificada!\n\n" +
                "&fBienvenido a la &dDimensión de Juguete&f. Todo parece hecho de &aplastico &fy &cmadera&f.\n" +
                "&7Incluso los mobs parecen juguetes adorables...\n");
    }

    @Override
    public int getWeight() {
        // This is higher than UpsideDownReality's weight of 2.
        return 3;
    }

    private void sendTitle(class_3222 player) {
        MinecraftServer server = player.method_5682();
        // Without a server the title is skipped, but the pack has already been enabled by then.
        if (server != null) {
            String name = player.method_5477().getString();
            // Fade-in 10, stay 70 and fade-out 20 ticks, 100 ticks in all; the player's name is
            // spliced raw into each command.
            server.method_3734().method_44252(server.method_3739(), "title " + name + " times 10 70 20");
            // The subtitle is set before the title because vanilla shows a subtitle only together
            // with the next title.
            server.method_3734().method_44252(server.method_3739(), "title " + name + " subtitle {\"text\":\"Todo parece de juguete...\",\"color\":\"light_purple\"}");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " title {\"text\":\"¡DIMENSIÓN DE JUGUETE!\",\"color\":\"light_purple\",\"bold\":true}");
        }
    }
}
