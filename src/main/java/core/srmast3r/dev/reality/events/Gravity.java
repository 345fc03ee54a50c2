/*
 * Reality event that adds each affected player's UUID to an instance set and gives the player two
 * class_1293 effects built from class_1294.field_5913 and field_5906; removeEffect drops the UUID
 * and both effects. isAffected and isNearGravityPlayer read the same set, so they only see players
 * that were applied through this very instance.
 */
package core.srmast3r.dev.reality.events;

import core.srmast3r.dev.reality.RealityEvent;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Gravity implements RealityEvent {

    /**
     * Stores UUIDs rather than player objects, so each query looks the player up again through the
     * server's player list; adding a UUID twice has no effect.
     */
    private final Set<UUID> affectedPlayers = new HashSet<>();

    @Override
    public void applyEffect(class_3222 player) {
        // Añadir al set de jugadores con gravedad alterada
        affectedPlayers.add(player.method_5667());

        // Aplicar efectos de movimiento
        player.method_6092(new class_1293(class_1294.field_5913, 6000, 5, false, false));
        player.method_6092(new class_1293(class_1294.field_5906, 6000, 2, false, false));

        sendTitle(player);
    }

    @Override
    public void removeEffect(class_3222 player) {
        // Remover del set
        affectedPlayers.remove(player.method_5667());

        player.method_6016(class_1294.field_5913);
        player.method_6016(class_1294.field_5906);
    }

    public boolean isAffected(class_3222 player) {
        return affectedPlayers.contains(player.method_5667());
    }

    /**
     * Returns true at the first affected player found near the item, and false when the set is
     * empty or no player qualifies.
     */
    public boolean isNearGravityPlayer(class_3218 world, class_1542 item) {
        class_2338 pos = item.method_24515();
        for (UUID uuid : affectedPlayers) {
            // The null check that follows covers a UUID with no matching player in the list.
            class_3222 p = world.method_8503().method_3760().method_14602(uuid);
            // Solo contamos el efecto si están en el mismo mundo y a menos de 16 bloques
            if (p != null && p.method_37908() == world && p.method_5649(pos.method_10263(), pos.method_10264(), pos.method_10260()) < 256) {
                return true;
            }
        }
        return false;
    }

    public static class_2561 color(String input) {
        return class_2561.method_43470(input.replace("&", "§"));
    }

    @Override
    public class_2561 getStartMessage() {
        return color("  \n &8| &fRealidad Modificada \n \n &f¡Bienvenido a la &aLuna&f! La gravedad &7no funciona &fcomo antes... \n ");
    }

    /**
     * The times command comes first so the subtitle and title use those timings, and the subtitle
     * is sent before the title so the two appear together.
     */
    private void sendTitle(class_3222 player) {
        MinecraftServer server = player.method_5682();
        if (server != null) {
            String name = player.method_5477().getString();

            server.method_3734().method_44252(server.method_3739(), "title " + name + " times 10 70 20");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " subtitle {\"text\":\"Todo flota a tu alrededor...\",\"color\":\"white\"}");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " title {\"text\":\"¡GRAVEDAD ALTERADA!\",\"color\":\"aqua\",\"bold\":true}");
        }
    }

    @Override
    public int getWeight() {
        return 4;
    }
}
