// Stand-in for Minecraft's ServerPlayerEntity (class_3222), written for this mod's calls: a named
// player who receives chat, overlay messages and titles, all printed as he sees them.
package net.minecraft;

import standin.ConsoleHost;

public class class_3222 extends class_1309 {
    private final String name;
    private String subtitle = "";
    private String titleTimes = "";

    public class_3222(class_3218 world, String name) {
        super(class_1299.field_6097, world, 0.5, 64, 0.5);
        this.name = name;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        ConsoleHost.show((overlay ? "[overlay] " : "[chat] ") + ConsoleHost.plain(message));
    }

    /** Takes the vanilla title command's three parts: times, subtitle and title, which shows both. */
    public void title(String part, String value) {
        switch (part) {
            case "times" -> titleTimes = " (fade in, stay, fade out: " + value + " ticks)";
            case "subtitle" -> subtitle = value;
            default -> ConsoleHost.show("[title] " + value + " / " + subtitle + titleTimes);
        }
    }
}
