// Stand-in for Minecraft 1.21.1's BlockView (class_1922): a view of blocks, passed but not read here.
package net.minecraft;

public interface class_1922
{
}
