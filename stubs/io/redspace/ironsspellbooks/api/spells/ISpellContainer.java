package io.redspace.ironsspellbooks.api.spells;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Iron's Spells' ISpellContainer: a stack's spells, kept beside it instead of in its tag. */
public interface ISpellContainer {
	Map<ItemStack, ISpellContainer> CONTAINERS = new WeakHashMap<>();

	List<SpellData> getActiveSpells();

	default boolean isEmpty() { return getActiveSpells().isEmpty(); }
	default SpellData getSpellAtIndex(int index) { return getActiveSpells().get(index); }
	static boolean isSpellContainer(ItemStack stack) { return CONTAINERS.containsKey(stack); }
	static ISpellContainer get(ItemStack stack) { return CONTAINERS.get(stack); }

	/** Makes the stack a container of these spells. */
	static void set(ItemStack stack, SpellData... spells) { List<SpellData> list = List.of(spells); CONTAINERS.put(stack, () -> list); }
}
