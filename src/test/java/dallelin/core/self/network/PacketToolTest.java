/*
 * Sends a PacketTool holding data from the client thread. It checks that, after the server
 * settles, that data is the custom data of the stack the server player holds in
 * class_1268.field_5808.
 */
package dallelin.core.self.network;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.TestHost;
import dallelin.core.common.NbtHelper;
import dallelin.core.platform.Services;

class PacketToolTest
{
	@Test
	void clientSetsTheDataOfTheToolInHand(@TempDir File folder) throws Exception
	{
		MinecraftServer server = TestHost.start(folder);
		class_3222 player = server.join("Toolsmith");
		class_1799 tool = new class_1799(new class_1792());
		player.method_6122(class_1268.field_5808, tool);
		class_2487 data = new class_2487();
		data.method_10582("mode", "wide");

		TestHost.onClient(() ->
		{
			// The packet names no stack; it carries only the data.
			Services.NETWORK.sendToServer(new PacketTool(data));
			return null;
		});
		TestHost.settle(server);
		assertEquals(data, NbtHelper.getFrom(tool));
		server.stop();
	}
}
