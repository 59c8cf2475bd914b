// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661): handed to menu factories; the stand-in holds no slots.
package net.minecraft;

public class class_1661
{
}
