// Stand-in for Minecraft's InputUtil (class_3675): keys by GLFW key code.
package net.minecraft;

public class class_3675 {
    public record class_306(int code) {
        @Override
        public String toString() {
            return code > ' ' && code < 127 ? String.valueOf((char) code) : "key " + code;
        }
    }

    public static class_306 method_15985(int keyCode, int scanCode) {
        return new class_306(keyCode);
    }
}
