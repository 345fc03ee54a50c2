/*
 * Client entry point that registers codecs for four server-to-client payloads, adds two HUD render
 * callbacks, calls RealitySwapNetwork.registerClient and installs receivers for the FOV and pack
 * payloads. The payload types are registered first, before any receiver refers to their ids. Each
 * receiver passes its work to client.execute rather than acting inside the network callback.
 */
package core.srmast3r.dev.client;

import core.srmast3r.dev.HudOverlay;
import core.srmast3r.dev.network.FovPayload;
import core.srmast3r.dev.network.RealitySwapNetwork;
import core.srmast3r.dev.network.ScrambleKeysPayload;
import core.srmast3r.dev.network.TimerPayload;
import core.srmast3r.dev.network.ToyPackPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_310;

public class RealitySWAPClient implements ClientModInitializer {
    private static boolean languageLoaded = false;

    @Override
    public void onInitializeClient() {
        PayloadTypeRegistry.playS2C().register(TimerPayload.ID, TimerPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ScrambleKeysPayload.ID, ScrambleKeysPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ToyPackPayload.ID, ToyPackPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(FovPayload.ID, FovPayload.CODEC);

        // Dibujo de letras alteradas
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            // renderKeyHints checks active itself, so this test only skips the call.
            if (KeyRandomClient.isActive()) {
                KeyRandomClient.renderKeyHints(context);
            }
        });

        // HUDS
        HudRenderCallback.EVENT.register(new HudOverlay());

        RealitySwapNetwork.registerClient();


        // Estado UpsideDown según el FOV recibido
        ClientPlayNetworking.registerGlobalReceiver(FovPayload.ID, (payload, context) -> {
            class_310 client = class_310.method_1551();
            client.execute(() -> {
                // The 260 threshold matches the value MixinGameRenderer returns. For example 260
                // sets the flag and 90 clears it, so any lower FOV turns the state off.
                ClientRealityState.setUpsideDownActive(payload.fov() >= 260f);
                System.out.println("[RealitySWAP] Estado UpsideDown: " + ClientRealityState.isUpsideDownActive());
            });
        });

        // Activación de texture packs
        ClientPlayNetworking.registerGlobalReceiver(ToyPackPayload.ID, (payload, context) -> {
            class_310 client = class_310.method_1551();
            client.execute(() -> {
                // A payload with activate false does nothing here; packs are never turned off by
                // this receiver.
                if (payload.activate()) {
                    ToyPackEnabler.enableAllPacks();
                }
            });
        });
    }
}
