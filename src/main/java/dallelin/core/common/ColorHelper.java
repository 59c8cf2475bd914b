package dallelin.core.common;

import java.awt.Color;
import java.util.Objects;

import net.minecraft.class_3532;

public class ColorHelper
{
	/** Converts 3 RGB (Red, Green, Blue) values into a color value */
	public static int rgbToColor(float red, float green, float blue)
	{
		// Clamp first so each channel stays within 0..255 and cannot carry into the next byte.
		// Scaling truncates: 0.5 gives 127, and only 1.0 gives 255.
		red = class_3532.method_15363(red, 0.0f, 1.0f);
		green = class_3532.method_15363(green, 0.0f, 1.0f);
		blue = class_3532.method_15363(blue, 0.0f, 1.0f);

		// Alpha is always 0xFF. The fields do not overlap, so addition works like OR.
		return 0xFF000000 + ((int)(red * 255.0f) << 16) + ((int)(green * 255.0f) << 8) + ((int)(blue * 255.0f));
	}

	/** Converts 3 HSL (Hue, Saturation, Lightness) values into a color value */
	public static int hslToColor(float hue, float saturation, float lightness)
	{
		// Inputs are not clamped here, so hue, saturation and lightness must already lie in 0..1.
		int[] rgb = fromHSLtoRGB(hue, saturation, lightness);
		return 0xFF000000 + (rgb[0] << 16) + (rgb[1] << 8) + rgb[2];
	}

	/** Converts 3 HSV (Hue, Saturation, Value) values into a color value */
	public static int hsvToColor(float hue, float saturation, float value)
	{
		// Hue is taken by its fractional part, and the result already carries full alpha.
		Color color = Color.getHSBColor(hue, saturation, value);
		return color.getRGB();
	}

	/** Converts 3 RYB (Red, Yellow, Blue) values into a color value */
	public static int rybToColor(float red, float yellow, float blue)
	{
		red = class_3532.method_15363(red, 0.0f, 1.0f);
		yellow = class_3532.method_15363(yellow, 0.0f, 1.0f);
		blue = class_3532.method_15363(blue, 0.0f, 1.0f);

		int[] rgb = fromRYBtoRGB((int)(red * 255), (int)(yellow * 255), (int)(blue * 255));
		return 0xFF000000 + (rgb[0] << 16) + (rgb[1] << 8) + rgb[2];
	}

	//========================================================================================================================================================

	/** Converts color value to 3 RGB (Red, Green, Blue) values */
	public static float[] colorToRGB(int color)
	{
		// The alpha byte is masked away, so the results do not depend on it. Example: a red byte
		// of 0x80 becomes 128 / 255, about 0.502.
		int r = (color & 0xFF0000) >> 16;
		int g = (color & 0xFF00) >> 8;
		int b = (color & 0xFF) >> 0;

		float mult = 1.0f / 255.0f;

		return new float[] { r * mult, g * mult, b * mult };
	}

	/** Converts color value to 3 HSL (Hue, Saturation, Lightness) values */
	public static float[] colorToHSL(int color)
	{
		int r = (color & 0xFF0000) >> 16;
		int g = (color & 0xFF00) >> 8;
		int b = (color & 0xFF) >> 0;

		return fromRGBtoHSL(r, g, b);
	}

	/** Converts color value to 3 HSV (Hue, Saturation, Value) values */
	public static float[] colorToHSV(int color)
	{
		int r = (color & 0xFF0000) >> 16;
		int g = (color & 0xFF00) >> 8;
		int b = (color & 0xFF) >> 0;

		return Color.RGBtoHSB(r, g, b, null);
	}

	/** Converts color value to 3 RYB (Red, Yellow, Blue) values */
	public static float[] colorToRYB(int color)
	{
		int r = (color & 0xFF0000) >> 16;
		int g = (color & 0xFF00) >> 8;
		int b = (color & 0xFF) >> 0;

		return fromRGBtoRYB(r, g, b);
	}

	//========================================================================================================================================================

	private static int[] fromHSLtoRGB(float h, float s, float l)
	{
		// The returned order is the order hslToColor shifts into bits 16, 8 and 0.
		int r = 0, g = 0, b = 0;

		if (s == 0)
		{
			// Zero saturation is grey. This branch truncates, while the other adds 0.5 to round.
			r = g = b = (int)(l * 255.0F);
		}
		else
		{
			float t1, t2, t3;

			// t2 and t1 bound the channel range. Example: hue 0, saturation 1, lightness 0.5 gives
			// t2 = 1 and t1 = 0, producing 255, 0, 0.
			if (l < 0.5f)
				t2 = l * (1.0F + s);
			else
				t2 = (l + s) - (s * l);

			t1 = 2.0F * l - t2;

			t3 = h + (1.0F / 3.0F);

			r = (int)(0.5F + 255.0F * hueToRgb(t1, t2, t3));
			g = (int)(0.5F + 255.0F * hueToRgb(t1, t2, h));
			b = (int)(0.5F + 255.0F * hueToRgb(t1, t2, h - (1.0F / 3.0F)));
		}

		return new int[] {r, g, b};
	}

