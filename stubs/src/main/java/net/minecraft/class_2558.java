// Stand-in for Minecraft 1.21.1's ClickEvent (class_2558): what clicking a piece of text does.
package net.minecraft;

public record class_2558(class_2558.class_2559 action, String value)
{
	/** Stand-in for ClickEvent.Action. */
	public enum class_2559
	{
		field_11749
	}
}
