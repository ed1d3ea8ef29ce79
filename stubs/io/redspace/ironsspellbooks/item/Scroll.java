package io.redspace.ironsspellbooks.item;

import net.minecraft.world.item.Item;

/** Stand-in for Iron's Spells' Scroll. */
public class Scroll extends Item {
	public Scroll() { super(new Item.Properties()); }
}
