/*
 * Mixin invoker that lets callers run method_34716 of class_1743 on a block state, getting an
 * Optional state back.
 */
package dallelin.core.mixins;

import java.util.Optional;

import net.minecraft.class_1743;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1743.class)
public interface SPC_Invoker_AxeItem
{
	@Invoker("method_34716")
	Optional<class_2680> invokeGetStrippedState(class_2680 state);
}
