// Stand-in for Minecraft 1.21.1's ClientPlayNetworkHandler (class_634): the client's connection; handed to connection events only.
package net.minecraft;

public class class_634
{
}
