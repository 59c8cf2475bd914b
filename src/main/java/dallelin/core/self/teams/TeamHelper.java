package dallelin.core.self.teams;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

import dallelin.core.DalleLinCore;
import dallelin.core.common.NameCache;
import dallelin.core.platform.Services;
import dallelin.core.self.network.PacketNameSyncTeam;

/**
 * A simple teams implementation, keeping team data in the server's saved data.
 */
public class TeamHelper
{
	static final Map<String, PlayerTeam> TEAMS = new HashMap<>();
	static final Map<UUID, PlayerTeam> PLAYER_TEAM = new HashMap<>();

	/**
	 * Provides a set of all team IDs.
	 */
	public static Set<String> getTeams()
	{
		// This is the live key set of TEAMS, so later team changes show through it.
		return TEAMS.keySet();
	}

	/**
	 * Checks if a given Team ID exists.
	 */
	public static boolean doesTeamExist(String id)
	{
		return TEAMS.containsKey(id);
	}

	/**
	 * Gets the <i>display</i> name of a given Team ID.
	 */
	public static class_2561 getTeamDisplayName(String id)
	{
		// An unknown id yields the fallback name instead of null.
		return doesTeamExist(id) ? TEAMS.get(id).getDisplayName() : class_2561.method_43470(NameCache.FALLBACK.apply(id));
	}

	/**
	 * Gets {@link PlayerTeam} instance by team ID.
	 */
	public static PlayerTeam getTeam(String id)
	{
		return TEAMS.get(id);
	}

	/**
	 * Gets {@link PlayerTeam} instance from the given player.
	 */
	public static PlayerTeam getTeam(class_1657 player)
	{
		return getTeam(player.method_5667());
	}

	/**
	 * Gets {@link PlayerTeam} instance by player {@link UUID}.
	 */
	public static PlayerTeam getTeam(UUID player)
	{
		// Null when the player is in no team.
		return PLAYER_TEAM.getOrDefault(player, null);
	}

	/**
	 * Deletes the team from the registry, and returns the list of its former members.
	 *
	 * @param id - {@link String} - Team ID
	 */
	static List<UUID> deleteTeam(final String id)
	{
		final PlayerTeam team = TEAMS.get(id);

		if (team != null)
		{
			// Members are read before removal so the sync packet can still reach the former
			// members.
			final List<UUID> members = team.getMembers();
			members.forEach(PLAYER_TEAM::remove);
			TEAMS.remove(id);
			markDirty();
			Services.NETWORK.sendToIdList(new PacketTeamSync(team, null), members);
			// Every client resets the deleted team's name to the fallback.
			syncDisplayName(id, NameCache.FALLBACK.apply(id));
			return members;
		}

		// An unknown id changes nothing, marks nothing dirty and sends nothing.
		return Collections.emptyList();
	}

	static void syncDisplayName(String teamId, String display)
	{
		NameCache.setTeamName(teamId, display);
		Services.NETWORK.sendToAll(new PacketNameSyncTeam(display, teamId));
	}

	// ############################################################
	// ##################### Data Methods #########################
	// ############################################################

	private static final class_18.class_8645<TeamSaveData> SAVE_DATA_TYPE = new class_18.class_8645<>(TeamSaveData::new, TeamSaveData::load, null);
	/**
	 * Null until load runs, and markDirty ignores changes until then.
	 */
	private static TeamSaveData SAVE_INSTANCE;

	public static void load(MinecraftServer server, class_3218 world)
	{
		// A world with no saved teams starts with none, not with the last world's.
		PLAYER_TEAM.clear();
		TEAMS.clear();
		SAVE_INSTANCE = world.method_17983().method_17924(SAVE_DATA_TYPE, "shetiphiancore_teams");
	}

	public static class TeamSaveData extends class_18
	{
		@Override
		public class_2487 method_75(class_2487 fileNBT, class_7225.class_7874 provider)
		{
			DalleLinCore.LOGGER.debug("Saving Teams Data");

			// Each team is stored under a key equal to its id.
			TEAMS.forEach((teamId, team) -> fileNBT.method_10566(teamId, team.write(provider)));

			DalleLinCore.LOGGER.info("Teams Data Saved");
			return fileNBT;
		}

		public static TeamSaveData load(class_2487 fileNBT, class_7225.class_7874 provider)
		{
			DalleLinCore.LOGGER.debug("Loading Teams Data");

			// Both maps are cleared first so only teams from this file remain.
			PLAYER_TEAM.clear();
			TEAMS.clear();

			for (String teamId : fileNBT.method_10541())
			{
				// Entries that are not compounds are skipped.
				if (fileNBT.method_10580(teamId) instanceof class_2487)
				{
					final PlayerTeam team = PlayerTeam.load(teamId, fileNBT.method_10562(teamId), provider);
					TEAMS.put(teamId, team);
					// If a player is listed in two teams, the team read later wins.
					team.getMembers().forEach(member -> PLAYER_TEAM.put(member, team));
				}
			}

			DalleLinCore.LOGGER.info("Teams Data Loaded");
			// The returned instance holds no data, since teams live in the static maps.
			return new TeamSaveData();
		}
	}

	static void markDirty()
	{
		if (SAVE_INSTANCE != null)
		{
			SAVE_INSTANCE.method_80();
		}
	}
}
