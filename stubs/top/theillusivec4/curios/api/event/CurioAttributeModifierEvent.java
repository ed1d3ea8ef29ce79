package top.theillusivec4.curios.api.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Curios' CurioAttributeModifierEvent. */
public class CurioAttributeModifierEvent extends Event {
	private final ItemStack stack;
	private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

	public CurioAttributeModifierEvent(ItemStack stack) { this.stack = stack; }
	public ItemStack getItemStack() { return stack; }
	public Map<Attribute, AttributeModifier> getModifiers() { return modifiers; }
	/**
	 * One modifier per attribute: a second replaces the first, unlike Curios' multimap.
	 */
	public boolean addModifier(Attribute attribute, AttributeModifier modifier) { return modifiers.put(attribute, modifier) == null; }
}
