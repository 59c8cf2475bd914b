/*
 * Registers three test items, tags two as c:dyes and one also as c:dyes/red, then checks
 * DyeHelper. Only the red-tagged item yields a color and a name. An item only in c:dyes counts as
 * a dye but has no color. Untagged or unregistered items and the empty stack give null, "" and
 * false.
 */
package dallelin.core.common;

import static dallelin.core.common.DyeHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DyeHelperTest
{
	static class_1792 reg(String path)
	{
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("dyetest", path), new class_1792());
	}

	@Test
	void dyes()
	{
		class_1792 red = reg("red"), any = reg("any"), plain = reg("plain");
		class_7923.field_41178.bindTag(TagHelper.ITEMS.getTagKey("c:dyes"), red, any);
		class_7923.field_41178.bindTag(TagHelper.ITEMS.getTagKey("c:dyes/red"), red);
		class_1799 stack = new class_1799(red);
		assertEquals(class_1767.field_7964, getDyeColor(stack));
		assertEquals("red", getDyeName(stack));
		assertTrue(isDye(stack));
		assertTrue(isDye(any));
		assertNull(getDyeColor(any));
		assertFalse(isDye(plain));
		assertEquals("", getDyeName(plain));
		assertFalse(isDye(new class_1792()));
		assertNull(getDyeColor(new class_1792()));
		assertEquals("", getDyeName(class_1799.field_8037));
		assertNull(getDyeColor(class_1799.field_8037));
		assertFalse(isDye(class_1799.field_8037));
	}
}
