// Stand-in for Minecraft 1.21.1's BlockRenderView (class_1920): a block view that blocks are drawn from.
package net.minecraft;

public interface class_1920 extends class_1922
{
}
