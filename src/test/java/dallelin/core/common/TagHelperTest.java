/*
 * Registers two items and a block and binds them to tags. It then checks TagHelper's key lookup,
 * tag tests, collections and streams for items, stacks, block states and biomes.
 */
package dallelin.core.common;

import static dallelin.core.common.TagHelper.*;
import static dallelin.core.common.TagHelper.Check.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class TagHelperTest
{
	@Test
	void tags()
	{
		class_6862<class_1792> t1 = ITEMS.getTagKey("TagTest:T1"), t2 = ITEMS.getTagKey("tagtest:t2");
		// Names are lower-cased and keys reused, so "TagTest:T1" and "tagtest:t1" give the same
		// instance; an empty name gives DUMMY_TAG.
		assertSame(t1, ITEMS.getTagKey("tagtest:t1"));
		assertEquals(new class_6862<>(class_7924.field_41197, class_2960.method_60655("tagtest", "t1")), t1);
		assertSame(ITEMS.DUMMY_TAG, ITEMS.getTagKey(""));

		class_2960 ida = class_2960.method_60655("tagtest", "a");
		class_1792 a = class_2378.method_10230(class_7923.field_41178, ida, new class_1792());
		class_1792 b = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("tagtest", "b"), new class_1792());
		class_7923.field_41178.bindTag(t1, a, b);
		class_7923.field_41178.bindTag(t2, a);
		class_6862<class_2248> foreign = BLOCKS.getTagKey("tagtest:t2");
		// Strings and keys can be mixed. ANY skips "" and null, and the BLOCKS key foreign never
		// matches an item. ALL passes for b with t1, foreign and 5, because only t1 is counted
		// there.
		assertTrue(ITEMS.isInTag(a, ALL, "tagtest:t1", t2));
		assertFalse(ITEMS.isInTag(b, ALL, t1, "tagtest:t2"));
		assertTrue(ITEMS.isInTag(b, ANY, "", null, "tagtest:t2", t1));
		assertFalse(ITEMS.isInTag(b, ANY, "tagtest:t2", foreign));
		assertTrue(ITEMS.isInTag(b, ALL, t1, foreign, 5));
		// A null item and the class_1799.field_8037 stack are in no tag.
		assertFalse(ITEMS.isInTag((class_1792) null, ANY, t1));
		assertFalse(isInTag(class_1799.field_8037, ANY, t1));
		assertTrue(isInTag(new class_1799(b), ANY, t1));

		// Members come back in the order bindTag listed them.
		assertEquals(List.of(a, b), new ArrayList<>(ITEMS.getCollection("tagtest:t1")));
		assertTrue(ITEMS.getCollection("").isEmpty());
		// A stack's stream lists every tag bound to its item.
		assertEquals(Set.of(t1, t2), getStream(new class_1799(a)).collect(Collectors.toSet()));
		assertEquals(0, getStream(class_1799.field_8037).count());

		class_2248 blk = class_2378.method_10230(class_7923.field_41175, ida, new class_2248(0, false));
		class_6862<class_2248> bt = BLOCKS.getTagKey("tagtest:bt");
		class_7923.field_41175.bindTag(bt, blk);
		assertEquals(List.of(bt), getStream(blk.method_9564()).toList());
		assertTrue(isInTag(blk.method_9564(), ALL, "tagtest:bt"));
		assertEquals(List.of(blk), new ArrayList<>(BLOCKS.getCollection(bt)));
		assertTrue(BIOMES.getCollection(BIOMES.getTagKey("tagtest:t1")).isEmpty());
		assertEquals(0, BIOMES.getStream(new class_1959()).count());
	}
}
