/*
 * Fabric version of the shared platform hooks: each block or item method first checks for a custom
 * interface, such as BlockPickInteractionAware or IEnhancedRotation, and otherwise falls back to
 * the block state's own method. The two menu-opening methods meet in one place. With no extra-data
 * writer the provider is opened unchanged. Otherwise the writer fills a new buffer, and
 * WrappedProvider sends that buffer to the client as screen-opening data, beside the wrapped menu
 * and title.
 */
package dallelin.core.platform;

import io.netty.buffer.Unpooled;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Consumer;
import java.util.function.Function;

import net.fabricmc.fabric.api.block.BlockPickInteractionAware;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1270;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2470;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_4538;
import net.minecraft.class_747;

import dallelin.core.common.block.IEnhancedRotation;
import dallelin.core.mixins.SPC_Invoker_AxeItem;

public class FabricCommonHelper implements ICommonHelper
{
	@Override
	public class_1799 getPickBlock(class_2680 state, class_4538 world, class_2338 pos, class_1657 player, class_239 target)
	{
		// Blocks that implement this interface also get the player and hit target; the fallback
		// gets only the world, position and state.
		if (state.method_26204() instanceof BlockPickInteractionAware block)
		{ return block.getPickedStack(state, world, pos, player, target); }

		return state.method_26204().method_9574(world, pos, state);
	}

	@Override
	public class_2680 rotate(class_2680 state, class_1936 world, class_2338 pos, class_2470 rotation, class_1838 context)
	{
		if (state.method_26204() instanceof IEnhancedRotation block)
		{ return block.rotate(state, world, pos, rotation, context); }

		return state.method_26186(rotation);
	}

	@Override
	public Function<class_2248, Optional<class_2680>> getLogStrippingProcessor(class_1792 axeItem, class_1937 world)
	{
		// Only an item castable to the mixin invoker yields a processor, which maps a block to the
		// stripped form of its default state. Any other item gets null, not an empty function, so
		// callers must check.
		if (axeItem instanceof SPC_Invoker_AxeItem invoker)
		{
			return unstripped -> invoker.invokeGetStrippedState(unstripped.method_9564());
		}

		return null;
	}

	@Override
	public OptionalInt openMenu(class_3222 player, class_2561 title, class_1270 constructor, Consumer<class_2540> extraDataWriter)
	{ return openMenu(player, new class_747(constructor, title), extraDataWriter); }

	@Override
	public OptionalInt openMenu(class_3222 player, class_3908 provider, Consumer<class_2540> extraDataWriter)
	{
		// A null writer skips wrapping, so no screen-opening data is attached.
		if (extraDataWriter == null) return player.method_17355(provider);

		// The buffer is filled once, before the menu opens, and getScreenOpeningData returns this
		// same buffer on every call.
		class_2540 extraData = new class_2540(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		return player.method_17355(new WrappedProvider(provider, extraData));
	}

	private static record WrappedProvider(class_3908 provider, class_2540 extraData) implements ExtendedScreenHandlerFactory<class_2540>
	{
		@Override
		public class_1703 createMenu(int id, class_1661 inventory, class_1657 player)
		{ return provider.createMenu(id, inventory, player); }

		@Override
		public class_2561 method_5476()
		{ return provider.method_5476(); }

		@Override
		public class_2540 getScreenOpeningData(class_3222 player)
		{ return extraData; }
	}
}
