/*
 * Carries one config value by writing its identifier and then letting the IConfigWrapper that
 * PlayerConfigs holds under that identifier encode the value. Reading mirrors this, so both ends
 * need the same wrapper under that identifier.
 */
package dallelin.core.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import dallelin.core.DalleLinCore;
import dallelin.core.common.PlayerConfigs;

/**
 * A config value, carried by the wrapper registered under its identifier.
 */
public record PacketPlayerConfig(class_2960 identifier, Object value) implements class_8710
{
	public static final class_8710.class_9154<PacketPlayerConfig> ID = new class_8710.class_9154<>(class_2960.method_60655(DalleLinCore.MOD_ID, "player_config"));
	public static final class_9139<class_9129, PacketPlayerConfig> CODEC = class_8710.method_56484(PacketPlayerConfig::write, PacketPlayerConfig::read);

	private static PacketPlayerConfig read(class_9129 buffer)
	{
		class_2960 identifier = buffer.method_10810();
		// The identifier is read before the value because it picks the wrapper that decodes the
		// rest of the buffer.
		return new PacketPlayerConfig(identifier, PlayerConfigs.getConfigWrapper(identifier).read(buffer));
	}

	private void write(class_9129 buffer)
	{
		buffer.method_10812(identifier);
		PlayerConfigs.getConfigWrapper(identifier).write(buffer, value);
	}

	@Override
	public class_8710.class_9154<PacketPlayerConfig> method_56479()
	{ return ID; }
}
