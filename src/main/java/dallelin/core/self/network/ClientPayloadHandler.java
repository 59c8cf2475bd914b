package dallelin.core.self.network;

import net.minecraft.class_1657;

import dallelin.core.common.NameCache;
import dallelin.core.common.PlayerConfigs;
import dallelin.core.network.PacketPlayerConfig;
import dallelin.core.self.teams.PacketTeamSync;

/**
 * Handles the payloads the server sends to the client.
 */
public class ClientPayloadHandler
{
	/**
	 * The handler holds no state, so one shared instance serves every payload.
	 */
	public static final ClientPayloadHandler INSTANCE = new ClientPayloadHandler();

	public void handle(PacketNameSyncPlayer payload, class_1657 player)
	{ NameCache.setPlayerName(payload.uuid(), payload.name()); }

	public void handle(PacketNameSyncTeam payload, class_1657 player)
	{ NameCache.setTeamName(payload.teamId(), payload.display()); }

	/**
	 * Values sent by the server are stored as server-controlled.
	 */
	public void handle(PacketPlayerConfig payload, class_1657 player)
	{ PlayerConfigs.setServerControlled(payload.identifier(), payload.value()); }

	/**
	 * Looking each team up asks the server for the names the client lacks.
	 */
	public void handle(PacketTeamIdSync payload, class_1657 player)
	{ payload.teamIds().forEach(NameCache::getLastKnownTeamName); }

	/**
	 * updateTeams removes the previous team before adding the current one.
	 */
	public void handle(PacketTeamSync payload, class_1657 player)
	{ payload.updateTeams(); }
}
