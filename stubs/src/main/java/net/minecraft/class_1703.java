// Stand-in for Minecraft 1.21.1's ScreenHandler (class_1703): an open menu, known by its sync id.
package net.minecraft;

public class class_1703
{
	public final int field_7763;

	public class_1703(int syncId)
	{ this.field_7763 = syncId; }
}
