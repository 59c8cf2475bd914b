// Stand-in for Minecraft 1.21.1's BlockRotation (class_2470): the four turns about the vertical axis.
package net.minecraft;

public enum class_2470
{
	field_11467, // NONE
	field_11463, // CLOCKWISE_90
	field_11464, // CLOCKWISE_180
	field_11465; // COUNTERCLOCKWISE_90
}
