// Stand-in for Minecraft 1.21.1's JsonUnbakedModel (class_793): a model as read from its JSON file.
package net.minecraft;

public class class_793
{
}
