// Stand-in for Minecraft 1.21.1's Identifier (class_2960): a namespace and a path, written "namespace:path".
package net.minecraft;

public final class class_2960
{
	private final String namespace;
	private final String path;

	private class_2960(String namespace, String path)
	{
		this.namespace = namespace;
		this.path = path;
	}

	/** Parses "namespace:path"; without a namespace it is "minecraft". */
	public static class_2960 method_60654(String id)
	{
		int i = id.indexOf(':');
		// Minecraft throws on invalid characters; this stub checks nothing.
		return new class_2960(i > 0 ? id.substring(0, i) : "minecraft", id.substring(i + 1));
	}

	public static class_2960 method_60655(String namespace, String path)
	{
		return new class_2960(namespace, path);
	}

	@Override
	public String toString()
	{
		return this.namespace + ":" + this.path;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof class_2960 id && this.namespace.equals(id.namespace) && this.path.equals(id.path);
	}

	@Override
	public int hashCode()
	{
		return 31 * this.namespace.hashCode() + this.path.hashCode();
	}
}
