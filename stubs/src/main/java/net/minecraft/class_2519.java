// Stand-in for Minecraft 1.21.1's NbtString (class_2519): an immutable NBT string.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public final class class_2519 implements class_2520
{
	private final String value;

	private class_2519(String value)
	{
		this.value = value;
	}

	public static class_2519 method_23256(String value)
	{
		return new class_2519(value);
	}

	public String method_10714()
	{
		return this.value;
	}

	@Override
	public byte method_10711()
	{
		return field_33258;
	}

	@Override
	public void method_10713(DataOutput out) throws IOException
	{
		out.writeUTF(this.value);
	}

	@Override
	public class_2519 method_10707()
	{
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		return o == this || o instanceof class_2519 other && this.value.equals(other.value);
	}

	@Override
	public int hashCode()
	{
		return this.value.hashCode();
	}
}
