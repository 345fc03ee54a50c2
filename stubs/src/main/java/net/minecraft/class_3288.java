// Stand-in for Minecraft's ResourcePackProfile (class_3288): a pack's name and its source.
package net.minecraft;

public record class_3288(String name, String method_29483) {
    @Override
    public String toString() {
        return name;
    }
}
