// Stand-in for Minecraft 1.21.1's WorldAccess (class_1936): a world that can be changed.
package net.minecraft;

public interface class_1936 extends class_4538
{
}
