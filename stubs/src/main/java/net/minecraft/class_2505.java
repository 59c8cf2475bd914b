// Stand-in for Minecraft 1.21.1's NbtSizeTracker (class_2505): a read quota; only the unlimited one exists here.
package net.minecraft;

public final class class_2505
{
	private class_2505()
	{
	}

	public static class_2505 method_53898()
	{
		return new class_2505();
	}
}
