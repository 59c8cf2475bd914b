// Stand-in for Minecraft 1.21.1's MatrixStack (class_4587): the stack of transforms geometry is drawn with.
package net.minecraft;

public class class_4587
{
	/** Entry: one pose on the stack. */
	public static final class class_4665
	{
	}
}
