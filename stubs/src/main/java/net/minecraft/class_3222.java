// Stand-in for Minecraft 1.21.1's ServerPlayerEntity (class_3222): a player on the server, who opens menus.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657
{
	public final MinecraftServer field_13995;
	public class_3244 field_13987;
	public class_1703 field_7512;
	/**
	 * Stand-in: the extra opening data the last menu sent to the client, or null.
	 */
	public Object screenOpeningData;
	private int screenHandlerSyncId;

	public class_3222(MinecraftServer server, class_3218 world, GameProfile profile)
	{
		super(world, profile);
		this.field_13995 = server;
	}

	@Override
	public OptionalInt method_17355(class_3908 factory)
	{
		// Ids only climb here; Minecraft wraps them, 1 to 100.
		class_1703 handler = factory.createMenu(++screenHandlerSyncId, inventory, this);
		if (handler == null) return OptionalInt.empty();

		field_7512 = handler;
		screenOpeningData = factory instanceof ExtendedScreenHandlerFactory<?> extended ? extended.getScreenOpeningData(this) : null;
		return OptionalInt.of(screenHandlerSyncId);
	}
}
