// Stand-in for Minecraft's EntityAttributes (class_5134): the scale attribute, with its default.
package net.minecraft;

public class class_5134 {
    public static final class_5134 field_47760 = new class_5134(1.0);

    final double defaultValue;

    private class_5134(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}
