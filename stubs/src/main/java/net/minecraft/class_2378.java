// Stand-in for Minecraft 1.21.1's Registry (class_2378): values by id, in registration order, with the tags bound to them.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2378<T>
{
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
	private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key)
	{
		this.key = key;
	}

	public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value)
	{
		registry.add(id, value);
		return value;
	}

	private void add(class_2960 id, T value)
	{
		class_6880.class_6883<T> entry = new class_6880.class_6883<>(class_5321.method_29179(this.key, id), value);
		// A repeated id replaces the entry here; vanilla registration throws on a duplicate.
		this.entries.put(entry.method_40237(), entry);
		this.byValue.put(value, entry);
	}

	/** The value's id, or null when it is not registered here. */
	public class_2960 method_10221(T value)
	{
		class_6880.class_6883<T> entry = this.byValue.get(value);
		return entry == null ? null : entry.method_40237().method_29177();
	}

	/** The entries bound to the tag, in registration order. */
	public Iterable<class_6880<T>> method_40286(class_6862<T> tag)
	{
		List<class_6880<T>> list = new ArrayList<>();
		for (class_6880.class_6883<T> entry : this.entries.values())
		{
			if (entry.method_40220(tag)) list.add(entry);
		}
		return list;
	}

	public class_6880.class_6883<T> method_40290(class_5321<T> key)
	{
		class_6880.class_6883<T> entry = this.entries.get(key);
		if (entry == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
		return entry;
	}

	/** Stand-in only: the value's own entry, or null when it is not registered here. */
	public class_6880.class_6883<T> getEntry(T value)
	{
		return this.byValue.get(value);
	}

	/** Stand-in only: binds the tag to each of the (registered) values, as loaded tag files would. */
	@SafeVarargs
	public final void bindTag(class_6862<T> tag, T... values)
	{
		for (T value : values) this.byValue.get(value).tags.add(tag);
	}
}
