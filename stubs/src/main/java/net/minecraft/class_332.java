// Stand-in for Minecraft's DrawContext (class_332): prints each fill, texture and text it draws, and
// names any texture missing from the classpath.
package net.minecraft;

import standin.ConsoleHost;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        ConsoleHost.show(String.format("[hud] fill (%d,%d)-(%d,%d) #%08x", x1, y1, x2, y2, color));
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = class_332.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        ConsoleHost.show(String.format("[hud] texture %s at (%d,%d) %dx%d%s", texture, x, y, width, height, found ? "" : " MISSING"));
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        ConsoleHost.show(String.format("[hud] text \"%s\" at (%d,%d) #%06x", ConsoleHost.plain(text), x, y, color));
        return x + renderer.method_1727(text.getString());
    }
}
