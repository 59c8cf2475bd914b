// Stand-in for Minecraft 1.21.1's EmptyBlockView (class_2682): the block view with nothing in it.
package net.minecraft;

public enum class_2682 implements class_1922
{
	field_12294;
}
