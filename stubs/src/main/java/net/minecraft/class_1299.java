// Stand-in for Minecraft's EntityType (class_1299): the types this mod compares, the zombie, the item
// and the player.
package net.minecraft;

import standin.Named;

public class class_1299<T> extends Named {
    /**
     * Mobs here are typed as living entities and the player as the server player, where Minecraft
     * uses each one's own class.
     */
    public static final class_1299<class_1309> field_6051 = new class_1299<>("zombie");
    public static final class_1299<class_1309> field_6050 = new class_1299<>("zombified_piglin");
    public static final class_1299<class_1309> field_22281 = new class_1299<>("piglin");
    public static final class_1299<class_1309> field_25751 = new class_1299<>("piglin_brute");
    public static final class_1299<class_1309> field_21973 = new class_1299<>("hoglin");
    public static final class_1299<class_1309> field_23696 = new class_1299<>("zoglin");
    public static final class_1299<class_1309> field_6099 = new class_1299<>("blaze");
    public static final class_1299<class_1309> field_6107 = new class_1299<>("ghast");
    public static final class_1299<class_1309> field_6119 = new class_1299<>("wither");
    public static final class_1299<class_1309> field_6076 = new class_1299<>("wither_skeleton");
    public static final class_1299<class_1309> field_23214 = new class_1299<>("strider");
    public static final class_1299<class_1542> field_6052 = new class_1299<>("item");
    public static final class_1299<class_3222> field_6097 = new class_1299<>("player");

    private class_1299(String name) {
        super(name);
    }
}
