// Stand-in for Minecraft 1.21.1's BlockState (class_2680): a block with a value for each of its properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680
{
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values)
	{
		this.block = block;
		this.values = Map.copyOf(values);
	}

	/** False when the block is not registered. */
	public boolean method_26164(class_6862<class_2248> tag)
	{
		class_6880<class_2248> entry = this.block.method_40142();
		return entry != null && entry.method_40220(tag);
	}

	public boolean method_26167(class_1922 world, class_2338 pos)
	{
		return this.block.transparent;
	}

	public class_2680 method_26186(class_2470 rotation)
	{
		return this.block.method_9598(this, rotation);
	}

	public class_2248 method_26204()
	{
		return this.block;
	}

	public int method_26213()
	{
		return this.block.luminance;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property)
	{
		Comparable<?> value = this.values.get(property);
		if (value == null) throw new IllegalArgumentException("Cannot get property " + property.method_11899() + " as it does not exist in " + this.block);
		return (T) value;
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value)
	{
		if (!this.values.containsKey(property) || !property.method_11898().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property.method_11899() + " to " + value + " on " + this.block);

		// Builds a new state on each call, where Minecraft returns one of the block's pre-built
		// shared states, so states here match only by equals, not by reference.
		Map<class_2769<?>, Comparable<?>> values = new HashMap<>(this.values);
		values.put(property, value);
		return new class_2680(this.block, values);
	}

	public boolean method_28498(class_2769<?> property)
	{
		return this.values.containsKey(property);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof class_2680 state && this.block == state.block && this.values.equals(state.values);
	}

	@Override
	public int hashCode()
	{
		return 31 * System.identityHashCode(this.block) + this.values.hashCode();
	}
}
