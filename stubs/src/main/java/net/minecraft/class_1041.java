// Stand-in for Minecraft's Window (class_1041): its scaled width.
package net.minecraft;

public record class_1041(int method_4486) {
}
