// Stand-in for Minecraft 1.21.1's VoxelShapes (class_259): combines shapes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259
{
	/** A shape holding the boxes of all the shapes (overlaps are not merged). */
	public static class_265 method_17786(class_265 first, class_265... others)
	{
		List<class_238> boxes = new ArrayList<>(first.method_1090());
		for (class_265 shape : others) boxes.addAll(shape.method_1090());
		return new class_265(boxes);
	}
}
