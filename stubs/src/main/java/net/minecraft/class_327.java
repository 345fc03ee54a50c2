// Stand-in for Minecraft's TextRenderer (class_327): measures a string at six pixels a character,
// the width of most glyphs of the default font.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
