/*
 * Declares the client rendering hooks a platform must supply. These build retextured models, pick
 * render layers and line render types, give item colours, and draw or tessellate block models with
 * RenderData attached. Only fireContainerScreenRenderEvent has a default body, and it does
 * nothing, so a platform needs to override it only if it fires such events.
 */
package dallelin.core.platform;

import java.util.List;

import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_325;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_465;
import net.minecraft.class_5819;
import net.minecraft.class_778;
import net.minecraft.class_793;

import dallelin.core.client.model.RetexturedBlockModel;
import dallelin.core.client.model.data.RenderData;

public interface IClientHelper
{
	RetexturedBlockModel makeRetexturedBlockModel(class_793 baseModel);

	default void fireContainerScreenRenderEvent(boolean before, class_465<?> screen, class_332 context, int mouseX, int mouseY)
	{
		// NO-OP
	}

	/**
	 * Returns a list, so one model can give more than one layer for a given state and RenderData.
	 */
	List<class_1921> getLayers(class_1087 model, class_2680 state, class_5819 random, RenderData renderData);

	void updateRenderData(class_2586 blockEntity);
	
	class_1921 getLineType(double width);
	
	class_1921 getDepthlessLineType(double width);
	
	class_325 getItemColors();

	void renderModel(class_778 blockRenderer, class_4587.class_4665 poseEntry, class_4588 buffer, class_2680 state, class_1087 model, float red, float green, float blue, int light, int overlay, RenderData renderData, class_1921 type);

	/**
	 * Unlike renderModel, this takes a level, a position, a checkSides flag and a random seed
	 * instead of a pose entry and colour, so it works on a block placed in a level.
	 */
	void tesselateBlock(class_778 blockRenderer, class_1920 level, class_1087 model, class_2680 state, class_2338 pos, class_4587 stack, class_4588 buffer, boolean checkSides, class_5819 random, long randomSeed, int packedOverlay, RenderData renderData, class_1921 type);
}
