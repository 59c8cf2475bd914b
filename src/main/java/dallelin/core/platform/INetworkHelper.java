/*
 * Builds every targeted send on top of the two abstract send methods and getPlayers, which reads
 * the player list from getCurrentServer. Each filter walks the current players once and sends to
 * each match: by UUID, by a UUID list, by dimension, or within a radius of a point or entity. When
 * there is no server, getPlayers returns an empty list, so every broadcast sends nothing.
 */
package dallelin.core.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2874;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public interface INetworkHelper
{
	void sendToServer(class_8710 packet);

	void sendToPlayer(class_8710 packet, class_3222 player);

	default void sendToPlayer(class_8710 packet, UUID uuid)
	{
		for (class_3222 player : getPlayers())
		{
			if (player.method_5667().equals(uuid))
			{
				sendToPlayer(packet, player);
				// Stops after the first match, so at most one packet is sent.
				break;
			}
		}
	}

	default void sendToList(class_8710 packet, List<class_3222> list)
	{
		for (class_3222 player : list)
		{ sendToPlayer(packet, player); }
	}

	default void sendToIdList(class_8710 packet, List<UUID> list)
	{
		for (class_3222 player : getPlayers())
		{
			// The loop runs over players, so a UUID repeated in the list still sends only once to
			// that player.
			if (list.contains(player.method_5667())) sendToPlayer(packet, player);
		}
	}

	default void sendToAll(class_8710 packet)
	{ sendToList(packet, getPlayers()); }

	default void sendToAllAround(class_8710 packet, class_1297 entity, double range)
	{ sendToAllAround(packet, entity.method_37908().method_8597(), entity.method_23317(), entity.method_23318(), entity.method_23321(), range); }

	default void sendToAllAround(class_8710 packet, class_2874 dim, class_2338 pos, double range)
	{ sendToAllAround(packet, dim, pos.method_10263(), pos.method_10264(), pos.method_10260(), range); }

	default void sendToAllAround(class_8710 packet, class_2874 dim, double x, double y, double z, double range)
	{
		double dX, dY, dZ;

		for (class_3222 player : getPlayers())
		{
			// Dimensions are compared by reference with ==, not equals.
			if (player.method_37908().method_8597() == dim)
			{
				dX = (x - player.method_23317());
				dY = (y - player.method_23318());
				dZ = (z - player.method_23321());

				// Comparing squared distances avoids a square root, and the bound is strict. For
				// example, with range 16 a player at distance 15.9 is reached (252.81 < 256), but
				// one at exactly 16 is not (256 < 256 is false).
				if ((dX * dX + dY * dY + dZ * dZ) < (range * range))
				{ sendToPlayer(packet, player); }
			}
		}
	}

	default void sendToDimension(class_8710 packet, class_2874 dim)
	{
		for (class_3222 player : getPlayers())
		{ if (player.method_37908().method_8597() == dim) sendToPlayer(packet, player); }
	}

	default List<class_3222> getPlayers()
	{
		class_3324 list = null;

		// Any exception, including one from a null getCurrentServer result, is swallowed and
		// treated as having no server.
		try
		{ list = getCurrentServer().method_3760(); }
		catch (Exception e) { }

		return list != null ? list.method_14571() : new ArrayList<>();
	}

	MinecraftServer getCurrentServer();

	boolean isClientReady();

	void setClientReady(boolean ready);
}
