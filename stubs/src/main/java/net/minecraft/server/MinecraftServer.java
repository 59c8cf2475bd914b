// Stand-in for Minecraft 1.21.1's MinecraftServer: a server on a save folder, with its own thread, an overworld and players who join by name.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2874;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class MinecraftServer
{
	private final File saveDirectory;
	private final class_3324 playerManager = new class_3324();
	private ExecutorService executor;
	private Thread thread;
	private class_3218 overworld;

	public MinecraftServer(File saveDirectory)
	{ this.saveDirectory = saveDirectory; }

	public class_3324 method_3760()
	{ return playerManager; }

	public class_3218 method_30002()
	{ return overworld; }

	public boolean method_18854()
	{ return Thread.currentThread() == thread; }

	public void execute(Runnable task)
	{ executor.execute(task); }

	/**
	 * Stand-in: starts the server thread, then makes the overworld on it between the start events.
	 */
	public void start()
	{
		executor = Executors.newSingleThreadExecutor(task -> thread = new Thread(task, "Server thread"));
		submitAndJoin(() ->
		{
			ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
			// Only the overworld is made here; the real server also loads the nether and the end.
			overworld = new class_3218(this, new class_2874(), new File(saveDirectory, "data"));
			ServerWorldEvents.LOAD.invoker().onWorldLoad(this, overworld);
			ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
			return null;
		});
	}

	/**
	 * Stand-in: a player joins by name, with the offline UUID of that name. On a client, the first to join is the local client's player.
	 */
	public class_3222 join(String name)
	{
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		class_310 client = FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT && class_310.method_1551().serverPlayer == null ? class_310.method_1551() : null;

		return submitAndJoin(() ->
		{
			class_3222 player = new class_3222(this, overworld, profile);
			player.field_13987 = new class_3244(player, client);
			playerManager.method_14571().add(player);

			if (client != null)
			{
				client.serverPlayer = player;
				client.field_1724 = new class_746(new class_638(overworld.method_8597()), profile);
				client.execute(() -> ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_634(), null, client));
			}

			ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, this);
			return player;
		});
	}

	/**
	 * Stand-in: the local client disconnects, then the stop events fire around saving the persistent states, and the thread ends.
	 */
	public void stop()
	{
		class_310 client = class_310.method_1551();

		if (client.serverPlayer != null && client.serverPlayer.field_13995 == this)
		{
			client.serverPlayer = null;
			client.execute(() -> ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(), client));
		}

		submitAndJoin(() ->
		{
			ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
			// Saves only the overworld's persistent states; the real shutdown also saves players,
			// chunks and every world.
			overworld.method_17983().method_125();
			ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
			return null;
		});
		executor.shutdown();
	}

	/**
	 * Stand-in: runs the task on the server thread and waits for it.
	 */
	public <T> T submitAndJoin(Callable<T> task)
	{
		try
		{ return executor.submit(task).get(); }
		catch (InterruptedException | ExecutionException error) { throw new IllegalStateException(error); }
	}
}
