/*
 * Adds two spell attribute bonuses to the cursed ring while it sits in a Curios slot. On each
 * Curios attribute-modifier event it looks up the ring item and two Iron's Spellbooks attributes
 * by name. When the stack is the ring, it attaches an additive modifier for each attribute that
 * was found. A failed lookup skips only the modifier that depends on it.
 */
package net.beldavex.covenant_of_the_seven_curses.events;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.event.CurioAttributeModifierEvent;

@Mod.EventBusSubscriber(modid = "covenant_of_the_seven_curses") // Forge Bus
public class ModCurioAttributeEvents {

    /**
     * Fixed UUIDs give each modifier the same identity on every event, keeping the two distinct
     * from each other and from other sources.
     */
    private static final UUID CURSED_RING_COOLDOWN_UUID = UUID.fromString("2c7f5f13-47a8-4b2e-9f6b-3193a8c4c845");
    private static final UUID CURSED_RING_CASTTIME_UUID = UUID.fromString("8a92f5d2-3b8f-4a36-bbc3-1e4d7e52a93c");

    @SubscribeEvent
    public static void onCurioAttributeModifier(CurioAttributeModifierEvent event) {
        // Lookups run on every event; the null checks below let a missing entry skip its modifier
        // instead of adding one with a null attribute.
        Item cursedRing = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("enigmaticlegacy", "cursed_ring"));
        Attribute cooldownReduction = ForgeRegistries.ATTRIBUTES.getValue(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "cooldown_reduction"));
        Attribute casttimeReduction = ForgeRegistries.ATTRIBUTES.getValue(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "cast_time_reduction"));

        // Add Cooldown Reduction to Cursed Ring
        if (cursedRing != null && cooldownReduction != null && event.getItemStack().m_41720_() == cursedRing) {
            // ADDITION adds the flat amount, so with no other modifiers a value of 1.0 becomes 6.0
            // while the ring is equipped.
            event.addModifier(cooldownReduction,
                    new AttributeModifier(CURSED_RING_COOLDOWN_UUID,
                            "cooldownReduction",
                            5.0,
                            AttributeModifier.Operation.ADDITION));
        }

        // Add Cast Time Reduction to Cursed Ring
        if (cursedRing != null && casttimeReduction != null && event.getItemStack().m_41720_() == cursedRing) {
            // Same pattern with 1.3: with no other modifiers a value of 1.0 becomes 2.3.
            event.addModifier(casttimeReduction,
                    new AttributeModifier(CURSED_RING_CASTTIME_UUID,
                            "casttimeReduction",
                            1.3,
                            AttributeModifier.Operation.ADDITION));
        }
    }

}
