package com.aizistral.enigmaticlegacy.items;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/** Stand-in for Enigmatic Legacy's Forbidden Fruit. */
public class ForbiddenFruit extends Item {
	private final Set<Player> consumed = Collections.newSetFromMap(new WeakHashMap<>());

	public ForbiddenFruit() { super(new Item.Properties().m_41487_(1)); }
	public boolean haveConsumedFruit(Player player) { return consumed.contains(player); }

	public void defineConsumedFruit(Player player, boolean consumedFruit) {
		if (consumedFruit)
			consumed.add(player);
		else
			consumed.remove(player);
	}
}
