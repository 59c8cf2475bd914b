/*
 * Splits text into lines, carries § formatting codes from one line to the next, and builds a style
 * from such codes. It also builds chat text in which URL-like substrings become clickable styled
 * links. Both multiLine methods go through prepAndSplit, which uses acquireFormattingFrom to get
 * the codes it prepends.
 */
package dallelin.core.common;

import com.google.common.base.Strings;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;
import net.minecraft.class_5251;

public class StringUtil
{
	private static String[] prepAndSplit(String string)
	{
		// This replaces the two-character sequence backslash-t, not a real tab character.
		string = string.replace("\\t", "    ");
		// A limit of -1 keeps trailing empty lines, so "a\n" gives "a" and "". Literal "%n" and
		// "<br>" also split.
		String[] lines = string.split("(?>\\r\\n|\\r|\\n|%n|<br>)", -1);

		if (STYLE_PATTERN.matcher(string).find())
		{
			String formatting = "";

			for (int index = 0; index < lines.length; index++)
			{
				if (!Strings.isNullOrEmpty(formatting))
				{
					lines[index] = formatting + lines[index];
				}

				// This reads the already prefixed line, so codes carry over several lines. For
				// example, "§cA\nB\nC" gives "§cA", "§cB", "§cC".
				formatting = acquireFormattingFrom(lines[index]);
			}
		}

		return lines;
	}

	public static void multiLineTooltip(String string, List<class_2561> list)
	{
		for (String line : prepAndSplit(string))
		{
			list.add(class_2561.method_43470(line));
		}
	}

	public static void multiLine(String string, List<String> list)
	{
		Collections.addAll(list, prepAndSplit(string));
	}

	private static final Pattern STYLE_PATTERN = Pattern.compile("\u00A7([0-9a-fk-or])", Pattern.CASE_INSENSITIVE);

	public static class_2583 computeStyleFrom(String string)
	{
		Matcher matcher = STYLE_PATTERN.matcher(string);
		Set<class_124> set = new HashSet<>();

		matcher.results().forEach(matchResult ->
		{
			String value = matchResult.group().toLowerCase(Locale.ROOT);

			// Codes k to o stack. Any other code clears what came before, and §r adds nothing, so
			// "§c§l§r§e" ends with only the e formatting.
			if (!value.matches("\u00A7[k-o]"))
				set.clear();

			if (!value.equals("\u00A7r"))
				set.add(class_124.method_544(value.charAt(value.length()-1)));
		});

		// This drops any null that method_544 returned for a matched code.
		set.remove(null);

		if (!set.isEmpty())
		{
			return class_2583.field_24360.method_27705(set.toArray(new class_124[0]));
		}

		return class_2583.field_24360;
	}

	public static String acquireFormattingFrom(String string)
	{
		Matcher matcher = STYLE_PATTERN.matcher(string);
		StringBuilder builder = new StringBuilder();

		matcher.results().forEach(matchResult ->
		{
			String value = matchResult.group().toLowerCase(Locale.ROOT);

			if (!value.matches("\u00A7[k-o]"))
				builder.setLength(0);

			if (!value.equals("\u00A7r"))
				builder.append(value);
		});

		return builder.toString();
	}

	/**
	 * Matches an optional scheme, then a dotted IPv4 address or a word.tld host, then an optional
	 * port. It continues lazily up to !, ", §, a space, a newline or the end.
	 */
	static final Pattern URL_PATTERN = Pattern.compile(
		"((?:[a-z0-9]{2,}:\\/\\/)?(?:(?:[0-9]{1,3}\\.){3}[0-9]{1,3}|(?:[-\\w_]{1,}\\.[a-z]{2,}?))(?::[0-9]{1,5})?.*?(?=[!\"\u00A7 \n]|$))"
		, Pattern.CASE_INSENSITIVE
	);

	public static class_2561 newChatWithLinks(String string)
	{
		return newChatWithLinks(string, true);
	}

	public static class_2561 newChatWithLinks(String string, boolean allowMissingHeader)
	{
		class_5250 ichat = null;
		Matcher matcher = URL_PATTERN.matcher(string);
		int lastEnd = 0;

		while (matcher.find())
		{
			int start = matcher.start();
			int end = matcher.end();

			String part = string.substring(lastEnd, start);

			if (part.length() > 0)
			{
				if (ichat == null)
				{
					ichat = class_2561.method_43470(part);
				}
				else
				{
					ichat.method_27693(part);
				}
			}

			lastEnd = end;
			String url = string.substring(start, end);
			class_5250 link = class_2561.method_43470(url);

			try
			{
				if (new URI(url).getScheme() == null)
				{
					if (allowMissingHeader)
					{
						/* assume http */
						url = "http://" + url;
					}
					else
					{
						/* Header needed, assume invalid */
						if (ichat == null)
						{
							ichat = class_2561.method_43470(url);
						}
						else
						{
							ichat.method_27693(url);
						}

						continue;
					}
				}
			}
			catch (URISyntaxException e)
			{
				// A match that does not parse as a URI stays plain text.
				if (ichat == null)
				{
					ichat = class_2561.method_43470(url);
				}
				else
				{
					ichat.method_27693(url);
				}

				continue;
			}

			class_2558 click = new class_2558(class_2558.class_2559.field_11749, url);
			link.method_10862(link.method_10866().method_10958(click).method_30938(true).method_27703(class_5251.method_27718(class_124.field_1078)));

			if (ichat == null)
			{
				// This starts with empty text when the string begins with a link, so the link is
				// appended as a sibling.
				ichat = class_2561.method_43470("");
			}

			ichat.method_10852(link);
		}

		String end = string.substring(lastEnd);

		// With no matches, the whole string becomes plain text, so the result is never null.
		if (ichat == null)
		{
			ichat = class_2561.method_43470(end);
		}
		else if (end.length() > 0)
		{
			ichat.method_10852(class_2561.method_43470(string.substring(lastEnd)));
		}

		return ichat;
	}
}
