// Stand-in for Minecraft 1.21.1's TextColor (class_5251): an rgb text colour.
package net.minecraft;

public record class_5251(int rgb)
{
	/** The colour of a colour formatting, or null for the others. */
	public static class_5251 method_27718(class_124 formatting)
	{
		Integer rgb = formatting.method_532();
		return rgb == null ? null : new class_5251(rgb);
	}
}
