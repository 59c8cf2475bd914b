package dallelin.core.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2682;
import net.minecraft.class_2754;
import net.minecraft.class_3542;

/**
 * Caches per-state light data and maps light levels onto the LIGHTING property, which stores a
 * level rounded down to a multiple of 3 plus a skylight flag.
 */
public class BlockLightingHelper
{
	public static final class_2754<PackedData> LIGHTING = class_2754.method_11850("lighting", PackedData.class);

	/**
	 * Filled lazily and never cleared. addBlockData writes both maps together, so a containsKey
	 * check on either map covers both.
	 */
	private static final Map<class_2680, Boolean> TRANSMISSIVE = new HashMap<>();
	private static final Map<class_2680, Integer> LUMINOSITY = new HashMap<>();

	private static void addBlockData(class_2680 state)
	{
		// Evaluated against fixed static arguments rather than the caller's world, so one cached
		// answer serves every placement of the state.
		TRANSMISSIVE.put(state, state.method_26167(class_2682.field_12294, class_2338.field_10980));
		LUMINOSITY.put(state, state.method_26213());
	}

	/** Checks if the ItemStack is a transmissive object (by block) */
	public static boolean isTransmissive(class_1799 stack)
	{
		if (stack.method_7960()) return false;
		return isTransmissive(stack.method_7909());
	}

	/** Checks if the Item has a transmissive object (by block) */
	public static boolean isTransmissive(class_1792 item)
	{
		// Only items that are instances of class_1747 have a block to inspect. Every other item
		// reports false here and 0 from getLuminosity.
		if (!(item instanceof class_1747)) return false;
		return isTransmissive(((class_1747)item).method_7711());
	}

	/** Checks if the Block is transmissive */
	public static boolean isTransmissive(class_2248 block)
	{
		return isTransmissive(block.method_9564());
	}

	/** Checks if the BlockState is transmissive */
	public static boolean isTransmissive(class_2680 state)
	{
		if (!TRANSMISSIVE.containsKey(state)) addBlockData(state);
		return TRANSMISSIVE.getOrDefault(state, false);
	}

	/** Checks the luminosity */
	public static int getLuminosity(class_1799 stack)
	{
		if (stack.method_7960()) return 0;
		return getLuminosity(stack.method_7909());
	}

	/** Checks the luminosity */
	public static int getLuminosity(class_1792 item)
	{
		if (!(item instanceof class_1747)) return 0;
		return getLuminosity(((class_1747)item).method_7711());
	}

	/** Checks the luminosity */
	public static int getLuminosity(class_2248 block)
	{
		return getLuminosity(block.method_9564());
	}

	/** Checks the luminosity */
	public static int getLuminosity(class_2680 state)
	{
		if (!LUMINOSITY.containsKey(state)) addBlockData(state);
		return LUMINOSITY.getOrDefault(state, 0);
	}

	/** Sets the BlockState updated with lighting attributes */
	public static class_2680 setLighting(class_2680 state, int lightValue, boolean passThrough)
	{
		if (state.method_28498(LIGHTING)) // Verify block implements LIGHTING property
			return state.method_11657(LIGHTING, state.method_11654(LIGHTING).setLight(lightValue, passThrough));

		return state; // Block does not support LIGHTING property, no need to update
	}

	/** Checks if the Block is flagged pass light */
	public static boolean doesLightPassThrough(class_2680 state)
	{
		return state.method_28498(LIGHTING) && state.method_11654(LIGHTING).passesSkylight(); // Block implements LIGHTING property
	}

	/** Returns the light value stored in LIGHTING */
	public static int getLightValue(class_2680 state)
	{
		return state.method_28498(LIGHTING) ? state.method_11654(LIGHTING).getLightValue() : 0; // Block implements LIGHTING property
	}

	//================================================================================================

	public enum PackedData implements class_3542
	{
		/**
		 * setLight never returns UNKNOWEN, which reads like BLOCKING: no skylight and light 0. The
		 * strings from method_15434 name the property values, so keep them unique.
		 */
		UNKNOWEN("unknowen"), BLOCKING("blocking"), PASSING("passing"), LVL3("emitting_3"), LVL6("emitting_6"), LVL9("emitting_9"), LVL12("emitting_12"), LVL15("emitting_15");

		private final String name;
		PackedData(String name) { this.name = name; }
		@Override public String method_15434() { return this.name; }

		/** Returns TRUE if the block does not stop skylight */
		public boolean passesSkylight()
		{
			return this != UNKNOWEN && this != BLOCKING;
		}

		public int getLightValue()
		{
			switch (this)
			{
				case LVL3:  return 3;
				case LVL6:  return 6;
				case LVL9:  return 9;
				case LVL12: return 12;
				case LVL15: return 15;
				default:    return 0;
			}
		}

		/**
		 * Ignores the current value. Example: 7 becomes 7 / 3 * 3 = 6, so LVL6. 15 to 17 give
		 * LVL15, while 0 to 2, 18 and above, and negatives fall to the default.
		 */
		public PackedData setLight(int lightValue, boolean passThrough)
		{
			switch (lightValue / 3 * 3)
			{
				// Every emitting level reports passesSkylight, so passThrough only matters when no
				// level is kept.
				case 3:  return LVL3;
				case 6:  return LVL6;
				case 9:  return LVL9;
				case 12: return LVL12;
				case 15: return LVL15;
				default: return passThrough ? PASSING : BLOCKING; // Below 3 or out of range
			}
		}
	}
}
