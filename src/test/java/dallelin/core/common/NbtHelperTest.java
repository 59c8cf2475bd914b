/*
 * Checks NbtHelper custom data on a class_1799. setTo keeps a copy, so later changes to tag do not
 * reach the stack. process adds keys while keeping existing ones. Setting null or an empty tag, or
 * calling removeFrom, each leave isOn false.
 */
package dallelin.core.common;

import static dallelin.core.common.NbtHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class NbtHelperTest
{
	@Test
	void customData()
	{
		class_1799 s = new class_1799(new class_1792());
		assertFalse(isOn(s));
		assertTrue(getFrom(s).method_33133());
		class_2487 tag = new class_2487();
		tag.method_10582("a", "b");
		setTo(s, tag);
		tag.method_10582("a", "c");
		assertTrue(isOn(s));
		assertEquals("b", getFrom(s).method_10558("a"));
		process(s, t -> t.method_10582("d", "e"));
		assertEquals("b", getFrom(s).method_10558("a"));
		assertEquals("e", getFrom(s).method_10558("d"));
		setTo(s, null);
		assertFalse(isOn(s));
		setTo(s, tag);
		setTo(s, new class_2487());
		assertFalse(isOn(s));
		setTo(s, tag);
		removeFrom(s);
		assertFalse(isOn(s));
	}
}
