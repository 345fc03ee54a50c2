/*
 * Sets a global flag and sends the client an FOV of 260 on apply, then clears the flag and sends
 * 80 on remove; apply also sets a HUD reality label and shows a timed title. Other code can read
 * the flag through isActive().
 */
package core.srmast3r.dev.reality.events;

import core.srmast3r.dev.HudOverlay;
import core.srmast3r.dev.MiniMessageParser;
import core.srmast3r.dev.network.FovPayload;
import core.srmast3r.dev.reality.RealityEvent;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class UpsideDownReality implements RealityEvent {

    /**
     * The flag is static, so one value serves every instance and every player: removing the effect
     * from any single player clears it for all.
     */
    private static boolean active = false;

    @Override
    public void applyEffect(class_3222 player) {
        active = true;
        HudOverlay.setReality(MiniMessageParser.color("Pantalla Invertida"), 1200, false);
        sendTitle(player);
        sendFovPayload(player, 260.0f);
    }

    @Override
    public void removeEffect(class_3222 player) {
        active = false;
        // 80 is a fixed value, not the FOV the player had before apply.
        sendFovPayload(player, 80.0f); // Restaurar el FOV
    }

    private void sendFovPayload(class_3222 player, float fov) {
        ServerPlayNetworking.send(player, new FovPayload(fov));
    }

    public static boolean isActive() {
        return active;
    }

    @Override
    public int getWeight() {
        return 2;
    }

    @Override
    public class_2561 getStartMessage() {
        // Colour codes use the section sign directly instead of going through MiniMessageParser.
        return class_2561.method_43470("\n  §8| §fRealidad Modificada \n \n §f¡El mundo se ha §5volteado§f! ¿Podrás adaptarte? \n ");
    }

    private void sendTitle(class_3222 player) {
        MinecraftServer server = player.method_5682();

        if (server != null) {
            String name = player.method_5477().getString();

            // This uses the same 10/70/20-tick timing as the toy dimension title.
            server.method_3734().method_44252(server.method_3739(), "title " + name + " times 10 70 20");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " subtitle {\"text\":\"Todo está al revés...\",\"color\":\"dark_purple\"}");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " title {\"text\":\"¡MUNDO INVERTIDO!\",\"color\":\"dark_purple\",\"bold\":true}");
        }
    }
}
