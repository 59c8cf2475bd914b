// Stand-in for Minecraft 1.21.1's StringIdentifiable (class_3542): a value named by a string.
package net.minecraft;

public interface class_3542
{
	String method_15434();
}
