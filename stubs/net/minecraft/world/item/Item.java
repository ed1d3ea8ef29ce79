package net.minecraft.world.item;

/** Stand-in for Minecraft's Item. */
public class Item {
	private final int maxStackSize;

	public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }
	public int m_41459_() { return maxStackSize; }

	public static class Properties {
		private int maxStackSize = 64;

		public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
	}
}
