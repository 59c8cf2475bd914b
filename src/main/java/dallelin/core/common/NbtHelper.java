/*
 * Reads, writes and removes the class_9334.field_49628 component of a class_1799 stack as a
 * class_2487. getFrom falls back to class_9279.field_49302 when the component is absent, and
 * process writes the consumer's edits back onto the stack.
 */
package dallelin.core.common;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class NbtHelper
{
	public static boolean isOn(class_1799 stack)
	{
		return stack.method_57826(class_9334.field_49628);
	}

	public static class_2487 getFrom(class_1799 stack)
	{
		return stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
	}

	public static void setTo(class_1799 stack, class_2487 tag)
	{
		// A null tag, or one for which method_33133 is true, removes the component instead of
		// storing it.
		if (tag == null || tag.method_33133())
			removeFrom(stack);
		else
			class_9279.method_57453(class_9334.field_49628, stack, tag);
	}

	public static void removeFrom(class_1799 stack)
	{
		stack.method_57381(class_9334.field_49628);
	}

	public static void process(class_1799 stack, Consumer<class_2487> consumer)
	{
		class_2487 tag = getFrom(stack);
		consumer.accept(tag);
		// Unlike setTo, this writes the tag back even when the consumer left it empty.
		class_9279.method_57453(class_9334.field_49628, stack, tag);
	}
}
