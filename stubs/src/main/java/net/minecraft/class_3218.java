// Stand-in for Minecraft 1.21.1's ServerWorld (class_3218): a server's world with its persistent states.
package net.minecraft;

import java.io.File;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937
{
	private final class_26 persistentStateManager;

	public class_3218(MinecraftServer server, class_2874 dimension, File dataDirectory)
	{
		super(dimension, false);
		this.persistentStateManager = new class_26(dataDirectory);
	}

	public class_26 method_17983()
	{ return persistentStateManager; }
}
