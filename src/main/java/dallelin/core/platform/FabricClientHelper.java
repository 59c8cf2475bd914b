package dallelin.core.platform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalDouble;

import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_325;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4668;
import net.minecraft.class_4696;
import net.minecraft.class_5819;
import net.minecraft.class_778;
import net.minecraft.class_793;

import dallelin.core.DalleLinCore;
import dallelin.core.client.model.RetexturedBlockModel;
import dallelin.core.client.model.data.RenderData;
import dallelin.core.mixins.SPC_Accessor_MinecraftClient;

public class FabricClientHelper implements IClientHelper
{
	// Line layers are made once per width and reused.
	private final Map<Double, class_1921> lineTypes = new HashMap<>();
	/**
	 * This map is kept apart from lineTypes because one width can need both depth-test variants.
	 */
	private final Map<Double, class_1921> depthlessLineTypes = new HashMap<>();

	@Override
	public RetexturedBlockModel makeRetexturedBlockModel(class_793 baseModel)
	{ return new RetexturedBlockModel(baseModel); }

	@Override
	public List<class_1921> getLayers(class_1087 model, class_2680 state, class_5819 random, RenderData renderData)
	{
		// Fabric has no per-model layers: the block's own layer is the only one.
		return List.of(class_4696.method_23679(state));
	}

	@Override
	public void updateRenderData(class_2586 blockEntity)
	{
		// Updating the world's listeners with an unchanged state makes the block redraw with its new data.
		class_1937 world = blockEntity.method_10997();
		class_2680 state = blockEntity.method_11010();
		world.method_8413(blockEntity.method_11016(), state, state, 3);
	}

	@Override
	public class_1921 getLineType(double width)
	{ return lineTypes.computeIfAbsent(width, w -> makeLineType("lines_" + w, w, class_4668.field_21348)); }

	@Override
	public class_1921 getDepthlessLineType(double width)
	{ return depthlessLineTypes.computeIfAbsent(width, w -> makeLineType("depthless_lines_" + w, w, class_4668.field_21346)); }

	/**
	 * A lines layer built as vanilla builds its own, with the given width and depth test.
	 */
	private static class_1921 makeLineType(String name, double width, class_4668.class_4672 depthTest)
	{
		// The mod id prefix keeps these layer names apart from vanilla's and other mods'.
		return class_1921.method_24048(DalleLinCore.MOD_ID + ":" + name, class_290.field_29337, class_293.class_5596.field_27377, 256,
				class_1921.class_4688.method_23598()
						.method_34578(class_4668.field_29433)
						.method_23609(new class_4668.class_4677(OptionalDouble.of(width)))
						.method_23604(depthTest)
						.method_23617(false));
	}

	@Override
	public class_325 getItemColors()
	{ return ((SPC_Accessor_MinecraftClient) class_310.method_1551()).getItemColors(); }

	@Override
	public void renderModel(class_778 blockRenderer, class_4587.class_4665 poseEntry, class_4588 buffer, class_2680 state, class_1087 model, float red, float green, float blue, int light, int overlay, RenderData renderData, class_1921 type)
	{
		// The vanilla renderer takes neither the render data nor the layer.
		blockRenderer.method_3367(poseEntry, buffer, state, model, red, green, blue, light, overlay);
	}

	@Override
	public void tesselateBlock(class_778 blockRenderer, class_1920 level, class_1087 model, class_2680 state, class_2338 pos, class_4587 stack, class_4588 buffer, boolean checkSides, class_5819 random, long randomSeed, int packedOverlay, RenderData renderData, class_1921 type)
	{
		// As in renderModel, the render data and layer stop here.
		blockRenderer.method_3374(level, model, state, pos, stack, buffer, checkSides, random, randomSeed, packedOverlay);
	}
}
