// Stand-in for Minecraft 1.21.1's BlockModelRenderer (class_778): draws block models; the stand-in draws nothing.
package net.minecraft;

public class class_778
{
	/** render a model at a pose, tinted and lit as given */
	public void method_3367(class_4587.class_4665 entry, class_4588 vertexConsumer, class_2680 state, class_1087 model, float red, float green, float blue, int light, int overlay)
	{
	}

	/** render a block's model at its position in the world */
	public void method_3374(class_1920 world, class_1087 model, class_2680 state, class_2338 pos, class_4587 matrices, class_4588 vertexConsumer, boolean cull, class_5819 random, long seed, int overlay)
	{
	}
}
