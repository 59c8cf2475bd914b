// Stand-in for Minecraft 1.21.1's RenderLayers (class_4696): picks the layer a block is drawn in.
package net.minecraft;

public class class_4696
{
	/** getBlockLayer: translucent for a transparent block, else solid. */
	public static class_1921 method_23679(class_2680 state)
	{ return state.method_26167(class_2682.field_12294, class_2338.field_10980) ? class_1921.method_23583() : class_1921.method_23577(); }
}
