/*
 * A damage source whose death messages use translation keys built from the damage type's comp_1242
 * value. The suffix depends on which constructor ran: none for a bare type, ".direct" with an
 * attacker, ".indirect" with a projectile and attacker, and "death.aoe" in place of "death.attack"
 * with a position. Each overload that takes a registry key resolves it to a holder through
 * getHolder and then delegates. method_5506 adds further suffixes depending on who is credited and
 * whether their main-hand stack has the field_49631 component.
 */
package dallelin.core.common;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;

public class MyDamageSource extends class_1282
{
	/**
	 * Resolves the key to a holder from the provider's field_42534 registry.
	 */
	private static class_6880<class_8110> getHolder(final class_5321<class_8110> damageType, final class_5455 provider)
	{
		return provider.method_30530(class_7924.field_42534).method_40290(damageType);
	}

	private final String msgBase;

	public MyDamageSource(class_6880<class_8110> damageType)
	{
		super(damageType);
		// For a type whose comp_1242 is "x", msgBase becomes "death.attack.x".
		msgBase = String.format("death.attack.%s", this.method_48792().comp_1242());
	}

	public MyDamageSource(class_5321<class_8110> damageType, class_5455 provider)
	{
		this(getHolder(damageType, provider));
	}

	public MyDamageSource(class_6880<class_8110> damageType, class_1297 attacker)
	{
		super(damageType, attacker);
		msgBase = String.format("death.attack.%s.direct", this.method_48792().comp_1242());
	}

	public MyDamageSource(class_5321<class_8110> damageType, class_1297 attacker, class_5455 provider)
	{
		this(getHolder(damageType, provider), attacker);
	}

	public MyDamageSource(class_6880<class_8110> damageType, class_1297 projectile, class_1297 attacker)
	{
		super(damageType, projectile, attacker);
		msgBase = String.format("death.attack.%s.indirect", this.method_48792().comp_1242());
	}

	public MyDamageSource(class_5321<class_8110> damageType, class_1297 projectile, class_1297 attacker, class_5455 provider)
	{
		this(getHolder(damageType, provider), projectile, attacker);
	}

	public MyDamageSource(class_6880<class_8110> damageType, class_243 damageSourcePosition)
	{
		super(damageType, damageSourcePosition);
		msgBase = String.format("death.aoe.%s", this.method_48792().comp_1242());
	}

	public MyDamageSource(class_5321<class_8110> damageType, class_243 damageSourcePosition, class_5455 provider)
	{
		this(getHolder(damageType, provider), damageSourcePosition);
	}


	@NotNull
	public class_2561 method_5506(class_1309 victim)
	{
		class_1297 attacker = this.method_5529();
		class_1297 source = this.method_5526();

		// When neither method_5529 nor method_5526 gives an entity, credit falls back to the
		// victim's method_6124 entity. If there is none, the bare msgBase is used with only the
		// victim's name.
		if (attacker == null && source == null)
		{
			attacker = victim.method_6124(); // the living entity credited with the kill
			// With a base of death.attack.x this yields death.attack.x.player, or
			// death.attack.x.playeritem with the stack's method_7954 name when the held stack is
			// non-empty and has the field_49631 component.
			if (attacker != null) // An attacking living entity?
			{
				class_1799 stack = ((class_1309)attacker).method_6047(); // The stack held in the main-hand of the attacking, living entity

				// if the statement is TRUE, death message will not contain the item as part of the cause-of-death message
				return stack.method_7960() || !stack.method_57826(class_9334.field_49631)
					? class_2561.method_43469(this.msgBase + ".player", victim.method_5476(), attacker.method_5476())
					: class_2561.method_43469(this.msgBase + ".playeritem", victim.method_5476(), attacker.method_5476(), stack.method_7954());
			}

			return class_2561.method_43469(this.msgBase, victim.method_5476());
		}

		// The attacker's name is preferred over the source's. An attacker that is not a class_1309
		// gets the empty stack, so its message never includes an item.
		class_2561 text = attacker == null ? source.method_5476() : attacker.method_5476();
		class_1799 stack = attacker instanceof class_1309 ? ((class_1309)attacker).method_6047() : class_1799.field_8037;

		// if the statement is TRUE, death message will not contain the item as part of the cause-of-death message
		return stack.method_7960() || !stack.method_57826(class_9334.field_49631)
			? class_2561.method_43469(this.msgBase, victim.method_5476(), text)
			: class_2561.method_43469(this.msgBase + ".item", victim.method_5476(), text, stack.method_7954());
	}
}
