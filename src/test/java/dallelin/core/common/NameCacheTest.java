/*
 * Runs NameCache against TestHost servers. Names of joining players are saved per world folder and
 * return only with that folder. On the client, an unknown UUID reads as NameCache.FALLBACK until a
 * PacketNameSyncPlayer fills the cache. addPlayerNameIfMissing keeps the first name for a UUID and
 * has no effect when called off the server thread.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.TestHost;
import dallelin.core.platform.Services;
import dallelin.core.self.network.PacketNameSyncPlayer;

class NameCacheTest
{
	@Test
	void namesAreSavedAndLoadedWithTheWorld(@TempDir File first, @TempDir File second) throws Exception
	{
		MinecraftServer server = TestHost.start(first);
		UUID saved = server.join("SavedName").method_5667();
		server.stop();
		server = TestHost.start(second);
		UUID other = server.join("OtherWorldName").method_5667();
		server.stop();

		// The first world still knows "SavedName", while the UUID that joined only the second
		// world gets the fallback.
		server = TestHost.start(first);
		assertEquals("SavedName", NameCache.getLastKnownUsername(saved));
		assertEquals(NameCache.FALLBACK.apply(other.toString()), NameCache.getLastKnownUsername(other));
		server.stop();
	}

	@Test
	void clientAsksTheServerAndCachesWhatItSends(@TempDir File folder) throws Exception
	{
		MinecraftServer server = TestHost.start(folder);
		class_3222 local = server.join("LocalName");
		UUID unknown = UUID.randomUUID(), ghost = UUID.randomUUID();
		String fallback = NameCache.FALLBACK.apply(unknown.toString());

		assertEquals(fallback, TestHost.onClient(() -> NameCache.getLastKnownUsername(unknown)));
		assertEquals(NameCache.FALLBACK.apply("nope"), TestHost.onClient(() -> NameCache.getDisplayNameFor("nope")));
		TestHost.settle(server);
		// Even after the server settles, the unknown UUID still reads as the fallback on the
		// client.
		assertEquals(fallback, TestHost.onClient(() -> NameCache.getLastKnownUsername(unknown)));

		// A name the server sends for a UUID that no player has is taken into the client cache
		// once settled.
		server.execute(() -> Services.NETWORK.sendToPlayer(new PacketNameSyncPlayer("Ghost", ghost), local));
		TestHost.settle(server);
		assertEquals("Ghost", TestHost.onClient(() -> NameCache.getDisplayNameFor(ghost.toString())));
		assertEquals("LocalName", NameCache.getDisplayNameFor(local.method_5667().toString()));
		server.stop();
	}

	@Test
	void addPlayerNameIfMissingOnlyAddsNewUuidsOnTheServer(@TempDir File folder) throws Exception
	{
		MinecraftServer server = TestHost.start(folder);
		UUID uuid = UUID.randomUUID(), clientSide = UUID.randomUUID();
		server.submitAndJoin(() ->
		{
			NameCache.addPlayerNameIfMissing(uuid.toString(), "First");
			// The second name for the same UUID is dropped, so "First" stays.
			NameCache.addPlayerNameIfMissing(uuid.toString(), "Second");
			NameCache.addPlayerNameIfMissing("not-a-uuid", "Team");
			return null;
		});
		// This call is made from the test thread rather than inside submitAndJoin, so the server
		// side below still gives the fallback for this UUID.
		NameCache.addPlayerNameIfMissing(clientSide.toString(), "Client");

		assertEquals("First", NameCache.getLastKnownUsername(uuid));
		assertEquals(NameCache.FALLBACK.apply(clientSide.toString()), server.submitAndJoin(() -> NameCache.getLastKnownUsername(clientSide)));
		server.stop();
	}
}
