// Stand-in for Minecraft 1.21.1's DrawContext (class_332): what a screen draws with; only a type here.
package net.minecraft;

public class class_332
{
}
