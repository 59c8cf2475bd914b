// Stand-in for Minecraft 1.21.1's ItemStack (class_1799): an item with data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799
{
	public static final class_1799 field_8037 = new class_1799(null);

	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item)
	{
		this.item = item;
	}

	/** Null for the empty stack. */
	public class_1792 method_7909()
	{
		return this.item;
	}

	public boolean method_7960()
	{
		// Vanilla also treats air and a count below one as empty.
		return this.item == null;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type)
	{
		return (T) this.components.get(type);
	}

	/** Returns the previous value. */
	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value)
	{
		return (T) this.components.put(type, value);
	}

	public <T> T method_57825(class_9331<? extends T> type, T fallback)
	{
		T value = this.method_57824(type);
		return value != null ? value : fallback;
	}

	public boolean method_57826(class_9331<?> type)
	{
		return this.components.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57381(class_9331<? extends T> type)
	{
		return (T) this.components.remove(type);
	}

	/** "[name]": the custom name, else the item's registry id. */
	public class_2561 method_7954()
	{
		class_2561 name = this.method_57824(class_9334.field_49631);
		if (name == null) name = class_2561.method_43470(String.valueOf(class_7923.field_41178.method_10221(this.item)));
		// Vanilla also colours this by rarity and adds the stack as a hover event.
		return class_2561.method_43470("[").method_10852(name).method_27693("]");
	}
}
