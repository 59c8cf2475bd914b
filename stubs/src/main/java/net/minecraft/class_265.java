// Stand-in for Minecraft 1.21.1's VoxelShape (class_265): a shape made of boxes.
package net.minecraft;

import java.util.List;

public class class_265
{
	private final List<class_238> boxes;

	class_265(List<class_238> boxes)
	{
		this.boxes = List.copyOf(boxes);
	}

	public List<class_238> method_1090()
	{
		return this.boxes;
	}
}
