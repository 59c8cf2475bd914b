// Stand-in for Minecraft 1.21.1's DamageSource (class_1282): a damage type with its source entity, attacker or position.
package net.minecraft;

public class class_1282
{
	private final class_6880<class_8110> type;
	private final class_1297 source;
	private final class_1297 attacker;
	private final class_243 position;

	public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker, class_243 position)
	{
		this.type = type;
		this.source = source;
		this.attacker = attacker;
		this.position = position;
	}

	public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker)
	{ this(type, source, attacker, null); }

	public class_1282(class_6880<class_8110> type, class_1297 attacker)
	{ this(type, attacker, attacker); }

	public class_1282(class_6880<class_8110> type, class_243 position)
	{ this(type, null, null, position); }

	public class_1282(class_6880<class_8110> type)
	{ this(type, null, null); }

	public class_8110 method_48792()
	{ return type.comp_349(); }

	public class_1297 method_5526()
	{ return source; }

	public class_1297 method_5529()
	{ return attacker; }
}
