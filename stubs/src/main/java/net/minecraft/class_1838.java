// Stand-in for Minecraft 1.21.1's ItemUsageContext (class_1838): the context of an item's use; only handed on.
package net.minecraft;

public class class_1838
{
}
