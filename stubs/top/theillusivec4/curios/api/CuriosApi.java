package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import top.theillusivec4.curios.api.event.CurioAttributeModifierEvent;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/** Stand-in for Curios' CuriosApi: players have a curios inventory, other entities none. */
public class CuriosApi {
	private static final Map<LivingEntity, List<ItemStack>> INVENTORIES = new WeakHashMap<>();

	public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity livingEntity) {
		// Only players get one here; Curios grants one to any entity with the capability.
		if (!(livingEntity instanceof Player))
			return Optional.empty();
		// A flat list with no slots, made empty on first call.
		List<ItemStack> equipped = INVENTORIES.computeIfAbsent(livingEntity, entity -> new ArrayList<>());
		return Optional.of(() -> equipped);
	}

	/** A worn stack's modifiers, as listeners of CurioAttributeModifierEvent set them. */
	public static Map<Attribute, AttributeModifier> getAttributeModifiers(ItemStack stack) {
		CurioAttributeModifierEvent event = new CurioAttributeModifierEvent(stack);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getModifiers();
	}
}
