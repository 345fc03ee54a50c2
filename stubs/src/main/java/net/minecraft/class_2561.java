// Stand-in for Minecraft's Text (class_2561), written for this mod's calls.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String content) {
        return new class_5250(content);
    }
}
