// Stand-in for Fabric API's ClientPlayNetworking: payload receivers on the client, and sending to the server the client plays on.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ClientPlayNetworking
{
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler)
	{ return RECEIVERS.putIfAbsent(id, handler) == null; }

	/**
	 * Sends to the server player the local client plays as; with no server joined it is dropped.
	 */
	public static void send(class_8710 payload)
	{
		class_8710 received = PayloadTypeRegistry.playC2S().transfer(payload, new class_9129(Unpooled.buffer()));
		class_310 client = class_310.method_1551();
		// With no server player this stub drops the payload, while Fabric API throws
		// IllegalStateException.
		if (client.serverPlayer != null) ServerPlayNetworking.receive(client.serverPlayer, received);
	}

	/**
	 * Stand-in helper: hands a payload from the server to its receiver, as the client's network thread would.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_310 client, T payload)
	{
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		if (handler != null) handler.receive(payload, new Context(client, client.field_1724));
	}

	public interface PlayPayloadHandler<T extends class_8710>
	{
		void receive(T payload, Context context);
	}

	public record Context(class_310 client, class_746 player)
	{
	}
}
