/*
 * Checks Services.COMMON. Pick-block and rotation go through BlockPickInteractionAware and
 * IEnhancedRotation when a block implements them, and through the block's own methods otherwise.
 * Log stripping reads the class_1743.field_7898 map. openMenu opens a MenuProviderWithData and
 * keeps its extra data on the player.
 */
package dallelin.core.platform;

import static org.junit.jupiter.api.Assertions.*;

import dallelin.core.TestHost;
import dallelin.core.common.block.IEnhancedRotation;
import dallelin.core.common.inventory.MenuProviderWithData;
import java.io.File;
import java.util.*;
import net.fabricmc.fabric.api.block.BlockPickInteractionAware;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FabricCommonHelperTest
{
	static final ICommonHelper H = Services.COMMON;
	static final class_2680 TURNED = new class_2248(0, false).method_9564();
	static final class_638 WORLD = new class_638(new class_2874());
	static final class_2338 POS = new class_2338(1, 2, 3);
	static final class_1838 CTX = new class_1838();
	static final class_1799 PICKED = new class_1799(new class_1792());

	/**
	 * Implements both hooks, so the helper must use them instead of the plain block path.
	 */
	static class Smart extends class_2248 implements BlockPickInteractionAware, IEnhancedRotation
	{
		Smart()
		{ super(0, false); }

		public class_1799 getPickedStack(class_2680 s, class_1922 v, class_2338 p, class_1657 pl, class_239 r)
		{ return PICKED; }

		/**
		 * Returns TURNED only when the exact world, position and context come through with
		 * field_11463, so a match proves the helper forwards them.
		 */
		public class_2680 rotate(class_2680 s, class_1936 w, class_2338 p, class_2470 r, class_1838 c)
		{ return w == WORLD && p == POS && c == CTX && r == class_2470.field_11463 ? TURNED : s; }
	}

	@Test
	void blocks()
	{
		class_2248 plain = new class_2248(0, false)
		{
			@Override
			protected class_2680 method_9598(class_2680 s, class_2470 r)
			{ return r == class_2470.field_11464 ? TURNED : s; }
		}, smart = new Smart();
		class_1792 item = new class_1747(plain);
		// A plain block picks a stack of the item that class_1747 made for it.
		assertSame(item, H.getPickBlock(plain.method_9564(), WORLD, POS, null, null).method_7909());
		assertSame(PICKED, H.getPickBlock(smart.method_9564(), WORLD, POS, null, null));
		assertSame(TURNED, H.rotate(plain.method_9564(), WORLD, POS, class_2470.field_11464, null));
		assertSame(TURNED, H.rotate(smart.method_9564(), WORLD, POS, class_2470.field_11463, CTX));
		class_1743.field_7898.put(plain, smart);
		var strip = H.getLogStrippingProcessor(new class_1743(), WORLD);
		// The processor maps a block found in field_7898 to the default state of its entry, and
		// gives empty for a block with no entry.
		assertEquals(Optional.of(smart.method_9564()), strip.apply(plain));
		assertEquals(Optional.empty(), strip.apply(smart));
		// An item that is not a class_1743 gets no processor.
		assertNull(H.getLogStrippingProcessor(new class_1792(), WORLD));
	}

	@Test
	void opensMenus(@TempDir File dir) throws Exception
	{
		MinecraftServer server = TestHost.start(dir);
		try
		{
			class_3222 player = server.join("MenuTest");
			TestHost.settle(server);
			MenuProviderWithData provider = new MenuProviderWithData()
			{
				public class_1703 createMenu(int id, class_1661 inv, class_1657 pl)
				{ return new class_1703(id); }

				public class_2561 method_5476()
				{ return class_2561.method_43470("menu"); }

				public void write(class_2540 buf)
				{ buf.method_10814("extra"); }
			};
			OptionalInt id = H.openMenu(player, provider);
			// The returned id is the id of the player's open menu, and the provider's write output
			// is kept in screenOpeningData.
			assertEquals(player.field_7512.field_7763, id.getAsInt());
			assertEquals("extra", ((class_2540) player.screenOpeningData).method_19772());
			// With null as the third argument, no opening data is stored.
			id = H.openMenu(player, provider, null);
			assertEquals(player.field_7512.field_7763, id.getAsInt());
			assertNull(player.screenOpeningData);
			// The client's player gets an empty result.
			assertEquals(OptionalInt.empty(), H.openMenu(class_310.method_1551().field_1724, provider));
		}
		finally
		{
			server.stop();
		}
	}
}
