/*
 * Registers each packet type through the inherited PacketPipeline register call, pairing its ID
 * and codec with suppliers of the client and server handlers; null stands in place of a supplier
 * for a side that gets no handler.
 */
package dallelin.core.self.network;

import dallelin.core.network.PacketPipeline;
import dallelin.core.network.PacketPlayerConfig;
import dallelin.core.self.teams.PacketTeamSync;

public final class NetworkHandler extends PacketPipeline
{
	public static void initialise()
	{
		register(PacketNameSyncPlayer.ID, PacketNameSyncPlayer.CODEC,
				() -> ClientPayloadHandler.INSTANCE::handle,
				() -> ServerPayloadHandler.INSTANCE::handle);

		register(PacketNameSyncTeam.ID, PacketNameSyncTeam.CODEC,
				() -> ClientPayloadHandler.INSTANCE::handle,
				() -> ServerPayloadHandler.INSTANCE::handle);

		register(PacketPlayerConfig.ID, PacketPlayerConfig.CODEC,
				() -> ClientPayloadHandler.INSTANCE::handle,
				() -> ServerPayloadHandler.INSTANCE::handle);

		// Passes only a server handler, with null for the client side.
		register(PacketSidedWrapper.ID, PacketSidedWrapper.CODEC,
				null,
				() -> ServerPayloadHandler.INSTANCE::handle);

		// This and the team sync packet pass only a client handler, with null for the server side.
		register(PacketTeamIdSync.ID, PacketTeamIdSync.CODEC,
				() -> ClientPayloadHandler.INSTANCE::handle,
				null);

		register(PacketTeamSync.ID, PacketTeamSync.CODEC,
				() -> ClientPayloadHandler.INSTANCE::handle,
				null);

		register(PacketTool.ID, PacketTool.CODEC,
				null,
				() -> ServerPayloadHandler.INSTANCE::handle);
	}
}
