package dallelin.core.common.inventory;

import net.minecraft.class_2540;
import net.minecraft.class_3908;

/**
 * A menu provider that writes its own extra opening data.
 */
public interface MenuProviderWithData extends class_3908
{
	/**
	 * Whatever reads this data must read it back in the same order it was written.
	 */
	void write(class_2540 buffer);
}
