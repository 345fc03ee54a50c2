/*
 * Carries a single float field-of-view value as a custom payload under the reality-swap /
 * fov_update ID, and CODEC delegates to write and read so both directions share one byte layout.
 */
package core.srmast3r.dev.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record FovPayload(float fov) implements class_8710 {
    public static final class_8710.class_9154<FovPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("reality-swap", "fov_update"));
    public static final class_9139<class_2540, FovPayload> CODEC = class_9139.method_56438((payload, buf) -> {
        payload.write(buf);
    }, buf -> FovPayload.read(buf));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * Must stay the exact mirror of read: one float, with nothing written before or after it.
     */
    public void write(class_2540 buf) {
        // Guardamos el FOV como un float
        buf.method_52941(fov);
    }

    public static FovPayload read(class_2540 buf) {
        // Leemos el float correspondiente
        return new FovPayload(buf.readFloat());
    }
}
