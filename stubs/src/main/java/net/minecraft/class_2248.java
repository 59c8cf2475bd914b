// Stand-in for Minecraft 1.21.1's Block (class_2248): luminance, transparency and declared properties, with a default state.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2248
{
	final int luminance;
	final boolean transparent;
	private final class_2680 defaultState;

	/** Stand-in constructor: the default state holds each property's first value. */
	public class_2248(int luminance, boolean transparent, class_2769<?>... properties)
	{
		this.luminance = luminance;
		this.transparent = transparent;
		Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (class_2769<?> property : properties) values.put(property, property.method_11898().iterator().next());
		this.defaultState = new class_2680(this, values);
	}

	public class_2680 method_9564()
	{
		return this.defaultState;
	}

	/** A shape of one box, given in sixteenths of a block. */
	public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new class_265(List.of(new class_238(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0)));
	}

	/** A stack of the block's BlockItem, empty when it has none. */
	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state)
	{
		class_1792 item = class_1792.field_8003.get(this);
		return item == null ? class_1799.field_8037 : new class_1799(item);
	}

	public class_6880.class_6883<class_2248> method_40142()
	{
		return class_7923.field_41175.getEntry(this);
	}

	/** Blocks that turn override this; by default the state does not change. */
	protected class_2680 method_9598(class_2680 state, class_2470 rotation)
	{
		return state;
	}
}
