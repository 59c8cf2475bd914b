// Stand-in for Minecraft 1.21.1's HitResult (class_239): what a player is looking at; only handed on.
package net.minecraft;

public abstract class class_239
{
}
