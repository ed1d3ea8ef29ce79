package top.theillusivec4.curios.api.type.capability;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Curios' ICuriosItemHandler. */
public interface ICuriosItemHandler {
	List<ItemStack> getEquippedCurios();

	/**
	 * Returns stacks rather than Curios' slot results.
	 */
	default List<ItemStack> findCurios(Item item) { return getEquippedCurios().stream().filter(stack -> stack.m_150930_(item)).toList(); }
}
