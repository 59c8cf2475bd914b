/*
 * Holds one team's ID, display name and member UUIDs in two encodings: a tag form for saving and a
 * buffer form that PacketTeamSync reads and writes. The tag form leaves the ID out, so load takes
 * it as a separate argument. Both forms keep only the display name's string and rebuild it with
 * class_2561.method_43470.
 */
package dallelin.core.self.teams;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_7225;
import net.minecraft.class_9129;

/**
 * A team: its ID, display name and member UUIDs.
 */
public class PlayerTeam
{
	private final String id;
	private final class_2561 displayName;
	private final List<UUID> members;

	private PlayerTeam(String id, class_2561 displayName, List<UUID> members)
	{
		this.id = id;
		this.displayName = displayName;
		this.members = members;
	}

	public String getId()
	{ return id; }

	public class_2561 getDisplayName()
	{ return displayName; }

	public List<UUID> getMembers()
	{ return members; }

	public class_2487 write(class_7225.class_7874 provider)
	{
		class_2487 nbt = new class_2487();
		class_2499 list = new class_2499();
		members.forEach(member -> list.add(class_2519.method_23256(member.toString())));
		nbt.method_10582("display", displayName.getString());
		nbt.method_10566("members", list);
		return nbt;
	}

	public static PlayerTeam load(String id, class_2487 nbt, class_7225.class_7874 provider)
	{
		List<UUID> members = new ArrayList<>();
		class_2499 list = nbt.method_10554("members", class_2520.field_33258);
		// UUID.fromString throws IllegalArgumentException on a malformed entry, so one bad member
		// string fails the whole load.
		for (int index = 0; index < list.size(); index++) members.add(UUID.fromString(list.method_10608(index)));
		return new PlayerTeam(id, class_2561.method_43470(nbt.method_10558("display")), members);
	}

	/**
	 * The order here (ID, display string, member count, then UUIDs) is the order read must follow.
	 */
	void write(class_9129 buffer)
	{
		buffer.method_10814(id);
		buffer.method_10814(displayName.getString());
		buffer.writeInt(members.size());
		members.forEach(buffer::method_10797);
	}

	static PlayerTeam read(class_9129 buffer)
	{
		String id = buffer.method_19772();
		class_2561 displayName = class_2561.method_43470(buffer.method_19772());
		List<UUID> members = new ArrayList<>();
		// Counting down from the read value means a count of zero or less yields no members.
		for (int count = buffer.readInt(); count > 0; count--) members.add(buffer.method_10790());
		return new PlayerTeam(id, displayName, members);
	}
}
