// Stand-in for Minecraft 1.21.1's Style (class_2583): the immutable colour, format flags and click event of a text.
package net.minecraft;

/** Unset values are null. */
public record class_2583(class_5251 color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated, class_2558 clickEvent)
{
	public static final class_2583 field_24360 = new class_2583(null, null, null, null, null, null, null);

	public class_2583 method_10958(class_2558 clickEvent)
	{
		return new class_2583(this.color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated, clickEvent);
	}

	public class_2583 method_27703(class_5251 color)
	{
		return new class_2583(color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated, this.clickEvent);
	}

	public class_2583 method_30938(Boolean underlined)
	{
		return new class_2583(this.color, this.bold, this.italic, underlined, this.strikethrough, this.obfuscated, this.clickEvent);
	}

	/** Colours set the colour, k/l/m/n/o set their flag, and reset gives {@link #field_24360}. */
	public class_2583 method_27705(class_124... formattings)
	{
		class_5251 color = this.color;
		Boolean bold = this.bold, italic = this.italic, underlined = this.underlined, strikethrough = this.strikethrough, obfuscated = this.obfuscated;
		for (class_124 formatting : formattings)
		{
			switch (formatting)
			{
				case field_1051 -> obfuscated = true;
				case field_1067 -> bold = true;
				case field_1055 -> strikethrough = true;
				case field_1073 -> underlined = true;
				case field_1056 -> italic = true;
				case field_1070 -> { return field_24360; }
				default -> color = class_5251.method_27718(formatting);
			}
		}
		return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, this.clickEvent);
	}
}
