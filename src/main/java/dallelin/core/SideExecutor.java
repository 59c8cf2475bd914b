package dallelin.core;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

import dallelin.core.platform.FabricNetworkHelper;

/**
 * Tells the physical side (from Fabric Loader) and the logical side (the running server's own thread is the logical server).
 */
public class SideExecutor
{
	public static boolean isClient()
	{ return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT; }

	/**
	 * On a dedicated server this is always true. On a client it holds only while an active server
	 * exists and its method_18854 check passes.
	 */
	public static boolean isLogicalServer()
	{ return !isClient() || (FabricNetworkHelper.ACTIVE_SERVER != null && FabricNetworkHelper.ACTIVE_SERVER.method_18854()); }

	/**
	 * A client with no active server is therefore a logical client.
	 */
	public static boolean isLogicalClient()
	{ return !isLogicalServer(); }

	/**
	 * The supplier is only resolved on a client, so client-only classes stay unloaded elsewhere.
	 */
	public static void runOnClient(Supplier<Runnable> supplier)
	{
		if (isClient()) supplier.get().run();
	}
}
