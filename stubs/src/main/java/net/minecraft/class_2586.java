// Stand-in for Minecraft 1.21.1's BlockEntity (class_2586): data kept for a block at a position, in a world once set.
package net.minecraft;

public class class_2586
{
	protected final class_2338 field_11867;
	protected class_1937 field_11863;
	private final class_2680 field_11866;

	public class_2586(class_2338 pos, class_2680 state)
	{
		this.field_11867 = pos;
		this.field_11866 = state;
	}

	/** setWorld */
	public void method_31662(class_1937 world)
	{ this.field_11863 = world; }

	/** getWorld: null until set */
	public class_1937 method_10997()
	{ return field_11863; }

	/** getPos */
	public class_2338 method_11016()
	{ return field_11867; }

	/** getCachedState */
	public class_2680 method_11010()
	{ return field_11866; }
}
