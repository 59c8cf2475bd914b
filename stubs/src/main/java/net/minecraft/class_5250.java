// Stand-in for Minecraft 1.21.1's MutableText (class_5250): a literal or translatable text whose style and siblings can change.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561
{
	/** The literal string, or the translation key when {@link #args} is set. */
	private final String content;
	/** The translation's arguments; null for a literal. */
	private final Object[] args;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_2583 style = class_2583.field_24360;

	class_5250(String content, Object[] args)
	{
		this.content = content;
		this.args = args;
	}

	public class_5250 method_10852(class_2561 text)
	{
		this.siblings.add(text);
		return this;
	}

	public class_5250 method_27693(String string)
	{
		return this.method_10852(class_2561.method_43470(string));
	}

	public class_5250 method_10862(class_2583 style)
	{
		this.style = style;
		return this;
	}

	@Override
	public class_2583 method_10866()
	{
		return this.style;
	}

	@Override
	public List<class_2561> method_10855()
	{
		return this.siblings;
	}

	@Override
	public String getString()
	{
		StringBuilder builder = new StringBuilder(this.content);
		for (class_2561 sibling : this.siblings)
			builder.append(sibling.getString());
		return builder.toString();
	}
}
