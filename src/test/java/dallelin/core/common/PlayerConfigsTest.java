/*
 * Registers an int codec and a sync processor for one key, joins a player on a TestHost server and
 * checks both directions. The client's 7 is stored for the server player, and the server's 3 is
 * kept on the client as server config.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.TestHost;
import dallelin.core.network.IConfigWrapper;
import dallelin.core.network.PacketPlayerConfig;
import dallelin.core.platform.Services;

class PlayerConfigsTest
{
	private static final class_2960 VOLUME = class_2960.method_60655("configtest", "volume");

	@Test
	void syncCarriesValuesBothWays(@TempDir File folder) throws Exception
	{
		PlayerConfigs.registerConfigWrapper(VOLUME, new IConfigWrapper()
		{
			public void write(class_2540 buffer, Object value) { buffer.writeInt((Integer) value); }
			public Object read(class_2540 buffer) { return buffer.readInt(); }
		});
		PlayerConfigs.registerSyncProcessor((side, player) ->
		{
			if (side == PlayerConfigs.Side.CLIENT) Services.NETWORK.sendToServer(new PacketPlayerConfig(VOLUME, 7));
			else Services.NETWORK.sendToPlayer(new PacketPlayerConfig(VOLUME, 3), (class_3222) player);
		});

		MinecraftServer server = TestHost.start(folder);
		class_3222 player = server.join("Configured");
		TestHost.settle(server);
		class_746 client = class_310.method_1551().field_1724;

		assertEquals(7, PlayerConfigs.getPlayerConfig(player, VOLUME, 0, () -> -1));
		// For the client player the supplier's -1 comes back instead of the default 0.
		assertEquals(-1, PlayerConfigs.getPlayerConfig(client, VOLUME, 0, () -> -1));
		assertEquals(3, PlayerConfigs.getServerConfig(VOLUME, 0));
		// A String default does not match the stored int 3, so the default is returned as given.
		assertEquals("text", PlayerConfigs.getServerConfig(VOLUME, "text"));

		class_2960 ignored = class_2960.method_60655("configtest", "ignored");
		PlayerConfigs.setPlayerControlled(client, ignored, 5);
		// A value set from the client for an unregistered key is not seen for the server player,
		// who reads the default 0.
		assertEquals(0, PlayerConfigs.getPlayerConfig(player, ignored, 0, () -> -1));
		server.stop();
	}
}
