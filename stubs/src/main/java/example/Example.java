// Example host, not part of the mod: launches the mod as a client on the stand-in Fabric Loader, plays a server with two players, and restarts it on the same save folder.
package example;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import dallelin.core.common.NameCache;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		File save = new File(args.length > 0 ? args[0] : "target/example-world");
		FabricLoader.launch(EnvType.CLIENT);

		MinecraftServer server = new MinecraftServer(save);
		server.start();
		server.join("Alex");
		class_3222 steve = server.join("Steve");
		UUID unknown = UUID.randomUUID();

		System.out.println("Client sees the second player as: " + onClient(() -> NameCache.getLastKnownUsername(steve.method_5667())));
		System.out.println("Client sees an unknown UUID as: " + onClient(() -> NameCache.getLastKnownUsername(unknown)));
		server.submitAndJoin(() -> null);
		System.out.println("After the server answered, the client cache holds: " + onClient(() -> NameCache.getLastKnownUsername(unknown)));
		server.stop();

		System.out.println("Saved name cache: " + new File(save, "data/uuid_username_lookup.dat").exists());
		MinecraftServer restarted = new MinecraftServer(save);
		restarted.start();
		System.out.println("After the restart, before anyone joins, " + steve.method_5667() + " is: " + NameCache.getLastKnownUsername(steve.method_5667()));
		restarted.stop();
	}

	private static <T> T onClient(Supplier<T> task)
	{
		CompletableFuture<T> result = new CompletableFuture<>();
		class_310.method_1551().execute(() -> result.complete(task.get()));
		return result.join();
	}
}
