// Stand-in for Minecraft 1.21.1's Entity (class_1297): something in a world, with a UUID and a position.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297
{
	private final class_1937 world;
	private final UUID uuid;
	private double x, y, z;

	protected class_1297(class_1937 world, UUID uuid)
	{
		this.world = world;
		this.uuid = uuid;
	}

	public class_1937 method_37908()
	{ return world; }

	public UUID method_5667()
	{ return uuid; }

	public double method_23317()
	{ return x; }

	public double method_23318()
	{ return y; }

	public double method_23321()
	{ return z; }

	public void method_5814(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * The stand-in has no entity types to name, so an entity is shown by its UUID.
	 */
	public class_2561 method_5476()
	{ return class_2561.method_43470(uuid.toString()); }
}
