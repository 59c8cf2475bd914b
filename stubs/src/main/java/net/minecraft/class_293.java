// Stand-in for Minecraft 1.21.1's VertexFormat (class_293): the layout of a vertex; the stand-in carries none.
package net.minecraft;

public class class_293
{
	/** DrawMode: how vertices join into shapes. */
	public enum class_5596
	{
		/** LINES */
		field_27377
	}
}
