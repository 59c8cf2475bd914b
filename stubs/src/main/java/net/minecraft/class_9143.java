// Stand-in for Minecraft 1.21.1's ValueFirstEncoder (class_9143): writes a value into a buffer.
package net.minecraft;

public interface class_9143<B, V>
{
	void encode(V value, B buffer);
}
