// Stand-in for Minecraft 1.21.1's WorldView (class_4538): a readable world.
package net.minecraft;

public interface class_4538 extends class_1922
{
	class_2874 method_8597();

	boolean method_8608();
}
