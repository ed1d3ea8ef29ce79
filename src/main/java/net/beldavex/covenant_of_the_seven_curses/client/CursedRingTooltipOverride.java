/*
 * Replaces two lines of the client tooltip for the registry item with namespace "enigmaticlegacy"
 * and path "cursed_ring" with fixed text. Each tooltip line's plain string is compared with the
 * translated text of two keys, and a matching line is swapped in place for a literal component, so
 * other lines and their order stay untouched.
 */
package net.beldavex.covenant_of_the_seven_curses.client;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "covenant_of_the_seven_curses", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CursedRingTooltipOverride {

    /**
     * Low priority lets listeners with higher priority add their lines first, so those lines can
     * be matched too.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onTooltip(ItemTooltipEvent event) {
        if (event.getItemStack().m_150930_(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("enigmaticlegacy", "cursed_ring")))) {
            // Overwrite specific tooltip lines for the cursed ring
            String originalText = I18n.m_118938_("tooltip.enigmaticlegacy.cursedRing16", ""); // Match the translation key
            String newText = "§5- You can obtain unique drops from some creatures, as well as create and use unique relics."; // Custom text
            String spellText = I18n.m_118938_("tooltip.enigmaticlegacy.cursedRing18", "");
            String spellNewText = "§5- Cast spells more effectively without consuming Mana at the cost of your §4Life Force§r.";

            // Lines are only replaced at index i and never added or removed, so the list size and
            // indices stay fixed during the loop.
            for (int i = 0; i < event.getToolTip().size(); i++) {
                String translated = event.getToolTip().get(i).getString();

                // Compare exact string match
                if (translated.equals(originalText)) {
                    event.getToolTip().set(i, Component.m_237113_(newText));
                }
                // If both keys translate to the same text, this second set wins and that line
                // shows the spell text.
                if (translated.equals(spellText)){
                    event.getToolTip().set(i, Component.m_237113_(spellNewText));
                }
            }
        }
    }
}
