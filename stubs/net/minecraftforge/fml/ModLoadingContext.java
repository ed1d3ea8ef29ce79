package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/** Stand-in for Forge's ModLoadingContext. */
public class ModLoadingContext {
	private static final ModLoadingContext context = new ModLoadingContext();
	static String activeModId;

	public static ModLoadingContext get() { return context; }
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { ModLoader.CONFIGS.add(new ModConfig(type, spec, activeModId)); }
}
