// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657): a living entity played under a game profile.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309
{
	private final GameProfile profile;
	protected final class_1661 inventory = new class_1661();

	protected class_1657(class_1937 world, GameProfile profile)
	{
		super(world, profile.getId());
		this.profile = profile;
	}

	public GameProfile method_7334()
	{ return profile; }

	@Override
	public class_2561 method_5476()
	{ return class_2561.method_43470(profile.getName()); }

	/**
	 * Only a server player opens menus.
	 */
	public OptionalInt method_17355(class_3908 factory)
	{ return OptionalInt.empty(); }
}
