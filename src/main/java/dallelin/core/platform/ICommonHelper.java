/*
 * Declares the side-independent platform hooks: a critical-hit value, pick-block, rotation, log
 * stripping and menu opening. The class_1657 openMenu defaults narrow the player to class_3222 and
 * forward to the matching abstract overload. They return an empty OptionalInt for any other
 * player, so implementers write only the two class_3222 versions. getCriticalHit returns an empty
 * Optional unless overridden.
 */
package dallelin.core.platform;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_1270;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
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

import org.jetbrains.annotations.Nullable;

import dallelin.core.common.inventory.MenuProviderWithData;

public interface ICommonHelper
{
	default Optional<Float> getCriticalHit(class_1657 player, class_1297 target, boolean vanillaCritical, float damageModifier)
	{
		// NO-OP
		return Optional.empty();
	}

	class_1799 getPickBlock(class_2680 state, class_4538 level, class_2338 pos, class_1657 player, class_239 target);

	/**
	 * context may be null, so implementations must handle a call made without it.
	 */
	class_2680 rotate(class_2680 state, class_1936 level, class_2338 pos, class_2470 rot, @Nullable class_1838 context);

	/**
	 * The Fabric implementation returns null for items it cannot handle, so callers should check
	 * before applying the result.
	 */
	Function<class_2248, Optional<class_2680>> getLogStrippingProcessor(class_1792 axeItem, class_1937 world);

	/**
	 * serverPlayer has the static type class_3222, so the call binds to the abstract overload, not
	 * back to this default, and does not recurse.
	 */
	default OptionalInt openMenu(class_1657 player, class_2561 title, class_1270 constructor, Consumer<class_2540> extraDataWriter)
	{ return player instanceof class_3222 serverPlayer ? openMenu(serverPlayer, title, constructor, extraDataWriter) : OptionalInt.empty(); }

	default OptionalInt openMenu(class_1657 player, class_3908 provider, Consumer<class_2540> extraDataWriter)
	{ return player instanceof class_3222 serverPlayer ? openMenu(serverPlayer, provider, extraDataWriter) : OptionalInt.empty(); }

	/**
	 * provider::write becomes the extra-data writer, so the provider fills its own opening buffer.
	 */
	default OptionalInt openMenu(class_1657 player, MenuProviderWithData provider)
	{ return player instanceof class_3222 serverPlayer ? openMenu(serverPlayer, provider, provider::write) : OptionalInt.empty(); }

	OptionalInt openMenu(class_3222 player, class_2561 title, class_1270 constructor, Consumer<class_2540> extraDataWriter);

	OptionalInt openMenu(class_3222 player, class_3908 provider, Consumer<class_2540> extraDataWriter);
}
