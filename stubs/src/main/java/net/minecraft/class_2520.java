// Stand-in for Minecraft 1.21.1's NbtElement (class_2520): one typed value of an NBT tree.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public interface class_2520
{
	byte field_33258 = 8;
	byte field_33259 = 9;
	byte field_33260 = 10;

	/** The type id, e.g. {@link #field_33258} for a string. */
	byte method_10711();

	/** Writes this element's payload (no type byte, no name). */
	void method_10713(DataOutput out) throws IOException;

	/** A deep copy. */
	class_2520 method_10707();
}
