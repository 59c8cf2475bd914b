// Stand-in for Minecraft 1.21.1's DimensionType (class_2874): a world's dimension, matched by reference.
package net.minecraft;

public class class_2874
{
}
