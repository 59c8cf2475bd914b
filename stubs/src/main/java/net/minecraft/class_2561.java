// Stand-in for Minecraft 1.21.1's Text (class_2561): styled text content with sibling texts.
package net.minecraft;

import java.util.List;

public interface class_2561
{
	class_2583 method_10866();

	List<class_2561> method_10855();

	/** The plain text: this text's content followed by each sibling's. */
	String getString();

	static class_5250 method_43470(String string)
	{
		return new class_5250(string, null);
	}

	/** No language is loaded, so the text shows its key. */
	static class_5250 method_43469(String key, Object... args)
	{
		return new class_5250(key, args);
	}
}
