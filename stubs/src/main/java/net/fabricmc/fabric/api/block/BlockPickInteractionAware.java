// Stand-in for Fabric API's BlockPickInteractionAware: a block that chooses its own pick-block stack.
package net.fabricmc.fabric.api.block;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;

public interface BlockPickInteractionAware
{
	class_1799 getPickedStack(class_2680 state, class_1922 view, class_2338 pos, class_1657 player, class_239 result);
}
