/*
 * Registers a payload type and its codec for each direction that has a handler, then binds
 * receivers that pass every arriving packet to that side's handler on the receiving side's main
 * thread. Subclasses call register once per packet type, and a null handler leaves that direction
 * unregistered. The server-to-client codec is registered on every side, but its receiver is bound
 * only when SideExecutor reports a client.
 */
package dallelin.core.network;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import dallelin.core.SideExecutor;

public abstract class PacketPipeline
{
	/**
	 * Wraps each non-null handler in a supplier that returns that same instance, so a null
	 * argument stays null and skips that direction.
	 */
	@Deprecated
	protected static <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec, IPayloadHandler<T> clientSide, IPayloadHandler<T> serverSide)
	{ register(id, codec, clientSide == null ? null : () -> clientSide, serverSide == null ? null : () -> serverSide); }

	protected static <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec, Supplier<IPayloadHandler<T>> clientSide, Supplier<IPayloadHandler<T>> serverSide)
	{
		if (clientSide != null)
		{
			PayloadTypeRegistry.playS2C().register(id, codec);

			if (SideExecutor.isClient()) Client.register(id, clientSide);
		}

		if (serverSide != null)
		{
			PayloadTypeRegistry.playC2S().register(id, codec);

			// The supplier is called inside server.execute for each packet, so the handler runs on
			// the server thread and gets the sending player.
			ServerPlayNetworking.registerGlobalReceiver(id, (packet, context) -> context.server().execute(() -> serverSide.get().handle(packet, context.player())));
		}
	}

	@SuppressWarnings("resource")
	private static class Client
	{
		/**
		 * Reached only from the isClient branch above, so ClientPlayNetworking is not called on a
		 * server.
		 */
		private static <T extends class_8710> void register(class_8710.class_9154<T> id, Supplier<IPayloadHandler<T>> clientSide)
		{ ClientPlayNetworking.registerGlobalReceiver(id, (packet, context) -> context.client().execute(() -> clientSide.get().handle(packet, context.player()))); }
	}
}
