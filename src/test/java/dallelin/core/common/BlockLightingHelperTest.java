/*
 * Checks BlockLightingHelper's light setters and getters on states of a block built with LIGHTING,
 * and its block-data getters on stacks, states, blocks, a plain item and the empty stack.
 */
package dallelin.core.common;

import static dallelin.core.common.BlockLightingHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BlockLightingHelperTest
{
	@Test
	void lighting()
	{
		class_2680 s = new class_2248(0, false, LIGHTING).method_9564();
		// Each row is {light given, pass-through given, light expected, pass-through expected},
		// with 1 meaning true. For example, 17 comes back as 15, and -3 comes back as 0 without
		// pass-through.
		int[][] cases = { { 7, 0, 6, 1 }, { 17, 0, 15, 1 }, { 18, 1, 0, 1 }, { -3, 0, 0, 0 } };
		for (int[] c : cases)
		{
			class_2680 lit = setLighting(s, c[0], c[1] == 1);
			assertEquals(c[2], getLightValue(lit), "" + c[0]);
			assertEquals(c[3] == 1, doesLightPassThrough(lit), "" + c[0]);
		}
		class_2680 plain = new class_2248(0, false).method_9564();
		// A block made without LIGHTING must be returned as the very same state and read as light
		// 0 with no pass-through.
		assertSame(plain, setLighting(plain, 9, true));
		assertEquals(0, getLightValue(plain));
		assertFalse(doesLightPassThrough(plain));
	}

	@Test
	void blockData()
	{
		class_2248 glow = new class_2248(12, true), dark = new class_2248(3, false);
		class_1799 stack = new class_1799(new class_1747(glow));
		assertTrue(isTransmissive(stack));
		assertEquals(12, getLuminosity(stack));
		assertFalse(isTransmissive(dark.method_9564()));
		assertEquals(3, getLuminosity(dark.method_9564()));
		assertFalse(isTransmissive(dark));
		assertEquals(3, getLuminosity(dark));
		assertFalse(isTransmissive(new class_1792()));
		assertEquals(0, getLuminosity(new class_1792()));
		assertFalse(isTransmissive(class_1799.field_8037));
		assertEquals(0, getLuminosity(class_1799.field_8037));
	}
}
