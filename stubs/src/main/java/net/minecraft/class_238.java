// Stand-in for Minecraft 1.21.1's Box (class_238): an axis-aligned box, in blocks.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
{
}
