// Stand-in for Minecraft's GameOptions (class_315): the movement and jump bindings, the list of all
// bindings, the main arm and the FOV.
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", 'W');
    public final class_304 field_1913 = new class_304("key.left", 'A');
    public final class_304 field_1881 = new class_304("key.back", 'S');
    public final class_304 field_1849 = new class_304("key.right", 'D');
    public final class_304 field_1903 = new class_304("key.jump", ' ');
    public final class_304[] field_1839 = {field_1894, field_1913, field_1881, field_1849, field_1903};
    public final class_7172<class_1306> mainArm = new class_7172<>(class_1306.field_6183);
    public final class_7172<Integer> fov = new class_7172<>(70);
}
