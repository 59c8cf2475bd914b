// Stand-in for Minecraft 1.21.1's VertexFormats (class_290): the vanilla vertex formats.
package net.minecraft;

public class class_290
{
	/** LINES */
	public static final class_293 field_29337 = new class_293();
}
