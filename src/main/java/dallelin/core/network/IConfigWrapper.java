package dallelin.core.network;

import net.minecraft.class_2540;

/**
 * A registered config type; carries its values over the network.
 */
public interface IConfigWrapper
{
	/**
	 * read must consume exactly what write produced, in the same order.
	 */
	void write(class_2540 buffer, Object value);

	Object read(class_2540 buffer);
}
