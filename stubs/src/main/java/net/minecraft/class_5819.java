// Stand-in for Minecraft 1.21.1's Random (class_5819): a random source; the stand-in's callers draw nothing from it.
package net.minecraft;

public interface class_5819
{
}
