// Stand-in for Minecraft 1.21.1's NbtComponent (class_9279): an item stack's custom NBT data.
package net.minecraft;

public class class_9279
{
	public static final class_9279 field_49302 = new class_9279(new class_2487());

	private final class_2487 nbt;

	private class_9279(class_2487 nbt)
	{
		this.nbt = nbt;
	}

	/** Stores a copy of the NBT; as in vanilla, empty NBT removes the component instead. */
	public static void method_57453(class_9331<class_9279> type, class_1799 stack, class_2487 nbt)
	{
		if (nbt.method_33133()) stack.method_57381(type);
		else stack.method_57379(type, new class_9279(nbt.method_10553()));
	}

	public class_2487 method_57461()
	{
		return this.nbt.method_10553();
	}
}
