// Stand-in for Minecraft's RenderTickCounter (class_9779): the frame's tick delta.
package net.minecraft;

public record class_9779(float tickDelta) {
}
