// Stand-in for Fabric API's ServerPlayNetworking: payload receivers on the server, and sending to a player (delivered to the local client, else encoded and dropped).
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking
{
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler)
	{ return RECEIVERS.putIfAbsent(id, handler) == null; }

	public static void send(class_3222 player, class_8710 payload)
	{
		class_8710 received = PayloadTypeRegistry.playS2C().transfer(payload, new class_9129(Unpooled.buffer()));
		class_310 client = player.field_13987.client;
		if (client != null) ClientPlayNetworking.receive(client, received);
	}

	/**
	 * Stand-in helper: hands a payload from the local client to its receiver, as the server's network thread would.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_3222 player, T payload)
	{
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		// Runs on the calling thread; Fabric runs play receivers on the server thread.
		if (handler != null) handler.receive(payload, new Context(player.field_13995, player));
	}

	public interface PlayPayloadHandler<T extends class_8710>
	{
		void receive(T payload, Context context);
	}

	public record Context(MinecraftServer server, class_3222 player)
	{
	}
}
