// Stand-in for Minecraft 1.21.1's ClientWorld (class_638): the world the local client sees.
package net.minecraft;

public class class_638 extends class_1937
{
	public class_638(class_2874 dimension)
	{ super(dimension, true); }
}
