// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each server-to-client payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    final Map<class_8710.class_9154<?>, class_9139<class_2540, ? extends class_8710>> codecs = new ConcurrentHashMap<>();

    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_2540, T> codec) {
        // A repeated id silently replaces its codec here; Fabric rejects a duplicate.
        codecs.put(id, codec);
    }
}
