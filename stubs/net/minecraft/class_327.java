// Stand-in for the game's TextRenderer: the type only.
package net.minecraft;

public class class_327 {
}
