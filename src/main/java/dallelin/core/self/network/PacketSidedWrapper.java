/*
 * Wraps a single PlayerConfigs.Side, written and read through the buffer's enum methods with
 * Side.class. On join the client sends Side.SERVER after its own sync, and ServerPayloadHandler
 * runs PlayerConfigs.preformSync for the sending player with the side it carries.
 */
package dallelin.core.self.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import dallelin.core.DalleLinCore;
import dallelin.core.common.PlayerConfigs;

/**
 * Sent by a client to have the server run its config sync for that player.
 */
public record PacketSidedWrapper(PlayerConfigs.Side side) implements class_8710
{
	public static final class_8710.class_9154<PacketSidedWrapper> ID = new class_8710.class_9154<>(class_2960.method_60655(DalleLinCore.MOD_ID, "sided_wrapper"));
	public static final class_9139<class_9129, PacketSidedWrapper> CODEC = class_8710.method_56484(PacketSidedWrapper::write, PacketSidedWrapper::new);

	private PacketSidedWrapper(class_9129 buffer)
	{ this(buffer.method_10818(PlayerConfigs.Side.class)); }

	private void write(class_9129 buffer)
	{ buffer.method_10817(side); }

	@Override
	public class_8710.class_9154<PacketSidedWrapper> method_56479()
	{ return ID; }
}
