package dallelin.core.common.block;

import net.minecraft.class_1838;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

/**
 * Blocks whose rotation needs the world, position or context.
 */
public interface IEnhancedRotation
{
	/**
	 * context may be null, so implementations must work from the world and position alone.
	 */
	class_2680 rotate(class_2680 state, class_1936 world, class_2338 pos, class_2470 rotation, @Nullable class_1838 context);
}
