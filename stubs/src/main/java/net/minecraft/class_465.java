// Stand-in for Minecraft 1.21.1's HandledScreen (class_465): a screen showing a menu; only a type here.
package net.minecraft;

public abstract class class_465<T>
{
}
