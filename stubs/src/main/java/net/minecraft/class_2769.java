// Stand-in for Minecraft 1.21.1's Property (class_2769): a named block-state property and its possible values.
package net.minecraft;

import java.util.Collection;
import java.util.List;

public abstract class class_2769<T extends Comparable<T>>
{
	private final String name;
	private final List<T> values;

	protected class_2769(String name, Collection<T> values)
	{
		this.name = name;
		this.values = List.copyOf(values);
	}

	public String method_11899()
	{
		return this.name;
	}

	/** The possible values, the first being a new block's default. */
	public Collection<T> method_11898()
	{
		return this.values;
	}
}
