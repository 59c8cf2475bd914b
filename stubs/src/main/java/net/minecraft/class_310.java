// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310): the local client, its player and its own thread.
package net.minecraft;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dallelin.core.mixins.SPC_Accessor_MinecraftClient;

/**
 * Implements the mod's accessor itself, as the applied mixin would.
 */
public class class_310 implements SPC_Accessor_MinecraftClient
{
	private static final class_310 INSTANCE = new class_310();
	private final ExecutorService thread = Executors.newSingleThreadExecutor(task ->
	{
		Thread render = new Thread(task, "Render thread");
		render.setDaemon(true);
		return render;
	});
	private final class_325 field_1760 = new class_325();
	public class_746 field_1724;
	/**
	 * Stand-in: the server player the local client plays as, or null when it is not connected.
	 */
	public class_3222 serverPlayer;

	public static class_310 method_1551()
	{ return INSTANCE; }

	public void execute(Runnable task)
	{ thread.execute(task); }

	@Override
	public class_325 getItemColors()
	{ return field_1760; }
}
