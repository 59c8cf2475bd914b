// Stand-in for Minecraft 1.21.1's RenderLayer (class_1921): a named layer that geometry is drawn in, made of render phases.
package net.minecraft;

import java.util.OptionalDouble;

public abstract class class_1921 extends class_4668
{
	/**
	 * These keep only line width and depth test; vanilla's also set shader, texture and lightmap.
	 */
	private static final class_1921 SOLID = new class_4687("solid", class_4688.method_23598().method_23617(true));
	private static final class_1921 TRANSLUCENT = new class_4687("translucent", class_4688.method_23598().method_23617(true));

	protected class_1921(String name)
	{ super(name); }

	/** getSolid */
	public static class_1921 method_23577()
	{ return SOLID; }

	/** getTranslucent */
	public static class_1921 method_23583()
	{ return TRANSLUCENT; }

	/**
	 * of: a layer of the given phases. The vertex format, draw mode and buffer size matter only to a real
	 * renderer; the stand-in keeps none of them.
	 */
	public static class_4687 method_24048(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int expectedBufferSize, class_4688 phases)
	{ return new class_4687(name, phases); }

	/** Stand-in getter: the width lines in this layer are drawn with. */
	public abstract OptionalDouble getLineWidth();

	/** Stand-in getter: whether this layer is tested against the depth buffer. */
	public abstract boolean testsDepth();

	/** MultiPhase: a layer made of the phases in its parameters. */
	public static final class class_4687 extends class_1921
	{
		private final class_4688 phases;

		class_4687(String name, class_4688 phases)
		{
			super(name);
			this.phases = phases;
		}

		@Override
		public OptionalDouble getLineWidth()
		{ return phases.lineWidth.getWidth(); }

		@Override
		public boolean testsDepth()
		{ return phases.depthTest.testsDepth(); }
	}

	/** MultiPhaseParameters: the phases of a layer. */
	public static final class class_4688
	{
		private final class_4668.class_4677 lineWidth;
		private final class_4668.class_4672 depthTest;

		private class_4688(class_4668.class_4677 lineWidth, class_4668.class_4672 depthTest)
		{
			this.lineWidth = lineWidth;
			this.depthTest = depthTest;
		}

		/** builder */
		public static class_4689 method_23598()
		{ return new class_4689(); }

		/** Builder: phases left unset keep vanilla's defaults (full line width, LEQUAL depth test). */
		public static class class_4689
		{
			private class_4668.class_4677 lineWidth = new class_4668.class_4677(OptionalDouble.of(1.0));
			private class_4668.class_4672 depthTest = class_4668.field_21348;

			/** program: the stand-in has no shaders to keep. */
			public class_4689 method_34578(class_4668.class_5942 program)
			{ return this; }

			/** lineWidth */
			public class_4689 method_23609(class_4668.class_4677 lineWidth)
			{
				this.lineWidth = lineWidth;
				return this;
			}

			/** depthTest */
			public class_4689 method_23604(class_4668.class_4672 depthTest)
			{
				this.depthTest = depthTest;
				return this;
			}

			/** build; the stand-in draws no outline pass, so affectsOutline is not kept. */
			public class_4688 method_23617(boolean affectsOutline)
			{ return new class_4688(lineWidth, depthTest); }
		}
	}
}
