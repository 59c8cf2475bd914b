package dallelin.core.self.teams;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import dallelin.core.DalleLinCore;

/**
 * Tells the receiving members that their team changed from previous to current; either may be null.
 */
public record PacketTeamSync(PlayerTeam previous, PlayerTeam current) implements class_8710
{
	public static final class_8710.class_9154<PacketTeamSync> ID = new class_8710.class_9154<>(class_2960.method_60655(DalleLinCore.MOD_ID, "team_sync"));
	public static final class_9139<class_9129, PacketTeamSync> CODEC = class_8710.method_56484(PacketTeamSync::write, PacketTeamSync::new);

	private PacketTeamSync(class_9129 buffer)
	{ this(buffer.readBoolean() ? PlayerTeam.read(buffer) : null, buffer.readBoolean() ? PlayerTeam.read(buffer) : null); }

	private void write(class_9129 buffer)
	{
		// The order previous, then current, must match the constructor.
		for (PlayerTeam team : new PlayerTeam[] { previous, current })
		{
			buffer.writeBoolean(team != null);
			if (team != null) team.write(buffer);
		}
	}

	/**
	 * Drops the previous team from the client's maps and puts the current one, with its members, in.
	 */
	public void updateTeams()
	{
		if (previous != null)
		{
			// Removal comes before insertion, so a team whose ID is the same in both ends up as
			// current.
			TeamHelper.TEAMS.remove(previous.getId());
			// Members in both teams are unmapped here, then mapped again to current below.
			previous.getMembers().forEach(TeamHelper.PLAYER_TEAM::remove);
		}

		if (current != null)
		{
			TeamHelper.TEAMS.put(current.getId(), current);
			current.getMembers().forEach(member -> TeamHelper.PLAYER_TEAM.put(member, current));
		}
	}

	@Override
	public class_8710.class_9154<PacketTeamSync> method_56479()
	{ return ID; }
}
