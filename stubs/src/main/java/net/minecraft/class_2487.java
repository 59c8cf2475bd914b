// Stand-in for Minecraft 1.21.1's NbtCompound (class_2487): a map of named NBT elements.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520
{
	private final Map<String, class_2520> entries = new LinkedHashMap<>();

	public Set<String> method_10541()
	{
		return this.entries.keySet();
	}

	public class_2520 method_10580(String key)
	{
		return this.entries.get(key);
	}

	public class_2520 method_10566(String key, class_2520 element)
	{
		// A null element is stored here; vanilla throws IllegalArgumentException.
		return this.entries.put(key, element);
	}

	public void method_10582(String key, String value)
	{
		this.entries.put(key, class_2519.method_23256(value));
	}

	/** The string under the key, or "" when there is none. */
	public String method_10558(String key)
	{
		return this.entries.get(key) instanceof class_2519 string ? string.method_10714() : "";
	}

	/** The compound under the key, or a new empty one (not stored) when there is none. */
	public class_2487 method_10562(String key)
	{
		return this.entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
	}

	/** The list under the key if it is empty or holds elements of the given type, else a new empty one (not stored). */
	public class_2499 method_10554(String key, int type)
	{
		if (this.entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.heldType() == type))
			return list;
		return new class_2499();
	}

	public boolean method_33133()
	{
		return this.entries.isEmpty();
	}

	public class_2487 method_10553()
	{
		class_2487 copy = new class_2487();
		this.entries.forEach((key, element) -> copy.entries.put(key, element.method_10707()));
		return copy;
	}

	@Override
	public class_2487 method_10707()
	{
		return this.method_10553();
	}

	@Override
	public byte method_10711()
	{
		return field_33260;
	}

	/** Each entry as type byte, name and payload, then an end byte (0). */
	@Override
	public void method_10713(DataOutput out) throws IOException
	{
		for (Map.Entry<String, class_2520> entry : this.entries.entrySet())
		{
			out.writeByte(entry.getValue().method_10711());
			out.writeUTF(entry.getKey());
			entry.getValue().method_10713(out);
		}
		out.writeByte(0);
	}

	@Override
	public boolean equals(Object o)
	{
		return o == this || o instanceof class_2487 other && this.entries.equals(other.entries);
	}

	@Override
	public int hashCode()
	{
		return this.entries.hashCode();
	}
}
