/*
 * Sets the mod up at launch: payloads are registered first, then server lifecycle, world-load and
 * join events are hooked. These let the network helper know the running server, load the name
 * cache and teams with each world, and record each joining player's name before sending it the
 * team IDs. On a physical client, the nested Client class adds join and disconnect hooks that
 * toggle the helper's ready flag, sync configs locally and ask the server to sync its side.
 */
package dallelin.core;

import java.util.ArrayList;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dallelin.core.common.NameCache;
import dallelin.core.common.PlayerConfigs;
import dallelin.core.platform.FabricNetworkHelper;
import dallelin.core.platform.Services;
import dallelin.core.self.network.NetworkHandler;
import dallelin.core.self.network.PacketSidedWrapper;
import dallelin.core.self.network.PacketTeamIdSync;
import dallelin.core.self.teams.TeamHelper;

/**
 * The mod's main entrypoint: registers the payloads and joins the name cache, teams and config sync to the host's events.
 */
public class DalleLinCore implements ModInitializer
{
	public static final String MOD_ID = "dallelincore";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize()
	{
		NetworkHandler.initialise();

		// SideExecutor.isLogicalServer reads ACTIVE_SERVER, so it is set here and cleared again
		// once the server stops.
		ServerLifecycleEvents.SERVER_STARTING.register(server -> FabricNetworkHelper.ACTIVE_SERVER = server);
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> FabricNetworkHelper.ACTIVE_SERVER = null);
		ServerWorldEvents.LOAD.register(NameCache::load);
		ServerWorldEvents.LOAD.register(TeamHelper::load);

		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
		{
			NameCache.setPlayerName(handler.field_14140);
			Services.NETWORK.sendToPlayer(new PacketTeamIdSync(new ArrayList<>(TeamHelper.getTeams())), handler.field_14140);
		});

		// The supplier keeps Client and its client-only event class from loading off a client.
		SideExecutor.runOnClient(() -> Client::register);
	}

	private static class Client
	{
		private static void register()
		{
			ClientPlayConnectionEvents.JOIN.register((handler, sender, client) ->
			{
				Services.NETWORK.setClientReady(true);
				PlayerConfigs.preformSync(PlayerConfigs.Side.CLIENT, client.field_1724);
				Services.NETWORK.sendToServer(new PacketSidedWrapper(PlayerConfigs.Side.SERVER));
			});

			ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> Services.NETWORK.setClientReady(false));
		}
	}
}
