package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/** Stand-in for Forge's FMLJavaModLoadingContext. */
public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext context;
	private final IEventBus modEventBus;

	public FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }
	/**
	 * Stays null until set is called, unlike Forge, which supplies the active context itself.
	 */
	public static FMLJavaModLoadingContext get() { return context; }
	public static void set(FMLJavaModLoadingContext active) { context = active; }
	public IEventBus getModEventBus() { return modEventBus; }
}
