// Stand-in for Minecraft 1.21.1's AxeItem (class_1743), with the project's invoker mixin applied: strips blocks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import dallelin.core.mixins.SPC_Invoker_AxeItem;

public class class_1743 extends class_1792 implements SPC_Invoker_AxeItem
{
	/** Each strippable block's stripped block. */
	public static final Map<class_2248, class_2248> field_7898 = new HashMap<>();

	/** The stripped block's default state, if the state's block strips. */
	private Optional<class_2680> method_34716(class_2680 state)
	{
		// Gives the default state; vanilla carries the log's axis over.
		return Optional.ofNullable(field_7898.get(state.method_26204())).map(class_2248::method_9564);
	}

	@Override
	public Optional<class_2680> invokeGetStrippedState(class_2680 state)
	{
		return this.method_34716(state);
	}
}
