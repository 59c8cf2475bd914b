package dallelin.core.common;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

import dallelin.core.DalleLinCore;
import dallelin.core.SideExecutor;
import dallelin.core.platform.Services;
import dallelin.core.self.network.PacketNameSyncPlayer;
import dallelin.core.self.network.PacketNameSyncTeam;
import dallelin.core.self.teams.TeamHelper;

/**
 * Maps player UUIDs and team IDs to display names. The server keeps the maps, and only PLAYERS is
 * saved with the world. The client caches names it receives and asks the server about unknown IDs.
 */
public class NameCache
{
	private static final Cache<String, String> CLIENT_CACHE = CacheBuilder.newBuilder().expireAfterWrite(15, TimeUnit.MINUTES).build();
	/**
	 * CLIENT_CACHE keeps names received from the server for 15 minutes. BUFFER_CACHE keeps a
	 * pending request's fallback for 1 minute, so repeated lookups send at most one sync packet
	 * per ID per minute.
	 */
	private static final Cache<String, String> BUFFER_CACHE = CacheBuilder.newBuilder().expireAfterWrite( 1, TimeUnit.MINUTES).build();

	private static final Map<String, String> TEAMS = Maps.newHashMap();
	private static final Map<UUID, String> PLAYERS = Maps.newHashMap();

	public static final Function<String, String> FALLBACK = id -> "\u2048" + id + "\u2049";

	// ================= GETTERS

	/**
	 * Returns the player or team name associated with the given ID
	 * @param id - The UUID or team ID.
	 * @return - String
	 */
	public static String getDisplayNameFor(String id)
	{
		// Any ID that fails to parse as a UUID is treated as a team ID.
		try
		{
			return NameCache.getLastKnownUsername(UUID.fromString(id));
		}
		catch (Exception e)
		{
			return NameCache.getLastKnownTeamName(id);
		}
	}

	/**
	 * Returns the player's last known username.
	 * @param uuid - The UUID to lookup.
	 * @return - The username, or the fallback name.
	 */
	public static String getLastKnownUsername(UUID uuid)
	{
		if (PLAYERS.containsKey(uuid))
		{
			return PLAYERS.get(uuid);
		}
		else
		{
			String fallbackName = FALLBACK.apply(uuid.toString());

			if (SideExecutor.isClient())
			{
				String id = uuid.toString();
				String name = CLIENT_CACHE.getIfPresent(id);

				if (!Strings.isNullOrEmpty(name)) return name;

				name = BUFFER_CACHE.getIfPresent(id);

				if (!Strings.isNullOrEmpty(name)) return name;

				// The fallback is buffered before the request is sent. Lookups within the next
				// minute then return it without sending another packet.
				BUFFER_CACHE.put(id, fallbackName);
				Services.NETWORK.sendToServer(new PacketNameSyncPlayer("?", uuid));
			}

			return fallbackName;
		}
	}

	/**
	 * Returns the team's last known display name.
	 * @param teamID - The ID for the team to lookup.
	 * @return - The display name, or the fallback name.
	 */
	public static String getLastKnownTeamName(String teamID)
	{
		if (TEAMS.containsKey(teamID))
		{
			return TEAMS.get(teamID);
		}
		else if (TeamHelper.doesTeamExist(teamID))
		{
			return TeamHelper.getTeamDisplayName(teamID).getString();
		}
		else
		{
			String fallbackName = FALLBACK.apply(teamID);

			if (SideExecutor.isClient())
			{
				String name = CLIENT_CACHE.getIfPresent(teamID);

				if (!Strings.isNullOrEmpty(name)) return name;

				name = BUFFER_CACHE.getIfPresent(teamID);

				if (!Strings.isNullOrEmpty(name)) return name;

				BUFFER_CACHE.put(teamID, fallbackName);
				Services.NETWORK.sendToServer(new PacketNameSyncTeam("?", teamID));
			}

			return fallbackName;
		}
	}

	// ================= SETTERS

	/**
	 * Set's a player's last known name.
	 * @param player - The player to set to.
	 */
	public static void setPlayerName(class_3222 player)
	{
		setPlayerName(player.method_5667(), player.method_7334().getName());
	}

