package net.minecraft;

/** Stand-in for Minecraft's ChatFormatting. */
public enum ChatFormatting {
	GRAY, AQUA, RED, DARK_RED
}
