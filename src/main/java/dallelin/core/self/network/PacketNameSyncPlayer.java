/*
 * Encodes a player's name and then its UUID, and the private buffer constructor reads them back in
 * that same order. ServerPayloadHandler answers one by sending back a packet with the cached name
 * for the same UUID.
 */
package dallelin.core.self.network;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import dallelin.core.DalleLinCore;

/**
 * A player's name: "?" asks the server for it, the server answers with the name it knows.
 */
public record PacketNameSyncPlayer(String name, UUID uuid) implements class_8710
{
	public static final class_8710.class_9154<PacketNameSyncPlayer> ID = new class_8710.class_9154<>(class_2960.method_60655(DalleLinCore.MOD_ID, "name_sync_player"));
	public static final class_9139<class_9129, PacketNameSyncPlayer> CODEC = class_8710.method_56484(PacketNameSyncPlayer::write, PacketNameSyncPlayer::new);

	private PacketNameSyncPlayer(class_9129 buffer)
	{ this(buffer.method_19772(), buffer.method_10790()); }

	private void write(class_9129 buffer)
	{
		buffer.method_10814(name);
		buffer.method_10797(uuid);
	}

	@Override
	public class_8710.class_9154<PacketNameSyncPlayer> method_56479()
	{ return ID; }
}
