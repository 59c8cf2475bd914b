// Stand-in for Minecraft 1.21.1's Item (class_1792): a kind of item, found in the item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792
{
	/** Each block's BlockItem. */
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

	public class_6880.class_6883<class_1792> method_40131()
	{
		return class_7923.field_41178.getEntry(this);
	}
}
