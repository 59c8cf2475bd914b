// Stand-in for Minecraft 1.21.1's PersistentState (class_18): world data that is saved to a file when marked dirty.
package net.minecraft;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BiFunction;
import java.util.function.Supplier;

public abstract class class_18
{
	private boolean dirty;

	public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);

	public void method_80()
	{ method_78(true); }

	public void method_78(boolean dirty)
	{ this.dirty = dirty; }

	public boolean method_79()
	{ return dirty; }

	/**
	 * Writes the state under "data" to the file, and marks it clean.
	 */
	public void method_17919(File file, class_7225.class_7874 registries) throws IOException
	{
		// Writes even when clean; vanilla skips a state that is not dirty.
		class_2487 nbt = new class_2487();
		nbt.method_10566("data", method_75(new class_2487(), registries));

		try (OutputStream stream = new FileOutputStream(file))
		{ class_2507.method_10634(nbt, stream); }

		method_78(false);
	}

	public record class_8645<T extends class_18>(Supplier<T> constructor, BiFunction<class_2487, class_7225.class_7874, T> deserializer, class_4284 type)
	{
	}
}
