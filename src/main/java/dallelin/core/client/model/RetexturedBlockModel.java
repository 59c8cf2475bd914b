package dallelin.core.client.model;

import net.minecraft.class_793;

/**
 * A block model whose textures may be swapped for others; it keeps the unbaked model it retextures.
 */
public class RetexturedBlockModel
{
	/**
	 * The model is kept as given; nothing in this class replaces it.
	 */
	private final class_793 baseModel;

	public RetexturedBlockModel(class_793 baseModel)
	{ this.baseModel = baseModel; }
}
