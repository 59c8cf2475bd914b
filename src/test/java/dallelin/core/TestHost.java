package dallelin.core;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

/**
 * Plays the host for the tests: the mod is launched once, as a client, through its fabric.mod.json.
 */
public final class TestHost
{
	private static boolean launched;

	public static synchronized MinecraftServer start(File folder) throws Exception
	{
		// launched guards against starting the loader twice in one JVM; synchronized keeps
		// parallel tests from both doing so.
		if (!launched) FabricLoader.launch(EnvType.CLIENT);
		launched = true;
		MinecraftServer server = new MinecraftServer(folder);
		server.start();
		return server;
	}

	/** Runs the task on the client's thread and waits for its result. */
	public static <T> T onClient(Supplier<T> task)
	{
		CompletableFuture<T> result = new CompletableFuture<>();
		class_310.method_1551().execute(() -> result.complete(task.get()));
		// join blocks the test thread until the client has run the task.
		return result.join();
	}

	/** Waits until the server and the client have handled what they sent each other. */
	public static void settle(MinecraftServer server)
	{
		// Each round drains the server's queue, then the client's. Three rounds let replies to
		// replies land.
		for (int round = 0; round < 3; round++)
		{
			server.submitAndJoin(() -> null);
			onClient(() -> null);
		}
	}
}
