// Stand-in for Minecraft 1.21.1's ServerPlayNetworkHandler (class_3244): a player's connection on the server.
package net.minecraft;

public class class_3244
{
	public final class_3222 field_14140;
	/**
	 * Stand-in: the local client on the other end of the connection, or null for a player with no local client.
	 */
	public final class_310 client;

	public class_3244(class_3222 player, class_310 client)
	{
		this.field_14140 = player;
		this.client = client;
	}
}
