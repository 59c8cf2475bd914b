// Stand-in for Minecraft 1.21.1's NbtIo (class_2507): reads and writes NBT compounds in the vanilla binary format.
package net.minecraft;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class class_2507
{
	private class_2507()
	{
	}

	/** Writes the compound gzip-compressed; closes the stream. */
	public static void method_10634(class_2487 nbt, OutputStream stream) throws IOException
	{
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(stream))))
		{
			method_10628(nbt, out);
		}
	}

	/** Reads a gzip-compressed compound; closes the stream. The tracker is always unlimited here. */
	public static class_2487 method_10629(InputStream stream, class_2505 tracker) throws IOException
	{
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream))))
		{
			return method_10627(in);
		}
	}

	/** Writes the root compound: its type byte, an empty name, then its payload. */
	public static void method_10628(class_2487 nbt, DataOutput out) throws IOException
	{
		out.writeByte(class_2520.field_33260);
		out.writeUTF("");
		nbt.method_10713(out);
	}

	/** Reads a root compound written by {@link #method_10628}. */
	public static class_2487 method_10627(DataInput in) throws IOException
	{
		if (in.readByte() != class_2520.field_33260)
			throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (class_2487) readPayload(class_2520.field_33260, in);
	}

	private static class_2520 readPayload(byte type, DataInput in) throws IOException
	{
		switch (type)
		{
			case class_2520.field_33258:
				return class_2519.method_23256(in.readUTF());
			case class_2520.field_33259:
				class_2499 list = new class_2499();
				byte heldType = in.readByte();
				for (int size = in.readInt(); size > 0; size--)
					list.add(readPayload(heldType, in));
				return list;
			case class_2520.field_33260:
				class_2487 compound = new class_2487();
				for (byte entryType = in.readByte(); entryType != 0; entryType = in.readByte())
				{
					String key = in.readUTF();
					compound.method_10566(key, readPayload(entryType, in));
				}
				return compound;
			// Only string, list and compound payloads are read; any other type throws here, unlike
			// Minecraft, which reads every NBT type.
			default:
				throw new IOException("Unsupported NBT type " + type);
		}
	}
}
