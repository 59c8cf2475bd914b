// Stand-in for Minecraft 1.21.1's RegistryByteBuf (class_9129): the buffer payloads are played through.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_9129 extends class_2540
{
	/**
	 * Takes no registry manager, unlike the real constructor, which requires one.
	 */
	public class_9129(ByteBuf parent)
	{ super(parent); }
}
