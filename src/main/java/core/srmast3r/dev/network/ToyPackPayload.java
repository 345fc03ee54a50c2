/*
 * Carries one activate flag under the reality-swap / toy_pack ID, serialized as a single boolean
 * by write and read, which CODEC calls.
 */
package core.srmast3r.dev.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ToyPackPayload(boolean activate) implements class_8710 {

    /**
     * The no-argument form requests activation, because it passes true.
     */
    public ToyPackPayload() {
        this(true);
    }

    public static final class_8710.class_9154<ToyPackPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("reality-swap", "toy_pack"));

    public static final class_9139<class_2540, ToyPackPayload> CODEC =
            class_9139.method_56438((payload, buf) -> payload.write(buf),
                    buf -> ToyPackPayload.read(buf));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * Keep this in step with read: exactly one boolean, so adding a field means changing both
     * methods.
     */
    public void write(class_2540 buf) {
        buf.method_52964(activate);
    }

    public static ToyPackPayload read(class_2540 buf) {
        return new ToyPackPayload(buf.readBoolean());
    }
}
