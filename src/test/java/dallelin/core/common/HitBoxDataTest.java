/*
 * Checks HitBoxData.build, which turns boxes given in sixteenths for one facing into a shape for
 * every direction.
 */
package dallelin.core.common;

import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HitBoxDataTest
{
	/**
	 * Every six numbers become one box, each divided by 16, so 16 maps to 1.0.
	 */
	static List<class_238> boxes(double... c)
	{
		List<class_238> list = new ArrayList<>();
		for (int i = 0; i < c.length; i += 6) list.add(new class_238(c[i] / 16, c[i + 1] / 16, c[i + 2] / 16, c[i + 3] / 16, c[i + 4] / 16, c[i + 5] / 16));
		return list;
	}

	@Test
	void build()
	{
		double[] north = { 2, 4, 0, 14, 12, 3 };
		// The {1, 2} entry is dropped. The north box is rotated for each side, so its z range of
		// 0..3 becomes 13..16 facing south. The full floor only changes for down and up.
		Map<class_2350, class_265> n = HitBoxData.build(new double[][] { north, { 1, 2 }, { 0, 0, 0, 16, 1, 16 } }, false);
		assertEquals(boxes(2, 4, 0, 14, 12, 3, 0, 0, 0, 16, 1, 16), n.get(field_11043).method_1090());
		assertEquals(boxes(2, 4, 13, 14, 12, 16, 0, 0, 0, 16, 1, 16), n.get(field_11035).method_1090());
		assertEquals(boxes(0, 4, 2, 3, 12, 14, 0, 0, 0, 16, 1, 16), n.get(field_11039).method_1090());
		assertEquals(boxes(13, 4, 2, 16, 12, 14, 0, 0, 0, 16, 1, 16), n.get(field_11034).method_1090());
		assertEquals(boxes(2, 0, 4, 14, 3, 12, 0, 0, 15, 16, 16, 16), n.get(field_11033).method_1090());
		assertEquals(boxes(2, 13, 4, 14, 16, 12, 0, 0, 0, 16, 16, 1), n.get(field_11036).method_1090());

		// With the flag set, the box is taken as the down-facing one and must give the same shapes
		// as the north box without it.
		Map<class_2350, class_265> d = HitBoxData.build(new double[][] { { 2, 0, 4, 14, 3, 12 } }, true);
		for (class_2350 dir : class_2350.values())
			assertEquals(HitBoxData.build(new double[][] { north }, false).get(dir).method_1090(), d.get(dir).method_1090(), dir.name());
		// A lone box of the wrong length with the flag set yields an empty map.
		assertTrue(HitBoxData.build(new double[][] { { 1, 2, 3 } }, true).isEmpty());
	}
}
