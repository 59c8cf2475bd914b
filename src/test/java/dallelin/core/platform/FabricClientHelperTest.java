/*
 * Checks Services.CLIENT after a TestHost server has run once. Line render types are cached per
 * width, with a depthless variant. updateRenderData hands a block entity's position and state to
 * its world. Rendering calls are forwarded to a class_778, and item colours come from the client.
 */
package dallelin.core.platform;

import static org.junit.jupiter.api.Assertions.*;

import dallelin.core.TestHost;
import java.io.File;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FabricClientHelperTest
{
	@Test
	void renders(@TempDir File dir) throws Exception
	{
		TestHost.start(dir).stop();
		IClientHelper h = Services.CLIENT;
		class_1921 line = h.getLineType(2.5), depthless = h.getDepthlessLineType(2.5);
		// Each width gets one instance: 2.5 twice gives the same object, and 3.5 gives another.
		// The depthless type keeps width 2.5 under a different name and does not test depth.
		assertSame(line, h.getLineType(2.5));
		assertNotSame(line, h.getLineType(3.5));
		assertNotEquals(line.getName(), depthless.getName());
		assertEquals(OptionalDouble.of(2.5), depthless.getLineWidth());
		assertTrue(line.testsDepth());
		assertFalse(depthless.testsDepth());

		List<Object> seen = new ArrayList<>();
		class_2680 state = new class_2248(0, true).method_9564();
		class_2338 pos = new class_2338(4, 5, 6);
		// The world records what method_8413 receives, so the test sees the position and that the
		// same state is passed as both old and new.
		class_638 world = new class_638(new class_2874())
		{
			@Override
			public void method_8413(class_2338 p, class_2680 o, class_2680 n, int f)
			{ seen.addAll(List.of(p, o, n)); }
		};
		class_2586 be = new class_2586(pos, state);
		be.method_31662(world);
		h.updateRenderData(be);
		assertEquals(List.of(pos, state, state), seen);

		class_778 renderer = new class_778()
		{
			@Override
			public void method_3367(class_4587.class_4665 e, class_4588 b, class_2680 s, class_1087 m, float r, float g, float bl, int l, int o)
			{ seen.addAll(List.of(e, b, s, m, r, g, bl, l, o)); }

			@Override
			public void method_3374(class_1920 w, class_1087 m, class_2680 s, class_2338 p, class_4587 st, class_4588 b, boolean c, class_5819 r, long sd, int o)
			{ seen.addAll(List.of(w, m, s, p, st, b, c, r, sd, o)); }
		};
		class_4587.class_4665 entry = new class_4587.class_4665();
		class_4588 buf = new class_4588() {};
		class_1087 model = new class_1087() {};
		seen.clear();
		// The trailing null and the render type are not among the recorded arguments; only the
		// first nine reach method_3367.
		h.renderModel(renderer, entry, buf, state, model, .1f, .2f, .3f, 7, 8, null, line);
		assertEquals(List.of(entry, buf, state, model, .1f, .2f, .3f, 7, 8), seen);
		class_1920 view = new class_1920() {};
		class_4587 stack = new class_4587();
		class_5819 random = new class_5819() {};
		seen.clear();
		h.tesselateBlock(renderer, view, model, state, pos, stack, buf, true, random, 42L, 9, null, line);
		assertEquals(List.of(view, model, state, pos, stack, buf, true, random, 42L, 9), seen);

		assertSame(class_310.method_1551().getItemColors(), h.getItemColors());
		assertSame(h.getItemColors(), h.getItemColors());
		for (boolean clear : new boolean[] { true, false })
		{
			class_2680 s = new class_2248(0, clear).method_9564();
			// The result is the single class_4696.method_23679 layer for the state, whichever
			// boolean the block is built with.
			assertEquals(List.of(class_4696.method_23679(s)), h.getLayers(model, s, random, null));
		}
	}
}
