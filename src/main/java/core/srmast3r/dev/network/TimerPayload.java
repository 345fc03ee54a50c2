/*
 * Sends a tick count and a pause flag to the client, which hands both to HudOverlay.setTime; CODEC
 * delegates to write and read.
 */
package core.srmast3r.dev.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record TimerPayload(int ticks, boolean isPaused) implements class_8710 {

    /**
     * The single-argument form treats the timer as running, with isPaused set to false.
     */
    public TimerPayload(int ticks) {
        this(ticks, false);
    }
    public static final class_8710.class_9154<TimerPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("reality-swap", "timer_update"));

    public static final class_9139<class_2540, TimerPayload> CODEC = class_9139.method_56438(
            (payload, buf) -> payload.write(buf),
            buf -> TimerPayload.read(buf)
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * Fields go out as an int and then a boolean; read consumes them in that same order, so the
     * two methods must change together.
     */
    public void write(class_2540 buf) {
        buf.method_53002(ticks);
        buf.method_52964(isPaused); // Enviamos el estado de pausa
    }

    public static TimerPayload read(class_2540 buf) {
        return new TimerPayload(buf.readInt(), buf.readBoolean());
    }
}
