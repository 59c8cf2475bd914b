// Stand-in for Minecraft 1.21.1's World (class_1937): a world of a dimension, on the client or the server.
package net.minecraft;

public abstract class class_1937 implements class_1936
{
	private final class_2874 dimension;
	private final boolean client;

	protected class_1937(class_2874 dimension, boolean client)
	{
		this.dimension = dimension;
		this.client = client;
	}

	@Override
	public class_2874 method_8597()
	{ return dimension; }

	@Override
	public boolean method_8608()
	{ return client; }

	/**
	 * The stand-in world has no listeners (no renderer), so there is no one to tell.
	 */
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags)
	{
	}
}
