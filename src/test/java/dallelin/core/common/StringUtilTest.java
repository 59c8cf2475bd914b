/*
 * Checks line splitting with carried formatting codes, the folding of codes into one class_2583,
 * and link detection in newChatWithLinks.
 */
package dallelin.core.common;

import static dallelin.core.common.StringUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StringUtilTest
{
	static List<String> lines(String s)
	{
		List<String> list = new ArrayList<>();
		multiLine(s, list);
		return list;
	}

	@Test
	void multiLines()
	{
		// The code in force at the end of a line is repeated at the start of the next; "<br>" and
		// "\n" both break a line.
		assertEquals(List.of("\u00A7cRed", "\u00A7cstill red", "\u00A7ctoo"), lines("\u00A7cRed<br>still red\ntoo"));
		assertEquals(List.of("\u00A7cA\u00A7r", "B"), lines("\u00A7cA\u00A7r<br>B"));
		assertEquals(List.of("\u00A7CA\u00A7l", "\u00A7c\u00A7lB"), lines("\u00A7CA\u00A7l<br>B"));
		// A literal backslash-t becomes four spaces; \r\n, %n, \r and \n each break, and a
		// trailing <br> yields a last empty line.
		assertEquals(List.of("a    b", "c", "d", "e", "f", ""), lines("a\\tb\r\nc%nd\re\nf<br>"));
		List<class_2561> texts = new ArrayList<>();
		multiLineTooltip("\u00A7cA<br>B", texts);
		assertEquals(List.of("\u00A7cA", "\u00A7cB"), texts.stream().map(class_2561::getString).toList());

		class_5251 red = class_5251.method_27718(class_124.field_1061);
		assertEquals(new class_2583(red, true, null, null, null, null, null), computeStyleFrom("\u00A7cx\u00A7l"));
		assertEquals(new class_2583(red, null, null, null, null, null, null), computeStyleFrom("\u00A7lx\u00A7c"));
		assertEquals(class_2583.field_24360, computeStyleFrom("\u00A7cx\u00A7r"));
	}

	@Test
	void links()
	{
		String in = "see example.com now";
		class_2561 t = newChatWithLinks(in);
		assertEquals(in, t.getString());
		class_2558 click = new class_2558(class_2558.class_2559.field_11749, "http://example.com");
		class_2583 link = new class_2583(class_5251.method_27718(class_124.field_1078), null, null, true, null, null, click);
		assertEquals(link, t.method_10855().get(0).method_10866());
		t = newChatWithLinks(in, false);
		assertEquals(in, t.getString());
		assertNull(t.method_10866().clickEvent());
		t.method_10855().forEach(s -> assertNull(s.method_10866().clickEvent()));
		// Even with false, a text that names its https scheme keeps a click event with the URL as
		// written.
		t = newChatWithLinks("https://example.com/a", false);
		assertEquals("https://example.com/a", t.method_10855().get(0).method_10866().clickEvent().value());
	}
}
