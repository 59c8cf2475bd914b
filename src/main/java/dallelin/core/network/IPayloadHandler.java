/*
 * Callback that handles a decoded payload of type T for the given player.
 */
package dallelin.core.network;

import net.minecraft.class_1657;

public interface IPayloadHandler<T>
{
	void handle(T payload, class_1657 player);
}