	/**
	 * A single wrap is enough because callers offset a 0..1 hue by at most a third.
	 */
	private static float hueToRgb(float p, float q, float t)
	{
		if (t < 0) t += 1;
		if (t > 1) t -= 1;
		if ((6.0F * t) < 1) return p + (q - p) * 6.0F * t;
		if ((2.0F * t) < 1) return q;
		if ((3.0F * t) < 2) return p + (q - p) * ((2.0F / 3.0F) - t) * 6.0F;

		return p;
	}

	private static float[] fromRGBtoHSL(int vR, int vG, int vB)
	{
		float r = vR / 255.0f;
		float g = vG / 255.0f;
		float b = vB / 255.0f;

		float min = Math.min(r, Math.min(g, b));
		float max = Math.max(r, Math.max(g, b));
		float delta = max - min;

		float h = 0, s = 0, l = 0;

		l = (max + min) / 2.0F;

		// Greys keep hue and saturation at 0. The check also keeps a zero delta out of the
		// divisions below.
		if (min != max)
		{
			if (l < 0.5) s = delta / (max + min);
			else s = delta / (2.0F - max - min);

			float delta_r = (((max - r) / 6.0F) + (delta / 2.0F)) / delta;
			float delta_g = (((max - g) / 6.0F) + (delta / 2.0F)) / delta;
			float delta_b = (((max - b) / 6.0F) + (delta / 2.0F)) / delta;

			// Red is tested first, so a tie for the maximum resolves toward the earlier channel.
			if (r == max) h = delta_b - delta_g;
			else if (g == max) h = (1.0F / 3.0F) + delta_r - delta_b;
			else if (b == max) h = (2.0F / 3.0F) + delta_g - delta_r;

			if (h < 0) h += 1.0F;
			if (h > 1) h -= 1.0F;
		}

		return new float[] { h, s, l };
	}

	/**
	 * Takes channels in 0..255 and returns RYB in 0..1. Example: 255, 255, 0 moves all of its red
	 * and green into y, leaving RYB 0, 1, 0.
	 */
	private static float[] fromRGBtoRYB(int vR, int vG, int vB)
	{
		float r = vR;
		float g = vG;
		float b = vB;

		// Grey
		float w = Math.min(r, Math.min(g, b));

		// Hue
		r -= w;
		g -= w;
		b -= w;

		// Recorded before the split so the final normalize restores the largest hue channel.
		// Adding w back then cannot pass 255 for 0..255 input.
		float mg = Math.max(r, Math.max(g, b));

		// Get the yellow out of red and green
		float y = Math.min(r, g);
		r -= y;
		g -= y;

		if (b > 0 && g > 0)
		{
			b /= 2.0F;
			g /= 2.0F;
		}

		// Redistribute the remaining green
		y += g;
		b += g;

		// Normalize values to scale of MG
		float my = Math.max(r, Math.max(y, b));
		// Skipped for grey input, where every channel is 0 and dividing would fail.
		if (my > 0)
		{
			float n = mg / my;
			r *= n;
			y *= n;
			b *= n;
		}
		r += w;
		y += w;
		b += w;

		// RYB (0..255) to RYB (0..1)
		return new float[] { r / 255.0F, y / 255.0F, b / 255.0F };
	}

	/**
	 * Mirror of fromRGBtoRYB. The same w removal and normalization keep results within 0..255, and
	 * the final cast truncates.
	 */
	private static int[] fromRYBtoRGB(int vR, int vY, int vB)
	{
		float r = vR;
		float y = vY;
		float b = vB;

		// Grey
		float w = Math.min(r, Math.min(y, b));

		// Hue
		r -= w;
		y -= w;
		b -= w;

		float my = Math.max(r, Math.max(y, b));

		// Get the green out of yellow and blue
		float g = Math.min(y, b);
		y -= g;
		b -= g;

		if (b > 0 && g > 0)
		{
			b *= 2.0F;
			g *= 2.0F;
		}

		// Redistribute the remaining yellow
		r += y;
		g += y;

		// Normalize values to scale of MY
		float mg = Math.max(r, Math.max(g, b));
		if (mg > 0)
		{
			float n = my / mg;
			r *= n;
			g *= n;
			b *= n;
		}
		r += w;
		g += w;
		b += w;

		return new int[] { (int)r, (int)g, (int)b };
	}

