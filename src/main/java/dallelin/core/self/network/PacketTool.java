/*
 * Carries one class_2487 value as its only field, written and read with the buffer's matching
 * methods. ServerPayloadHandler passes it to NbtHelper.setTo together with the stack from the
 * sending player's method_6047.
 */
package dallelin.core.self.network;

import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import dallelin.core.DalleLinCore;

/**
 * New custom data for the tool in the sending player's main hand.
 */
public record PacketTool(class_2487 data) implements class_8710
{
	public static final class_8710.class_9154<PacketTool> ID = new class_8710.class_9154<>(class_2960.method_60655(DalleLinCore.MOD_ID, "tool"));
	public static final class_9139<class_9129, PacketTool> CODEC = class_8710.method_56484(PacketTool::write, PacketTool::new);

	private PacketTool(class_9129 buffer)
	{ this(buffer.method_10798()); }

	private void write(class_9129 buffer)
	{ buffer.method_10794(data); }

	@Override
	public class_8710.class_9154<PacketTool> method_56479()
	{ return ID; }
}
