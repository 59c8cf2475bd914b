/*
 * Registers a damage type built with "x" in a fresh registry, then checks the death-message key
 * MyDamageSource builds for each constructor and held-item case.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MyDamageSourceTest
{
	static class_1309 mob()
	{
		return new class_1309(null, UUID.randomUUID()) {};
	}

	@Test
	@SuppressWarnings("unchecked")
	void messages()
	{
		class_2378<class_8110> reg = new class_2378<>(class_7924.field_42534);
		class_2960 id = class_2960.method_60655("dmgtest", "hit");
		class_2378.method_10230(reg, id, new class_8110("x"));
		class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, id);
		// This lookup returns the test registry for any key, so the key-based constructor can
		// resolve the type.
		class_5455 m = new class_5455()
		{
			public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> k)
			{
				return (class_2378<E>) (Object) reg;
			}
		};
		class_6880<class_8110> h = reg.method_40290(key);
		class_1309 v = mob(), named = mob(), plain = mob();
		class_1799 stack = new class_1799(new class_1792());
		stack.method_57379(class_9334.field_49631, class_2561.method_43470("Blade"));
		named.method_6122(class_1268.field_5808, stack);
		plain.method_6122(class_1268.field_5808, new class_1799(new class_1792()));

		// The key form gives the plain attack key. A position gives death.aoe. A direct mob gives
		// .direct, or .direct.item when its main-hand stack has a custom name. An entity with a
		// null second source gives .indirect.
		assertEquals("death.attack.x", new MyDamageSource(key, m).method_5506(v).getString());
		assertEquals("death.aoe.x", new MyDamageSource(h, new class_243(1, 2, 3)).method_5506(v).getString());
		assertEquals("death.attack.x.direct", new MyDamageSource(h, plain).method_5506(v).getString());
		assertEquals("death.attack.x.direct.item", new MyDamageSource(h, named).method_5506(v).getString());
		assertEquals("death.attack.x.indirect", new MyDamageSource(h, new class_1297(null, UUID.randomUUID()) {}, null).method_5506(v).getString());
		// With no source given, the suffix follows what method_6015 set on the victim: .player for
		// the plain mob and .playeritem for the named one.
		v.method_6015(plain);
		assertEquals("death.attack.x.player", new MyDamageSource(h).method_5506(v).getString());
		v.method_6015(named);
		assertEquals("death.attack.x.playeritem", new MyDamageSource(h).method_5506(v).getString());
	}
}
