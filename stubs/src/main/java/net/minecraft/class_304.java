// Stand-in for Minecraft's KeyBinding (class_304): bound and default keys, and the key-code table that
// method_1426 rebuilds and method_1416 presses or releases through.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private static final Map<class_3675.class_306, class_304> KEY_TO_BINDINGS = new ConcurrentHashMap<>();

    private final String translationKey;
    private final class_3675.class_306 defaultKey;
    private class_3675.class_306 boundKey;
    private boolean pressed;

    /**
     * Takes no category, unlike the game's constructor, which requires one.
     */
    public class_304(String translationKey, int code) {
        this.translationKey = translationKey;
        defaultKey = boundKey = class_3675.method_15985(code, -1);
        ALL.add(this);
        KEY_TO_BINDINGS.put(boundKey, this);
    }

    public String method_1431() {
        return translationKey;
    }

    public class_3675.class_306 method_1429() {
        return defaultKey;
    }

    public void method_1422(class_3675.class_306 key) {
        boundKey = key;
    }

    public static void method_1426() {
        KEY_TO_BINDINGS.clear();
        ALL.forEach(binding -> KEY_TO_BINDINGS.put(binding.boundKey, binding));
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) binding.pressed = pressed;
    }

    @Override
    public String toString() {
        return translationKey + "=" + boundKey + (pressed ? " (pressed)" : "");
    }
}
