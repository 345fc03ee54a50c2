/*
 * Rebinds the bindings kept under W, A, S and D to fixed letters, switches the main arm and draws
 * hint tiles for the new letters, then undoes all of it on request. scrambleMovementKeys records
 * each binding's first key and the current arm before overwriting them, and
 * restoreOriginalBindings writes those recorded values back. The two methods share
 * originalBindings, originalMainArm and the active flag. renderKeyHints draws only while active is
 * set. All state is static, so it lasts for the whole client session.
 */
package core.srmast3r.dev.client;

import core.srmast3r.dev.mixin.GameOptionsAccessor;
import core.srmast3r.dev.mixin.KeyBindingAccessor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1306;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class KeyRandomClient {
    /**
     * Captured once when the class loads, so the null checks below guard against it having been
     * null at that moment.
     */
    private static final class_310 client = class_310.method_1551();
    private static boolean active = false;
    /**
     * Holds field_6183 until the first scramble records the real arm, and restore writes whatever
     * value is held here.
     */
    private static class_1306 originalMainArm = class_1306.field_6183;

    /**
     * Letter to GLFW key code lookup; U, H, J and K are the only letters the scramble map looks
     * up.
     */
    private static final Map<Character, Integer> GLFW_KEYS = new HashMap<>();
    static {
        GLFW_KEYS.put('A', GLFW.GLFW_KEY_A);
        GLFW_KEYS.put('H', GLFW.GLFW_KEY_H);
        GLFW_KEYS.put('J', GLFW.GLFW_KEY_J);
        GLFW_KEYS.put('K', GLFW.GLFW_KEY_K);
        GLFW_KEYS.put('U', GLFW.GLFW_KEY_U);
        GLFW_KEYS.put('W', GLFW.GLFW_KEY_W);
        GLFW_KEYS.put('S', GLFW.GLFW_KEY_S);
        GLFW_KEYS.put('D', GLFW.GLFW_KEY_D);
    }

    /**
     * Keyed by each binding's method_1431() string; entries are not removed on restore, so the
     * first key recorded for a binding is the one kept.
     */
    private static final Map<String, class_3675.class_306> originalBindings = new HashMap<>();
    private static final Map<String, Character> reassignedKeys = new HashMap<>();
    /**
     * Keyed by the original letter, with each file named after that key's new letter from
     * fixedMap, e.g. W uses letra-u.png because W becomes U.
     */
    private static final Map<String, class_2960> keyTextures = Map.of(
            "W", class_2960.method_60655("reality-swap", "texture/letra-u.png"),
            "A", class_2960.method_60655("reality-swap", "texture/letra-h.png"),
            "S", class_2960.method_60655("reality-swap", "texture/letra-j.png"),
            "D", class_2960.method_60655("reality-swap", "texture/letra-k.png")
    );

    public static void scrambleMovementKeys() {
        // Returns without touching any state, so active keeps its previous value.
        if (client == null || client.field_1690 == null) return;

        // The mapping is fixed, so every scramble gives the same layout; Map.of has no set
        // iteration order, but each entry is handled on its own.
        Map<String, Character> fixedMap = Map.of(
                "W", 'U',
                "A", 'H',
                "S", 'J',
                "D", 'K'
        );

        Map<String, class_304> keyMap = Map.of(
                "W", client.field_1690.field_1894,
                "A", client.field_1690.field_1913,
                "S", client.field_1690.field_1881,
                "D", client.field_1690.field_1849
        );

        reassignedKeys.clear();
        for (Map.Entry<String, Character> entry : fixedMap.entrySet()) {
            String originalKey = entry.getKey();
            char newLetter = entry.getValue();
            class_304 key = keyMap.get(originalKey);

            // Recording only when absent means a second scramble while active does not store U as
            // W's original key.
            if (!originalBindings.containsKey(key.method_1431())) {
                originalBindings.put(key.method_1431(), ((KeyBindingAccessor) key).getBoundKey());
            }

            // For example 'U' gives GLFW_KEY_U; the -1 fallback applies only to a letter missing
            // from GLFW_KEYS.
            int glfwKey = GLFW_KEYS.getOrDefault(Character.toUpperCase(newLetter), -1);
            key.method_1422(class_3675.method_15985(glfwKey, glfwKey));
            reassignedKeys.put(originalKey, newLetter);
        }

        // After rebinding, method_1426 runs and then every bound key goes through method_1416 with
        // false. The main arm is then recorded, unless already scrambled, and set to field_6182.
        // restoreOriginalBindings repeats this order and sets the recorded arm back.
        class_304.method_1426();
        for (class_304 key : client.field_1690.field_1839) {
            class_3675.class_306 boundKey = ((KeyBindingAccessor) key).getBoundKey();
            class_304.method_1416(boundKey, false);
        }
        // Skipping the record on a repeated call keeps field_6182 from being saved as the arm to
        // restore.
        if (!active) originalMainArm = ((GameOptionsAccessor) client.field_1690).getMainArmOption().method_41753();
        ((GameOptionsAccessor) client.field_1690).getMainArmOption().method_41748(class_1306.field_6182);

        active = true;
    }

    public static void restoreOriginalBindings() {
        if (client == null || client.field_1690 == null) return;

        // Same four bindings as the scramble; the different order does not matter because each is
        // restored on its own.
        List<class_304> keys = Arrays.asList(
                client.field_1690.field_1894,
                client.field_1690.field_1881,
                client.field_1690.field_1913,
                client.field_1690.field_1849
        );

        for (class_304 key : keys) {
            class_3675.class_306 original = originalBindings.get(key.method_1431());
            // The lookup gives null for a binding that was never recorded, e.g. restore before any
            // scramble, and that binding is then left as it is.
            if (original != null) key.method_1422(original);
        }

        class_304.method_1426();

        for (class_304 key : client.field_1690.field_1839) {
            class_3675.class_306 boundKey = ((KeyBindingAccessor) key).getBoundKey();
            class_304.method_1416(boundKey, false);
        }

        ((GameOptionsAccessor) client.field_1690).getMainArmOption().method_41748(originalMainArm);


        reassignedKeys.clear();
        // Clearing active lets the next scramble record the arm again and stops renderKeyHints
        // from drawing.
        active = false;
    }

    public static boolean isActive() {
        return active;
    }

    public static void renderKeyHints(class_332 context) {
        // Unlike the scramble methods, this also requires field_1724 to be set.
        if (!active || client == null || client.field_1690 == null || client.field_1724 == null) return;

        int screenWidth = client.method_22683().method_4486();
        // Example: a width of 854 gives baseX 754, so W sits at (778, 20) and A, S, D sit at x
        // 754, 778, 802 on y 48.
        int baseX = screenWidth - 100;
        int baseY = 20;

        List<String> order = Arrays.asList("W", "A", "S", "D");
        for (String key : order) {
            class_2960 tex = keyTextures.get(key);
            if (tex == null) continue;

            // A, S and D form the bottom row stepping 24 apart, and W sits above S in the middle
            // column.
            int offsetX = switch (key) {
                case "A" -> 0;
                case "W", "S" -> 24;
                case "D" -> 48;
                default -> 0;
            };

            // W is alone on the top row, and the other three sit 28 below it.
            int offsetY = key.equals("W") ? 0 : 28;

            context.method_25290(
                    tex,
                    baseX + offsetX, baseY + offsetY,
                    0.0F, 0.0F,
                    24, 24,
                    24, 24
            );
        }
    }
}
