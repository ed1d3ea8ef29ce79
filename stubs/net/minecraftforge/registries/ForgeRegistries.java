package net.minecraftforge.registries;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

/** Stand-in for Forge's ForgeRegistries. */
public class ForgeRegistries {
	/**
	 * Starts empty, without the game's items.
	 */
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>();
}
