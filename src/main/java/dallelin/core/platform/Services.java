package dallelin.core.platform;

import dallelin.core.SideExecutor;

/**
 * Hands the Fabric helpers on to the mod's callers. CLIENT is null off a client.
 */
public class Services
{
	public static final INetworkHelper NETWORK = new FabricNetworkHelper();
	public static final ICommonHelper COMMON = new FabricCommonHelper();
	/**
	 * The helper is built only on a client, so its client classes never load on a server.
	 */
	public static final IClientHelper CLIENT = SideExecutor.isClient() ? new FabricClientHelper() : null;
}
