// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload with its registered codec (and
// fails, as Fabric does, for a type never registered); a client in this process decodes it.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import standin.ConsoleHost;

public final class ServerPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_3222 player, class_8710 payload) {
        class_9139<class_2540, class_8710> codec = (class_9139<class_2540, class_8710>) PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered for play S2C");
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        buf.flip();
        ConsoleHost.show("[payload] " + payload.method_56479().id() + " to " + player.method_5477().getString() + ", " + buf.readableBytes() + " bytes");
        if (class_310.method_1551() != null) ClientPlayNetworking.receive(codec.decode(buf));
    }
}
