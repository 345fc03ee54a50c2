/*
 * Holds one flag that tells the client to scramble the movement keys (false) or restore the
 * original bindings (true), and CODEC writes and reads it as a single boolean.
 */
package core.srmast3r.dev.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ScrambleKeysPayload(boolean restore) implements class_8710 {

    /**
     * The no-argument form is a scramble request, because restore is passed as false.
     */
    public ScrambleKeysPayload() {
        this(false);
    }

    public static final class_8710.class_9154<ScrambleKeysPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("reality-swap", "scramble_keys"));

    public static final class_9139<class_2540, ScrambleKeysPayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> buf.method_52964(payload.restore()),
                    buf -> new ScrambleKeysPayload(buf.readBoolean())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
