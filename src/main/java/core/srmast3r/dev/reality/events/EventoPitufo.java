/*
 * Reality event that, when applied, passes 0.05 to method_6192 on the player's
 * class_5134.field_47760 attribute, shows a title through server commands and sets a HudOverlay
 * label. removeEffect passes 1.0 to that same attribute.
 */
package core.srmast3r.dev.reality.events;

import core.srmast3r.dev.HudOverlay;
import core.srmast3r.dev.MiniMessageParser;
import core.srmast3r.dev.reality.RealityEvent;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

public class EventoPitufo implements RealityEvent {

    @Override
    public void applyEffect(class_3222 player) {
        player.method_5996(class_5134.field_47760).method_6192(0.05D);

        sendTitle(player);

        HudOverlay.setReality(
                MiniMessageParser.color("&bMictia POV"),
                1200,
                false
        );
    }

    @Override
    public void removeEffect(class_3222 player) {
        // Writes 1.0 every time, rather than restoring whatever value the attribute held before
        // applyEffect ran.
        player.method_5996(class_5134.field_47760).method_6192(1.0D);
    }

    /**
     * Replaces every & with §, so "&bMictia" becomes "§bMictia", and a literal ampersand cannot
     * appear in the resulting text.
     */
    public static class_2561 color(String input) {
        return class_2561.method_43470(input.replace("&", "§"));
    }

    @Override
    public class_2561 getStartMessage() {
        return color("  \n &8| &fRealidad Modificada \n \n &bMictia Pov &ftodo es &9GIGANTE &fpara ti. ¡Eres &bmuy pequeño&f! \n ");
    }

    private void sendTitle(class_3222 player) {
        MinecraftServer server = player.method_5682();
        if (server != null) {
            String name = player.method_5477().getString();
            // The times command goes first so the subtitle and title that follow use those
            // timings, and the subtitle is sent before the title because it only appears together
            // with the next title.
            server.method_3734().method_44252(server.method_3739(), "title " + name + " times 10 70 20");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " subtitle {\"text\":\"Todo es inmenso a tu alrededor\",\"color\":\"aqua\"}");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " title {\"text\":\"¡MICTIA POV!\",\"color\":\"blue\",\"bold\":true}");
        }
    }

    @Override
    public int getWeight() {
        return 2;
    }
}
