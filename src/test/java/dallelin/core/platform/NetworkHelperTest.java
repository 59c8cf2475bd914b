/*
 * Overrides the single-player send of a FabricNetworkHelper to record its targets. It then checks
 * who each kind of send reaches on a TestHost server, with three players in one world and one in
 * another.
 */
package dallelin.core.platform;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import dallelin.core.TestHost;
import dallelin.core.common.PlayerConfigs;
import dallelin.core.self.network.PacketSidedWrapper;
import java.io.File;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NetworkHelperTest
{
	@TempDir
	File dir;
	final List<class_3222> sent = new ArrayList<>();
	final FabricNetworkHelper net = new FabricNetworkHelper()
	{
		@Override
		public void sendToPlayer(class_8710 packet, class_3222 player)
		{ sent.add(player); }
	};

	/**
	 * Clears the record first, so each assertion sees only the targets of one call.
	 */
	List<class_3222> sends(Runnable send)
	{
		sent.clear();
		send.run();
		return List.copyOf(sent);
	}

	@Test
	void sendsToTheRightPlayers() throws Exception
	{
		class_8710 p = new PacketSidedWrapper(PlayerConfigs.Side.SERVER);
		MinecraftServer server = TestHost.start(dir);
		try
		{
			class_3222 a = server.join("NetA"), b = server.join("NetB"), c = server.join("NetC");
			// far is added straight to the player list while living in its own class_3218, so
			// sendToAll reaches it but sendToDimension for a's dimension does not.
			class_3222 far = new class_3222(server, new class_3218(server, new class_2874(), new File(dir, "other")), new GameProfile(UUID.randomUUID(), "Far"));
			server.method_3760().method_14571().add(far);
			TestHost.settle(server);
			class_2874 dim = a.method_37908().method_8597();
			b.method_5814(10, 10, 5);
			c.method_5814(16, 0, 0);
			assertEquals(List.of(b), sends(() -> net.sendToPlayer(p, b.method_5667())));
			assertEquals(List.of(), sends(() -> net.sendToPlayer(p, UUID.randomUUID())));
			assertEquals(List.of(c, a), sends(() -> net.sendToList(p, List.of(c, a))));
			// The ids come out once each, a then c, unlike sendToList, which keeps the given
			// order.
			assertEquals(List.of(a, c), sends(() -> net.sendToIdList(p, List.of(c.method_5667(), a.method_5667(), c.method_5667()))));
			assertEquals(List.of(a, b, c, far), sends(() -> net.sendToAll(p)));
			assertEquals(List.of(a, b), sends(() -> net.sendToAllAround(p, a, 16)));
			// From (16,0,0), b at (10,10,5) is about 12.7 away, and c sits on the point itself.
			assertEquals(List.of(b, c), sends(() -> net.sendToAllAround(p, dim, new class_2338(16, 0, 0), 16)));
			assertEquals(List.of(a, b, c), sends(() -> net.sendToDimension(p, dim)));
		}
		finally
		{
			server.stop();
		}
		// After the stop the helper knows no players, and sendToAll reaches nobody.
		assertTrue(net.getPlayers().isEmpty());
		assertEquals(List.of(), sends(() -> net.sendToAll(p)));
	}
}