	//========================================================================================================================================================

	/** Converts a 3 channel color value to a 4 channel color value */
	public static int toFullAlpha(int rgbColor)
	{
		// OR forces alpha to 0xFF whatever the top byte held.
		return 0xFF000000 | rgbColor;
	}

	/** Converts a 4 channel color value to a 3 channel color value */
	public static int removeAlpha(int arbColor)
	{
		return 0x00FFFFFF & arbColor;
	}

	//========================================================================================================================================================

	/**
	 * Converts a String to an Integer, accepting decimal, hexadecimal, octal
	 * and binary notations
	 *
	 * @param hexIntegerString
	 * @return Integer value by the String
	 * @throws NumberFormatException
	 */
	public static int colorFromString(String hexIntegerString) throws NumberFormatException
	{
		Objects.requireNonNull(hexIntegerString);

		// Rejected here, before charAt(0) can throw on an empty string.
		if (hexIntegerString.isEmpty()) throw new NumberFormatException("Zero length string");

		boolean negative = hexIntegerString.charAt(0) == '-';
		int i = negative ? 1 : 0;

		// Example: "0o17" becomes "017", which decode reads as octal 15. "-0d12" becomes "-12".
		if (hexIntegerString.startsWith("0d", i)) hexIntegerString = (negative ? "-" : "") + hexIntegerString.substring(i + 2); // Set String to be decimal
		else if (hexIntegerString.startsWith("0o", i)) hexIntegerString = (negative ? "-0" : "0") + hexIntegerString.substring(i + 2); // Set String to be octal

		// Negative input is limited to int range and skips the binary branch and the range check
		// below.
		if (negative) return Integer.decode(hexIntegerString); // Just parsing it for decimal, octal or hex, case should not be huge number

		// Positive values are parsed as long so values above Integer.MAX_VALUE can be range checked
		long l;
		if (hexIntegerString.startsWith("0b")) l = Long.parseLong(hexIntegerString, 2, hexIntegerString.length(), 2); // Skip the "0b" prefix, the parse would fail on it
		else l = Long.decode(hexIntegerString);

		// The upper bound admits full ARGB values, and the cast wraps them, so "0xFFFFFFFF"
		// returns -1. The lower bound catches binary such as "0b-1", which parses to -1.
		if (l < 0 || l > 0xFFFFFFFFL) throw new NumberFormatException("Value is outside of Integer range");

		return (int)l;
	}

	/**
	 * Converts a String to an Integer, accepting decimal, hexadecimal, octal
	 * and binary notations
	 *
	 * @param hexIntegerString
	 * @return The String parsed into an Integer if the String is a valid value for
	 *         conversion, otherwise the defaultValue is returned which is expected
	 *         to not be null
	 */
	public static Integer colorFromString(String hexIntegerString, Integer defaultValue)
	{
		try
		{
			// Only NumberFormatException is caught, so a null string still throws from
			// requireNonNull.
			return colorFromString(hexIntegerString);
		}
		catch (NumberFormatException ex)
		{
			return defaultValue;
		}
	}

	/**
	 * The same as colorFromString(String) but we are giving a backup String
	 * that is parsed if the first String is invalid. If the second one is not
	 * valid either a NumberFormatException is still thrown so you may want to use the
	 * {@link #colorFromString(String, String, Integer) colorFromString(String, String, Integer)}
	 *
	 * @param hexIntegerString
	 * @param backupHexIntegerString
	 * @return Integer value by hexIntegerString or by backupHexIntegerString
	 * @throws NumberFormatException
	 */
	public static Integer colorFromString(String hexIntegerString, String backupHexIntegerString) throws NumberFormatException
	{
		try
		{
			return colorFromString(hexIntegerString);
		}
		catch (NumberFormatException ex)
		{
			// A failure here is not caught and reaches the caller.
			return colorFromString(backupHexIntegerString);
		}
	}

	/**
	 * The same as colorFromString(String) but we are giving a backup String
	 * that is parsed if the first String is invalid, if the second is also not
	 * valid then the defaultValue is returned which is expected not to be null
	 * either
	 *
	 * @param hexIntegerString
	 * @param backupHexIntegerString
	 * @param defaultValue
	 * @return The String parsed into an Integer if a String is a valid value for
	 *         conversion, otherwise the defaultValue is returned which is expected to not be null
	 */
	public static Integer colorFromString(String hexIntegerString, String backupHexIntegerString, Integer defaultValue)
	{
		try
		{
			return colorFromString(hexIntegerString);
		}
		catch (NumberFormatException ex)
		{
			try
			{
				return colorFromString(backupHexIntegerString);
			}
			catch (NumberFormatException ex2)
			{
				return defaultValue;
			}
		}
	}
}
