// Stand-in for Minecraft's Items (class_1802): the items this mod drops, each its own item.
package net.minecraft;

import standin.Named;

/**
 * Each item here is an instance of this class itself, unlike Minecraft, where Items only holds
 * Item constants.
 */
public class class_1802 extends Named {
    public static final class_1802 field_8397 = new class_1802("gold_nugget");
    public static final class_1802 field_8477 = new class_1802("diamond");
    public static final class_1802 field_8687 = new class_1802("emerald");
    public static final class_1802 field_33402 = new class_1802("raw_gold");
    public static final class_1802 field_33400 = new class_1802("raw_iron");
    public static final class_1802 field_8713 = new class_1802("coal");
    public static final class_1802 field_8759 = new class_1802("lapis_lazuli");
    public static final class_1802 field_8725 = new class_1802("redstone");
    public static final class_1802 field_33401 = new class_1802("raw_copper");
    public static final class_1802 field_8155 = new class_1802("quartz");

    private class_1802(String name) {
        super(name);
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }
}
