// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309): an entity with held stacks and an attacker.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public abstract class class_1309 extends class_1297
{
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	private class_1309 attacker;

	protected class_1309(class_1937 world, UUID uuid)
	{ super(world, uuid); }

	public class_1799 method_6047()
	{ return hands.getOrDefault(class_1268.field_5808, class_1799.field_8037); }

	public void method_6122(class_1268 hand, class_1799 stack)
	{ hands.put(hand, stack); }

	public class_1309 method_6124()
	{ return attacker; }

	/**
	 * The attacker stays until replaced; vanilla forgets it after 100 ticks.
	 */
	public void method_6015(class_1309 attacker)
	{ this.attacker = attacker; }
}
