// Stand-in for Minecraft 1.21.1's PacketByteBuf (class_2540): a netty buffer with Minecraft's value writers and readers.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.DuplicatedByteBuf;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

@SuppressWarnings("deprecation")
public class class_2540 extends DuplicatedByteBuf
{
	public class_2540(ByteBuf parent)
	{ super(parent); }

	public class_2540 method_10814(String string)
	{
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		// Writes a fixed four-byte int length, where Minecraft writes a VarInt and checks a
		// maximum length.
		writeInt(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public String method_19772()
	{ return readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }

	public class_2540 method_10797(UUID uuid)
	{
		writeLong(uuid.getMostSignificantBits());
		writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public UUID method_10790()
	{ return new UUID(readLong(), readLong()); }

	public class_2540 method_10812(class_2960 identifier)
	{ return method_10814(identifier.toString()); }

	public class_2960 method_10810()
	{ return class_2960.method_60654(method_19772()); }

	public class_2540 method_10817(Enum<?> value)
	{
		// Writes a four-byte int ordinal, where Minecraft writes a VarInt.
		writeInt(value.ordinal());
		return this;
	}

	public <T extends Enum<T>> T method_10818(Class<T> type)
	{ return type.getEnumConstants()[readInt()]; }

	public class_2540 method_10794(class_2487 nbt)
	{
		try
		{
			// Writes the root's empty name too, which Minecraft's network form leaves out.
			class_2507.method_10628(nbt, new ByteBufOutputStream(this));
			return this;
		}
		catch (IOException error) { throw new UncheckedIOException(error); }
	}

	public class_2487 method_10798()
	{
		try
		{ return class_2507.method_10627(new ByteBufInputStream(this)); }
		catch (IOException error) { throw new UncheckedIOException(error); }
	}
}
