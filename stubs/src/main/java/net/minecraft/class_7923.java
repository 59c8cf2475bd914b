// Stand-in for Minecraft 1.21.1's Registries (class_7923): the static block and item registries.
package net.minecraft;

public class class_7923
{
	public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.field_41254);
	public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197);
}
