// Stand-in for Minecraft 1.21.1's ItemColors (class_325): the tint providers of items.
package net.minecraft;

public class class_325
{
}
