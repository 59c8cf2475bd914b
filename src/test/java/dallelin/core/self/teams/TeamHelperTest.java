/*
 * Writes a teams file into a world folder before its server starts. It then checks loading, lookup
 * by name, player and UUID, the team name sent to the client, deletion and the saved result.
 * Finally it checks that a fresh world starts with no teams.
 */
package dallelin.core.self.teams;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;

import dallelin.core.TestHost;
import dallelin.core.common.NBTFile;
import dallelin.core.common.NameCache;

class TeamHelperTest
{
	@Test
	void savedTeamsLoadAndDeletingOneTellsItsMembers(@TempDir File folder, @TempDir File newWorld) throws Exception
	{
		// Built from "OfflinePlayer:" plus the name, so it matches the UUID of the player who
		// joins as "Alice" below.
		UUID alice = UUID.nameUUIDFromBytes("OfflinePlayer:Alice".getBytes(StandardCharsets.UTF_8));
		class_2487 team = new class_2487(), teams = new class_2487(), file = new class_2487();
		class_2499 members = new class_2499();
		members.add(class_2519.method_23256(alice.toString()));
		team.method_10582("display", "Red Team");
		team.method_10566("members", members);
		teams.method_10566("red", team);
		teams.method_10566("blue", new class_2487());
		// "blue" is an empty entry but still counts as a team, while "junk" is not a nested value
		// and is skipped.
		teams.method_10582("junk", "not a team");
		file.method_10566("data", teams);
		// The file goes under data/ in the world folder, with the teams wrapped in a "data" entry.
		File save = new File(folder, "data/shetiphiancore_teams.dat");
		save.getParentFile().mkdirs();
		NBTFile.write(file, save, LoggerFactory.getLogger("test"));

		MinecraftServer server = TestHost.start(folder);
		class_3222 player = server.join("Alice");
		TestHost.settle(server);
		assertEquals(Set.of("red", "blue"), Set.copyOf(TeamHelper.getTeams()));
		assertTrue(TeamHelper.doesTeamExist("red"));
		assertEquals("Red Team", TeamHelper.getTeamDisplayName("red").getString());
		assertEquals("Red Team", TestHost.onClient(() -> NameCache.getLastKnownTeamName("red")));
		assertSame(TeamHelper.getTeam("red"), TeamHelper.getTeam(player));
		assertSame(TeamHelper.getTeam("red"), TeamHelper.getTeam(alice));

		// deleteTeam returns the removed team's members; deleting it again returns an empty list.
		assertEquals(List.of(alice), server.submitAndJoin(() -> TeamHelper.deleteTeam("red")));
		assertEquals(List.of(), server.submitAndJoin(() -> TeamHelper.deleteTeam("red")));
		TestHost.settle(server);
		assertFalse(TeamHelper.doesTeamExist("red"));
		assertNull(TeamHelper.getTeam(alice));
		// Once the delete reaches the client, the team's name falls back.
		assertEquals(NameCache.FALLBACK.apply("red"), TestHost.onClient(() -> NameCache.getLastKnownTeamName("red")));
		server.stop();
		// Stopping saves the file again, now holding only "blue".
		assertEquals(Set.of("blue"), NBTFile.read(save, LoggerFactory.getLogger("test")).method_10562("data").method_10541());

		server = TestHost.start(newWorld);
		assertEquals(List.of(), List.copyOf(TeamHelper.getTeams()));
		server.stop();
	}
}
