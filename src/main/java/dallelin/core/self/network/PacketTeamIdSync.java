/*
 * Carries a list of team IDs as an int count followed by that many strings. DalleLinCore's join
 * handler sends it to each joining player, and the client handler looks each ID up in the name
 * cache, which asks the server for names it lacks.
 */
package dallelin.core.self.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import dallelin.core.DalleLinCore;

/**
 * The IDs of the server's teams, sent to a joining player.
 */
public record PacketTeamIdSync(List<String> teamIds) implements class_8710
{
	public static final class_8710.class_9154<PacketTeamIdSync> ID = new class_8710.class_9154<>(class_2960.method_60655(DalleLinCore.MOD_ID, "team_id_sync"));
	public static final class_9139<class_9129, PacketTeamIdSync> CODEC = class_8710.method_56484(PacketTeamIdSync::write, PacketTeamIdSync::read);

	private static PacketTeamIdSync read(class_9129 buffer)
	{
		List<String> teamIds = new ArrayList<>();
		// Counting down from the read value means a count of zero or less yields an empty list.
		for (int count = buffer.readInt(); count > 0; count--) teamIds.add(buffer.method_19772());
		return new PacketTeamIdSync(teamIds);
	}

	private void write(class_9129 buffer)
	{
		buffer.writeInt(teamIds.size());
		teamIds.forEach(buffer::method_10814);
	}

	@Override
	public class_8710.class_9154<PacketTeamIdSync> method_56479()
	{ return ID; }
}
