package com.aizistral.enigmaticlegacy.registries;

import com.aizistral.enigmaticlegacy.items.ForbiddenFruit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Enigmatic Legacy's items. */
public class EnigmaticItems {
	public static final Item CURSED_RING = ForgeRegistries.ITEMS.register(new ResourceLocation("enigmaticlegacy", "cursed_ring"), new Item(new Item.Properties().m_41487_(1)));
	public static final ForbiddenFruit FORBIDDEN_FRUIT = ForgeRegistries.ITEMS.register(new ResourceLocation("enigmaticlegacy", "forbidden_fruit"), new ForbiddenFruit());
}
