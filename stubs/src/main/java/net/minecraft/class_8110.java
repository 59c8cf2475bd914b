// Stand-in for Minecraft 1.21.1's DamageType (class_8110): the message id of a kind of damage.
package net.minecraft;

/**
 * Holds only the message id; the real record also has scaling, exhaustion and effects.
 */
public record class_8110(String comp_1242)
{
}
