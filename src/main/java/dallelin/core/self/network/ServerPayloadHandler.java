/*
 * Acts on what a client sends, for the player who sent it. Name requests get a reply built from
 * NameCache for the same UUID or team ID. Config values and sync requests go to PlayerConfigs, and
 * tool data is written through NbtHelper.
 */
package dallelin.core.self.network;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

import dallelin.core.common.NameCache;
import dallelin.core.common.NbtHelper;
import dallelin.core.common.PlayerConfigs;
import dallelin.core.network.PacketPlayerConfig;
import dallelin.core.platform.Services;

/**
 * Handles the payloads a client sends to the server; name requests are answered to the asking player.
 */
public class ServerPayloadHandler
{
	public static final ServerPayloadHandler INSTANCE = new ServerPayloadHandler();

	/**
	 * sendToPlayer takes a class_3222, hence the cast; a player of another type would throw
	 * ClassCastException.
	 */
	public void handle(PacketNameSyncPlayer payload, class_1657 player)
	{ Services.NETWORK.sendToPlayer(new PacketNameSyncPlayer(NameCache.getLastKnownUsername(payload.uuid()), payload.uuid()), (class_3222) player); }

	public void handle(PacketNameSyncTeam payload, class_1657 player)
	{ Services.NETWORK.sendToPlayer(new PacketNameSyncTeam(NameCache.getLastKnownTeamName(payload.teamId()), payload.teamId()), (class_3222) player); }

	public void handle(PacketPlayerConfig payload, class_1657 player)
	{ PlayerConfigs.setPlayerControlled(player, payload.identifier(), payload.value()); }

	public void handle(PacketSidedWrapper payload, class_1657 player)
	{ PlayerConfigs.preformSync(payload.side(), player); }

	public void handle(PacketTool payload, class_1657 player)
	{ NbtHelper.setTo(player.method_6047(), payload.data()); }
}
