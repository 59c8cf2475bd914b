/*
 * Maps items to dye colors by testing them against item tags named PREFIX plus each color name,
 * using TagHelper.ITEMS to get tag keys and check membership. generate builds the tag keys on the
 * first lookup that misses both caches. Results are cached by the item's registry id string: DYES
 * holds ids that matched a color, and NON_DYES holds ids that matched none. The stack and item
 * overloads lead to the item versions, which return an empty string, null or false for an empty
 * stack or a null item.
 */
package dallelin.core.common;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

public class DyeHelper
{
	/**
	 * The same sixteen names as NAMES_BW, in reverse order.
	 */
	public final static String[] NAMES_WB = new String[] { "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black" };
	public final static String[] NAMES_BW = new String[] { "black", "red", "green", "brown", "blue", "purple", "cyan", "light_gray", "gray", "pink", "lime", "yellow", "light_blue", "magenta", "orange", "white" };

	public final static String PREFIX = "c:dyes/";

	/**
	 * Keyed by "all" for the general dye tag and by each color name; empty until generate runs.
	 */
	private final static HashMap<String, class_6862<class_1792>> TAGS = new HashMap<>();
	private final static HashMap<String, class_1767> DYES = new HashMap<>();
	private final static HashSet<String> NON_DYES = new HashSet<>();

	/** Returns the name of the dye found in the stack */
	public static String getDyeName(class_1799 stack)
	{
		return stack.method_7960() ? "" : getDyeName(stack.method_7909());
	}

	/** Returns the name of the dye found in the item */
	public static String getDyeName(class_1792 item)
	{
		if (item == null) return "";

		class_1767 dyeColor = getDyeColor(item);
		return dyeColor == null ? "" : dyeColor.method_7792();
	}

	/** Returns the DyeColor found in the stack */
	public static class_1767 getDyeColor(class_1799 stack)
	{
		return stack.method_7960() ? null : getDyeColor(stack.method_7909());
	}

	/** Returns the DyeColor found in the item */
	public static class_1767 getDyeColor(class_1792 item)
	{
		if (item == null) return null;
		class_2960 entry = class_7923.field_41178.method_10221(item);
		if (entry == null) return null;
		String id = entry.toString();

		if (DYES.containsKey(id)) return DYES.get(id);
		if (NON_DYES.contains(id)) return null; // Was already checked

		if (TAGS.isEmpty()) generate();

		// Colors are tried in enum order, so an item tagged with several colors resolves to the
		// first one.
		for (class_1767 dyeColor : class_1767.values())
		{
			String dyeName = dyeColor.method_7792();
			if (TagHelper.ITEMS.isInTag(item, TAGS.get(dyeName)))
			{
				DYES.put(id, dyeColor);
				return dyeColor;
			}
		}

		// Nothing here removes ids from DYES or NON_DYES, so a cached result stays fixed even if
		// tags change later.
		NON_DYES.add(id);

		return null;
	}

	/** Returns if the stack is considered a common dye */
	public static boolean isDye(class_1799 stack)
	{
		return stack.method_7960() ? false : isDye(stack.method_7909());
	}

	/** Returns if the item is considered a common dye */
	public static boolean isDye(class_1792 item)
	{
		if (item == null) return false;
		class_2960 entry = class_7923.field_41178.method_10221(item);
		if (entry == null) return false;
		String id = entry.toString();

		if (DYES.containsKey(id)) return true;
		if (NON_DYES.contains(id)) return false; // Was already checked

		if (TAGS.isEmpty()) generate();

		// This result is not written to either cache, so only ids already cached by getDyeColor
		// skip the tag check.
		return TagHelper.ITEMS.isInTag(item, TAGS.get("all"));
	}

	//========================================================================================================================================

	private static void generate()
	{
		TAGS.put("all", TagHelper.ITEMS.getTagKey("c:dyes"));

		for (class_1767 dyeColor : class_1767.values())
		{
			TAGS.put(dyeColor.method_7792(), TagHelper.ITEMS.getTagKey(PREFIX + dyeColor.method_7792()));
		}
	}
}
