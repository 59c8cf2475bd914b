// Stand-in for Minecraft 1.21.1's RenderPhase (class_4668): one named piece of render state a layer is built from.
package net.minecraft;

import java.util.OptionalDouble;

public abstract class class_4668
{
	public static final class_5942 field_29433 = new class_5942("rendertype_lines");
	public static final class_4672 field_21346 = new class_4672("always", false);
	public static final class_4672 field_21348 = new class_4672("<=", true);

	protected final String name;

	protected class_4668(String name)
	{ this.name = name; }

	/** Stand-in getter: the phase's name. */
	public String getName()
	{ return name; }

	@Override
	public String toString()
	{ return name; }

	/** ShaderProgram: the shader a layer draws with, by name. */
	public static class class_5942 extends class_4668
	{
		public class_5942(String shaderName)
		{ super(shaderName); }
	}

	/** LineWidth: the width lines are drawn with; empty means the window's default width. */
	public static class class_4677 extends class_4668
	{
		private final OptionalDouble width;

		public class_4677(OptionalDouble width)
		{
			super("line_width");
			this.width = width;
		}

		/** Stand-in getter: the width given. */
		public OptionalDouble getWidth()
		{ return width; }
	}

	/** DepthTest: whether fragments are tested against the depth buffer ("always" passes them all). */
	public static class class_4672 extends class_4668
	{
		private final boolean testsDepth;

		public class_4672(String function, boolean testsDepth)
		{
			super("depth_test[" + function + "]");
			this.testsDepth = testsDepth;
		}

		/** Stand-in getter: false for the "always" test, which draws over everything. */
		public boolean testsDepth()
		{ return testsDepth; }
	}
}
