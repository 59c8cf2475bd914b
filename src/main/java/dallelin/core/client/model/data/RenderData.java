package dallelin.core.client.model.data;

/**
 * Extra data a block entity hands to its model when it renders; passed along to the client helper's
 * layer and render calls.
 */
public class RenderData
{
}
