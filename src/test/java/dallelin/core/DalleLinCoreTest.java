/*
 * Starts a server, joins a player and checks that DalleLinCore's hooks ran, then stops it and
 * checks the server and ready flags are cleared.
 */
package dallelin.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.common.NameCache;
import dallelin.core.platform.FabricNetworkHelper;
import dallelin.core.platform.Services;

class DalleLinCoreTest
{
	@Test
	void launchJoinsTheServerEvents(@TempDir File folder) throws Exception
	{
		MinecraftServer server = TestHost.start(folder);
		assertSame(server, FabricNetworkHelper.ACTIVE_SERVER);
		class_3222 player = server.join("Starter");
		TestHost.settle(server);

		assertEquals("Starter", NameCache.getLastKnownUsername(player.method_5667()));
		assertTrue(Services.NETWORK.isClientReady());
		assertNotNull(Services.CLIENT);

		server.stop();
		// Waiting on a no-op client task lets the disconnect hook run before the flags are
		// checked.
		TestHost.onClient(() -> null);
		assertNull(FabricNetworkHelper.ACTIVE_SERVER);
		assertFalse(Services.NETWORK.isClientReady());
	}
}
