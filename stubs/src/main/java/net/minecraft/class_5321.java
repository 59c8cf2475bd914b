// Stand-in for Minecraft 1.21.1's RegistryKey (class_5321): the id of a registry and the id of a value in it.
package net.minecraft;

public final class class_5321<T>
{
	private final class_2960 registry;
	private final class_2960 value;

	private class_5321(class_2960 registry, class_2960 value)
	{
		this.registry = registry;
		this.value = value;
	}

	/** The key of a registry itself, held in the root registry. */
	public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry)
	{
		return new class_5321<>(class_2960.method_60655("minecraft", "root"), registry);
	}

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value)
	{
		return new class_5321<>(registry.value, value);
	}

	/** The value's id. */
	public class_2960 method_29177()
	{
		return this.value;
	}

	@Override
	public String toString()
	{
		return "ResourceKey[" + this.registry + " / " + this.value + "]";
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof class_5321<?> key && this.registry.equals(key.registry) && this.value.equals(key.value);
	}

	@Override
	public int hashCode()
	{
		return 31 * this.registry.hashCode() + this.value.hashCode();
	}
}
