// Stand-in for Minecraft 1.21.1's DataFixTypes (class_4284): named by persistent state types; the stand-in fixes no data.
package net.minecraft;

public enum class_4284
{
}
