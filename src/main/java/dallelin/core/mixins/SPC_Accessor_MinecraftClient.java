/*
 * Mixin accessor for field_1760 of class_310; FabricClientHelper casts the client to it to read
 * item colors.
 */
package dallelin.core.mixins;

import net.minecraft.class_310;
import net.minecraft.class_325;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_310.class)
public interface SPC_Accessor_MinecraftClient
{
	@Accessor("field_1760")
	class_325 getItemColors();
}
