package net.minecraft.world.item;

/** Stand-in for Minecraft's ItemStack. */
public class ItemStack {
	private final Item item;

	public ItemStack(Item item) { this.item = item; }
	public Item m_41720_() { return item; }
	public boolean m_150930_(Item item) { return this.item == item; }
}
