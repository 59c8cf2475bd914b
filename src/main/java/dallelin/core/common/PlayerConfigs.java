package dallelin.core.common;

import com.google.common.collect.HashBasedTable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

import dallelin.core.network.IConfigWrapper;

/**
 * This class is used to track configs set by players. i.g. "Graphic Settings"
 */
public class PlayerConfigs
{
	/**
	 * A set, so registering the same consumer twice runs it once. The order in which processors
	 * run is not defined.
	 */
	private static final Set<BiConsumer<Side, class_1657>> SYNC_PROCESSORS = new HashSet<>();
	/**
	 * Rows are player UUIDs and columns are wrapper identifiers. Every access synchronizes on this
	 * table.
	 */
	private static final HashBasedTable<UUID, class_2960, Object> SYNCED_CONFIG_VALUES = HashBasedTable.create();
	private static final HashMap<class_2960, IConfigWrapper> WRAPPERS = new HashMap<>();
	/**
	 * Row key for server-controlled values, kept apart from the per-player rows.
	 */
	private static final UUID SELF = new UUID(0, 0);

	/**
	 * Registers a function to send the local client's configs to the server, or any "server synced" configs to the given client.
	 * @param consumer - The function with care needs to field a {@link Side} to know which one has been requested, and the {@link class_1657} involved in the sync.
	 */
	public static void registerSyncProcessor(BiConsumer<Side, class_1657> consumer)
	{
		SYNC_PROCESSORS.add(consumer);
	}

	/**
	 * Runs the sync operation.
	 * @param side - The side to perform the sync on.
	 * @param player - The player to know who's configs to send.
	 */
	public static void preformSync(Side side, class_1657 player)
	{
		// Every processor receives every sync. Each one must check the side itself.
		SYNC_PROCESSORS.forEach(consumer -> consumer.accept(side, player));
	}

	/**
	 * Registers a wrapper under the given identifier.
	 * @param identifier - The unique ID for this wrapper.
	 * @param wrapper - The {@link IConfigWrapper} to register.
	 */
	public static void registerConfigWrapper(class_2960 identifier, IConfigWrapper wrapper)
	{
		synchronized(WRAPPERS)
		{
			WRAPPERS.put(identifier, wrapper);
		}
	}

	/**
	 * Attempts to find a matching wrapper based on it's identifier.
	 * @param identifier - The unique ID for the wrapper to find.
	 * @return - A matching {@link IConfigWrapper} if found or null
	 */
	public static IConfigWrapper getConfigWrapper(class_2960 identifier)
	{
		synchronized(WRAPPERS)
		{
			return WRAPPERS.getOrDefault(identifier, null);
		}
	}

	/**
	 * Sets a config entry for the given player based on their identifier. DO NOT USE IF YOU WANT A "GLOBAL SERVER" VALUE ONLY A PLAYER CONTROLLED VALUE FROM A "ALWAYS ON SERVER".<br>
	 * @param player - The player from which the public config is from.
	 * @param identifier - The identifier of the wrapper to set to.
	 * @param object - The object to be stored.
	 */
	public static void setPlayerControlled(class_1657 player, class_2960 identifier, Object object)
	{
		// A value is stored only when the player's world is not client-side. Calls on the client
		// are ignored.
		if (!player.method_37908().method_8608())
			setConfigs(player.method_5667(), identifier, object);
	}

	/**
	 * Sets a config entry for the server.<br>
	 * @param identifier - The identifier of the wrapper to set to.
	 * @param object - The object to be stored.
	 */
	public static void setServerControlled(class_2960 identifier, Object object)
	{
		setConfigs(SELF, identifier, object);
	}

	private static void setConfigs(UUID uuid, class_2960 identifier, Object object)
	{
		synchronized (SYNCED_CONFIG_VALUES)
		{
			SYNCED_CONFIG_VALUES.put(uuid, identifier, object);
		}
	}

	/**
	 * Performs a dynamic config get based on the current side.<br>
	 * On the logical client the player's "public" config is returned.<br>
	 * On the logical server the expected {@link class_1657}'s "public" config is returned.
	 * @param <T> - The object type of the config to return.
	 * @param player - The player target. Used on server to know who's config to check.
	 * @param identifier - The identifier for the wrapper specified.
	 * @param configDefault - The fallback config to return if the one found is invalid.
	 * @param clientConfig - The config object to get from on the client side.
	 * @return - Either the client or server side config (or the fallback if the found config is invalid).
	 */
	public static <T> T getPlayerConfig(class_1657 player, class_2960 identifier, T configDefault, Supplier<T> clientConfig)
	{
		// On the client, the local config supplier is used and the synced table is never read.
		if (player.method_37908().method_8608())
		{
			return clientConfig.get();
		}
		else
		{
			return getConfig(player.method_5667(), identifier, configDefault);
		}
	}

	/**
	 * Returns the server config value assigned.
	 * @param <T> - The object type of the config to return.
	 * @param identifier - The identifier for the wrapper specified.
	 * @param configDefault - The fallback config to return if the one found is invalid.
	 * @return - The server config (or the fallback if the found config is invalid).
	 */
	public static <T> T getServerConfig(class_2960 identifier, T configDefault)
	{
		return getConfig(SELF, identifier, configDefault);
	}

	private static <T> T getConfig(UUID uuid, class_2960 identifier, T configDefault)
	{
		Object object;

		synchronized (SYNCED_CONFIG_VALUES)
		{
			object = SYNCED_CONFIG_VALUES.get(uuid, identifier);
		}

		// Returns the default when no value is stored (null fails isInstance) or when the stored
		// value is not an instance of the default's runtime class. configDefault must not be null,
		// since getClass is called on it.
		if (configDefault.getClass().isInstance(object)) return (T) object;
		return configDefault;
	}

	/** Simple enum to determine which side is requesting the sync.
	 */
	public enum Side
	{
		/** Requesting the sync from the client */
		CLIENT,
		/** Requesting the sync from the server */
		SERVER
		;
	}
}
