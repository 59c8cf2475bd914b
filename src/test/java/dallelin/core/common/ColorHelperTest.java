/*
 * Checks ColorHelper's conversions between packed ints and RGB, HSL, HSV and RYB floats, and its
 * string parser with fallback forms.
 */
package dallelin.core.common;

import static dallelin.core.common.ColorHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ColorHelperTest
{
	@Test
	void conversions()
	{
		// Components are clamped to 0..1, so 2, 0.5 and -1 give FF, 7F and 00, and alpha is set to
		// FF.
		assertEquals(0xFFFF7F00, rgbToColor(2, 0.5f, -1));
		assertArrayEquals(new float[] { 1, 0, 128 / 255f }, colorToRGB(0x12FF0080));
		assertEquals(0xFFFF0000, hslToColor(0, 1, 0.5f));
		assertEquals(0xFF7F7F7F, hslToColor(0.3f, 0, 0.5f));
		assertArrayEquals(new float[] { 1 / 3f, 1, 0.5f }, colorToHSL(0x00FF00), 1e-6f);
		assertEquals(0xFF0000FF, hsvToColor(2 / 3f, 1, 1));
		assertArrayEquals(new float[] { 0, 1, 1 }, colorToHSV(0xFF0000));
		assertEquals(0xFF00FF00, rybToColor(0, 1, 1));
		assertArrayEquals(new float[] { 0, 1, 1 }, colorToRYB(0x00FF00));
		assertArrayEquals(new float[] { 0.5f, 0.5f, 0.5f }, colorToRYB(0x7F7F7F), 0.01f);
		assertEquals(0xFF123456, toFullAlpha(0x12123456));
		assertEquals(0x123456, removeAlpha(0xFF123456));
	}

	@Test
	void fromString()
	{
		// Inputs pair with these values by index. 0x and # read hex, 0d decimal, 0o or a bare
		// leading 0 octal, and 0b binary. A minus negates, and 0xFFFFFFFF wraps to -1.
		int[] want = { 0xFF8000, 0xFFF, 255, 15, 15, 5, -16, -12, -15, -1 };
		String[] in = { "0xFF8000", "#fff", "0d255", "0o17", "017", "0b101", "-0x10", "-0d12", "-0o17", "0xFFFFFFFF" };
		for (int i = 0; i < in.length; i++) assertEquals(want[i], colorFromString(in[i]), in[i]);
		for (String bad : new String[] { "", "0x100000000", "0b-1", "zz" })
			assertThrows(NumberFormatException.class, () -> colorFromString(bad), bad);
		// Null throws even with a default given. A second string is parsed as the fallback, and an
		// int default applies only when both strings fail.
		assertThrows(NullPointerException.class, () -> colorFromString(null, 1));
		assertEquals(7, colorFromString("zz", 7));
		assertEquals(16, colorFromString("zz", "0x10"));
		assertThrows(NumberFormatException.class, () -> colorFromString("zz", "yy"));
		assertEquals(3, colorFromString("zz", "yy", 3));
		assertEquals(2, colorFromString("zz", "2", 3));
	}
}
