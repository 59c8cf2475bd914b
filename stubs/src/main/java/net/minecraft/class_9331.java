// Stand-in for Minecraft 1.21.1's ComponentType (class_9331): the key of an item stack's data component.
package net.minecraft;

public class class_9331<T>
{
	private final String name;

	public class_9331(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
