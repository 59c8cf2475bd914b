// Stand-in for Minecraft 1.21.1's BlockPos (class_2338): the integer position of a block.
package net.minecraft;

public class class_2338
{
	public static final class_2338 field_10980 = new class_2338(0, 0, 0);

	private final int x;
	private final int y;
	private final int z;

	public class_2338(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10263()
	{
		return this.x;
	}

	public int method_10264()
	{
		return this.y;
	}

	public int method_10260()
	{
		return this.z;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof class_2338 pos && this.x == pos.x && this.y == pos.y && this.z == pos.z;
	}

	@Override
	public int hashCode()
	{
		return (this.y + this.z * 31) * 31 + this.x;
	}
}
