package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

/** Stand-in for Forge's ModConfig. */
public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
