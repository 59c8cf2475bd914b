// Stand-in for Fabric API's ServerLifecycleEvents: server starting, started, stopping and stopped.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents
{
	public static final Event<ServerStarting> SERVER_STARTING = new Event<>(list -> server -> list.forEach(listener -> listener.onServerStarting(server)));
	public static final Event<ServerStarted> SERVER_STARTED = new Event<>(list -> server -> list.forEach(listener -> listener.onServerStarted(server)));
	public static final Event<ServerStopping> SERVER_STOPPING = new Event<>(list -> server -> list.forEach(listener -> listener.onServerStopping(server)));
	public static final Event<ServerStopped> SERVER_STOPPED = new Event<>(list -> server -> list.forEach(listener -> listener.onServerStopped(server)));

	public interface ServerStarting
	{
		void onServerStarting(MinecraftServer server);
	}

	public interface ServerStarted
	{
		void onServerStarted(MinecraftServer server);
	}

	public interface ServerStopping
	{
		void onServerStopping(MinecraftServer server);
	}

	public interface ServerStopped
	{
		void onServerStopped(MinecraftServer server);
	}
}
