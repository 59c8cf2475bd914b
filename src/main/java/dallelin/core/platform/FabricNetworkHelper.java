/*
 * Sends packets through Fabric's client and server networking and holds the server and
 * client-ready state. ACTIVE_SERVER is public static and set from elsewhere, so getCurrentServer
 * returns null until it is assigned. IS_CLIENT_READY belongs to each instance and starts false.
 */
package dallelin.core.platform;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

import dallelin.core.SideExecutor;

public class FabricNetworkHelper implements INetworkHelper
{
	/**
	 * Goes through SideExecutor.runOnClient, so the client send is only reached on the client
	 * side.
	 */
	@Override
	public void sendToServer(class_8710 packet)
	{ SideExecutor.runOnClient(() -> () -> ClientPlayNetworking.send(packet)); }

	@Override
	public void sendToPlayer(class_8710 packet, class_3222 player)
	{ ServerPlayNetworking.send(player, packet); }

	public static MinecraftServer ACTIVE_SERVER;

	@Override
	public MinecraftServer getCurrentServer()
	{ return ACTIVE_SERVER; }

	@Override
	public boolean isClientReady()
	{ return IS_CLIENT_READY; }

	@Override
	public void setClientReady(boolean ready)
	{ IS_CLIENT_READY = ready; }

	boolean IS_CLIENT_READY = false;
}
