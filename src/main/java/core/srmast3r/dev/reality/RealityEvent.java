package core.srmast3r.dev.reality;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public interface RealityEvent {
    /**
     * Ejecuta el efecto inicial en el jugador.
     */
    void applyEffect(class_3222 player);

    /**
     * Limpia el efecto (útil para eventos con estados persistentes como el Modo Zurdo).
     */
    void removeEffect(class_3222 player);

    /**
     * Devuelve el peso del evento.
     */
    int getWeight();

    /**
     * Devuelve el mensaje de inicio ya formateado.
     */
    class_2561 getStartMessage();

    /**
     * The start message goes out before applyEffect runs. An override skips both unless it calls
     * them itself.
     */
    default void execute(MinecraftServer server, class_3222 player) {
        player.method_7353(getStartMessage(), false);
        applyEffect(player);
    }
}