	/**
	 * Set's a player's last known name.
	 * @param uuid - The player's UUID.
	 * @param name - The player's name.
	 */
	public static void setPlayerName(UUID uuid, String name)
	{
		if (uuid != null && !Strings.isNullOrEmpty(name))
		{
			if (SideExecutor.isLogicalClient())
			{
				CLIENT_CACHE.put(uuid.toString(), name);
			}
			else
			{
				// The save is flagged only when the name is new or has changed, so unchanged
				// logins do not mark the data dirty.
				if (!PLAYERS.containsKey(uuid) || !name.equals(PLAYERS.get(uuid)))
				{
					PLAYERS.put(uuid, name);
					setNeedsSaving();
				}
			}
		}
	}

	/**
	 * Set's a team's last known name.
	 * @param teamId - The team's ID name.
	 * @param name - The team's display name.
	 */
	public static void setTeamName(String teamId, String name)
	{
		if (!Strings.isNullOrEmpty(teamId) && !Strings.isNullOrEmpty(name))
		{
			if (SideExecutor.isLogicalClient())
			{
				CLIENT_CACHE.put(teamId, name);
			}
			else
			{
				// Team names are kept in memory only. The save method writes only PLAYERS, so
				// there is nothing to flag.
				TEAMS.put(teamId, name);
			}
		}
	}

	/**
	 * Add a player to the cache if they are missing.
	 * @param id - The UUID to set.
	 * @param name - The name to set.
	 */
	public static void addPlayerNameIfMissing(String id, String name)
	{
		// Runs only on the logical server. It skips IDs equal to the name and IDs that are not
		// UUIDs, and it never overwrites a name that is already known.
		if (!Strings.isNullOrEmpty(id) && !Strings.isNullOrEmpty(name) && !id.equals(name) && SideExecutor.isLogicalServer())
		{
			try
			{
				UUID uuid = UUID.fromString(id);

				if (!PLAYERS.containsKey(uuid))
				{
					PLAYERS.put(uuid, name);
					setNeedsSaving();
				}
			}
			catch (IllegalArgumentException e) { /* Ignore */ }
		}
	}

	// ================= SAVE DATA

	private static void setNeedsSaving()
	{
		// Until load has run, changes are held in memory without being flagged for saving.
		if (SAVE_INSTANCE != null) SAVE_INSTANCE.method_80();
	}

	public static void load(MinecraftServer server, class_3218 world)
	{
		// PLAYERS is cleared so a world with no saved names starts empty; the load callback refills
		// it from the saved data stored under this key.
		PLAYERS.clear();
		SAVE_INSTANCE = world.method_17983().method_17924(SAVE_DATA_TYPE, "uuid_username_lookup");
	}

	private static CachedSaveData SAVE_INSTANCE;
	private static final class_18.class_8645<CachedSaveData> SAVE_DATA_TYPE = new class_18.class_8645<>(CachedSaveData::new, CachedSaveData::load, null);
	private static class CachedSaveData extends class_18
	{
		public CachedSaveData() { super(); }

		@Override
		public class_2487 method_75(class_2487 fileNBT, class_7225.class_7874 provider)
		{
			DalleLinCore.LOGGER.debug("Saving Username Cache");
			// Each entry is written with the UUID string as its key, which is the format load
			// parses back.
			PLAYERS.forEach((uuid, name) -> fileNBT.method_10582(uuid.toString(), name));
			DalleLinCore.LOGGER.info("Username Cache Saved");
			return fileNBT;
		}

		private static CachedSaveData load(class_2487 fileNBT, class_7225.class_7874 provider)
		{
			DalleLinCore.LOGGER.debug("Loading Username Cache");
			// PLAYERS is static, so it is cleared to keep names from a previously loaded world
			// from carrying over.
			PLAYERS.clear();

			for (String key : fileNBT.method_10541())
			{
				// Keys that are not valid UUIDs are skipped instead of aborting the load.
				try { PLAYERS.put(UUID.fromString(key), fileNBT.method_10558(key)); }
				catch (Exception e) { /* IGNORE */ }
			}

			DalleLinCore.LOGGER.info("Username Cache Loaded");
			return new CachedSaveData();
		}
	}
}
