// Stand-in for Minecraft 1.21.1's RegistryEntry (class_6880): a registered value and the tags bound to it.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

public interface class_6880<T>
{
	T comp_349();

	boolean method_40220(class_6862<T> tag);

	Stream<class_6862<T>> method_40228();

	/** Stand-in for RegistryEntry.Reference: an entry made by a registry for one key. */
	class class_6883<T> implements class_6880<T>
	{
		private final class_5321<T> key;
		private final T value;
		/** Filled by the registry's bindTag. */
		final Set<class_6862<T>> tags = new HashSet<>();

		class_6883(class_5321<T> key, T value)
		{
			this.key = key;
			this.value = value;
		}

		/** The entry's key. */
		public class_5321<T> method_40237()
		{
			return this.key;
		}

		@Override
		public T comp_349()
		{
			return this.value;
		}

		@Override
		public boolean method_40220(class_6862<T> tag)
		{
			return this.tags.contains(tag);
		}

		@Override
		public Stream<class_6862<T>> method_40228()
		{
			return this.tags.stream();
		}
	}
}
