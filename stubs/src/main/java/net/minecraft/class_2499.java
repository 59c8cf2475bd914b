// Stand-in for Minecraft 1.21.1's NbtList (class_2499): an ordered list of NBT elements of one type.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520
{
	private final List<class_2520> elements = new ArrayList<>();

	/** The type of the elements held, 0 (end) while empty. */
	byte heldType()
	{
		return this.elements.isEmpty() ? 0 : this.elements.get(0).method_10711();
	}

	public String method_10608(int index)
	{
		// Vanilla returns "" for an index out of range; this stub throws.
		return this.elements.get(index) instanceof class_2519 string ? string.method_10714() : "";
	}

	@Override
	public class_2520 get(int index)
	{
		return this.elements.get(index);
	}

	@Override
	public class_2520 set(int index, class_2520 element)
	{
		return this.elements.set(index, element);
	}

	@Override
	public void add(int index, class_2520 element)
	{
		// Vanilla rejects an element whose type differs from the list's; this stub accepts it.
		this.elements.add(index, element);
	}

	@Override
	public class_2520 remove(int index)
	{
		return this.elements.remove(index);
	}

	@Override
	public int size()
	{
		return this.elements.size();
	}

	@Override
	public byte method_10711()
	{
		return field_33259;
	}

	@Override
	public void method_10713(DataOutput out) throws IOException
	{
		out.writeByte(this.heldType());
		out.writeInt(this.elements.size());
		for (class_2520 element : this.elements)
			element.method_10713(out);
	}

	@Override
	public class_2499 method_10707()
	{
		class_2499 copy = new class_2499();
		for (class_2520 element : this.elements)
			copy.add(element.method_10707());
		return copy;
	}
}
