// Stand-in for Minecraft's Formatting (class_124), written for this mod's calls: the sixteen colours,
// the five modifiers and reset, each with its code.
package net.minecraft;

public enum class_124 {
    field_1074('0'), field_1058('1'), field_1077('2'), field_1062('3'), field_1079('4'), field_1064('5'),
    field_1065('6'), field_1080('7'), field_1063('8'), field_1078('9'), field_1060('a'), field_1075('b'),
    field_1061('c'), field_1076('d'), field_1054('e'), field_1068('f'),
    field_1051('k'), field_1067('l'), field_1055('m'), field_1073('n'), field_1056('o'), field_1070('r');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    public static class_124 method_544(char code) {
        for (class_124 formatting : values()) {
            if (formatting.code == code) return formatting;
        }
        return null;
    }

    public boolean method_543() {
        return ordinal() < 16;
    }

    public boolean method_542() {
        return !method_543() && this != field_1070;
    }
}
