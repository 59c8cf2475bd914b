// Stand-in for Minecraft 1.21.1's PersistentStateManager (class_26): a world's persistent states, kept as <id>.dat files in its data folder.
package net.minecraft;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public class class_26
{
	private final Map<String, class_18> loadedStates = new HashMap<>();
	private final File directory;

	public class_26(File directory)
	{ this.directory = directory; }

	/**
	 * Reads the state from its file if there is one, else constructs a new one. The stand-in has no registries to look up, so the lookup is null.
	 */
	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id)
	{
		return (T) loadedStates.computeIfAbsent(id, key ->
		{
			File file = new File(directory, key + ".dat");
			if (!file.exists()) return type.constructor().get();

			// A failed read throws here; Minecraft logs it and makes a new state instead.
			try (InputStream stream = new FileInputStream(file))
			{ return type.deserializer().apply(class_2507.method_10629(stream, class_2505.method_53898()).method_10562("data"), null); }
			catch (IOException error) { throw new UncheckedIOException(error); }
		});
	}

	public void method_125()
	{
		directory.mkdirs();

		loadedStates.forEach((id, state) ->
		{
			if (!state.method_79()) return;

			try { state.method_17919(new File(directory, id + ".dat"), null); }
			catch (IOException error) { throw new UncheckedIOException(error); }
		});
	}
}
