/*
 * Draws a client HUD box with an icon, a title, a mm:ss countdown and the current reality name.
 * Static state written by setTime and setReality is read on every render callback; a negative tick
 * count hides the whole box.
 */
package core.srmast3r.dev;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class HudOverlay implements HudRenderCallback {
    private static final class_310 client = class_310.method_1551();
    private static final class_2960 ICON = class_2960.method_60655("reality-swap", "texture/reality_icon.png");
    /**
     * -1 keeps the HUD hidden until the first setTime or setReality call gives a non-negative
     * value.
     */
    private static int ticksRemaining = -1;
    private static boolean isPaused = false;
    private static class_2561 currentReality = class_2561.method_43470("§fMinecraft Normal");

    public static void setTime(int ticks, boolean paused) {
        ticksRemaining = ticks;
        isPaused = paused;
    }

    public static void setReality(class_2561 name, int ticks, boolean paused) {
        currentReality = name;
        ticksRemaining = ticks;
        isPaused = paused;
    }

    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        if (ticksRemaining < 0 || client == null || client.field_1724 == null) return;

        // Rounds ticks up to whole seconds: 381 gives 400 / 20 = 20, shown as 00:20, and 1 tick
        // still shows 00:01.
        int totalSeconds = (ticksRemaining + 19) / 20;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String timerText = String.format("%02d:%02d", minutes, seconds);

        // Coordenadas y dimensiones del HUD
        int x = 10, y = 10;
        int iconSize = 32;
        int boxWidth = 135;
        int boxHeight = 50;
        int imageWidth = 32;
        int imageHeight = 24;

        // Fondo del HUD
        context.method_25294(x - 4, y - 4, x + boxWidth, y + boxHeight, 0x88000000);

        // Icono
        context.method_25290(ICON, x, y, 0.0F, 0.0F, imageWidth, imageHeight, imageWidth, imageHeight);

        // Texto: Próxima Realidad
        String title = "Próxima Realidad";
        int titleX = x + iconSize + 8;
        int titleY = y + 3;
        context.method_27535(client.field_1772, class_2561.method_43470(title), titleX, titleY, 0xFFFFFF);

        // Texto: Timer centrado
        int timerWidth = client.field_1772.method_1727(timerText);
        // Centres the timer under the title by half the width difference; a timer wider than the
        // title shifts left of titleX.
        int timerX = titleX + (client.field_1772.method_1727(title) - timerWidth) / 2;
        int timerY = titleY + 14;
        context.method_27535(client.field_1772, class_2561.method_43470(timerText), timerX, timerY, 0xFFFF00);

        // Texto: Nombre de la realidad (con soporte multilínea)
        int realityY = timerY + 16;
        int realityX = titleX;
        // Only the characters of currentReality carry over; each line becomes new text in
        // 0x55FFFF, placed 10 px below the previous one.
        String[] lines = currentReality.getString().split("\n");
        for (int i = 0; i < lines.length; i++) {
            context.method_27535(client.field_1772, class_2561.method_43470(lines[i]), realityX, realityY + (i * 10), 0x55FFFF);
        }
    }
}
