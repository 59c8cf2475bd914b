/*
 * Encodes a team's display name and then its ID, both as strings. Because the two fields share a
 * type, swapping the order in write or in the buffer constructor would swap the values instead of
 * failing. ServerPayloadHandler replies with the cached display name for the ID.
 */
package dallelin.core.self.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import dallelin.core.DalleLinCore;

/**
 * A team's display name: "?" asks the server for it, the server answers with the name it knows.
 */
public record PacketNameSyncTeam(String display, String teamId) implements class_8710
{
	public static final class_8710.class_9154<PacketNameSyncTeam> ID = new class_8710.class_9154<>(class_2960.method_60655(DalleLinCore.MOD_ID, "name_sync_team"));
	public static final class_9139<class_9129, PacketNameSyncTeam> CODEC = class_8710.method_56484(PacketNameSyncTeam::write, PacketNameSyncTeam::new);

	private PacketNameSyncTeam(class_9129 buffer)
	{ this(buffer.method_19772(), buffer.method_19772()); }

	private void write(class_9129 buffer)
	{
		buffer.method_10814(display);
		buffer.method_10814(teamId);
	}

	@Override
	public class_8710.class_9154<PacketNameSyncTeam> method_56479()
	{ return ID; }
}
