/*
 * Rewrites certain tooltip lines of two enigmaticlegacy items on the client. For each tooltip
 * event it checks whether the stack is the cursed ring or the forbidden fruit. It then walks the
 * tooltip list, turns each line into its plain text and compares it with the localized text of
 * specific translation keys. A matching line is replaced in place with a fixed formatted literal.
 * The two item blocks are independent, and each rewrites lines only for its own item.
 */
package net.beldavex.covenant_of_the_seven_curses.client;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "covenant_of_the_seven_curses", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientTooltipOverride {
    /**
     * Runs for every item tooltip shown on the client, and repeats both registry lookups on each
     * call.
     */
    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        // Cursed Ring
        if (event.getItemStack().m_150930_(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("enigmaticlegacy", "cursed_ring")))) {
            // An index loop is used because lines are replaced with set while iterating; set keeps
            // the list size, so the bound stays valid.
            for (int i = 0; i < event.getToolTip().size(); i++) {
                // Matching is by displayed text, not by key, so a line matches only when it equals
                // the translation for the language currently loaded.
                String str = event.getToolTip().get(i).getString();

                // Separate ifs rather than else-if, so every line is tested against every key in
                // this block.
                if (str.equals(I18n.m_118938_("tooltip.enigmaticlegacy.cursedRing9", ""))) {
                    // The section-sign codes inside the literal set the line's colours directly.
                    event.getToolTip().set(i, Component.m_237113_("§5- Every death tears your soul apart. You shall never know rest."));
                }

                if (str.equals(I18n.m_118938_("tooltip.enigmaticlegacy.cursedRing10", ""))) {
                    event.getToolTip().set(i, Component.m_237113_("§5- Draw upon your §4Life Force§5 instead of natural Mana. Exhaust it, and face certain death."));
                }

                if (str.equals(I18n.m_118938_("tooltip.enigmaticlegacy.cursedRing16", ""))) {
                    event.getToolTip().set(i, Component.m_237113_("§5- Obtain unique mob loot to craft and wield forbidden relics."));
                }

                if (str.equals(I18n.m_118938_("tooltip.enigmaticlegacy.cursedRing17", ""))) {
                    event.getToolTip().set(i, Component.m_237113_("§5- Your Ender Chest lies ever within reach."));
                }

                if (str.equals(I18n.m_118938_("tooltip.enigmaticlegacy.cursedRing18", ""))) {
                    event.getToolTip().set(i, Component.m_237113_("§5- Drastically reduce all spell cooldowns and casting times."));
                }

                // The fruit keys are also checked here, so fruit lines shown on the ring get
                // different wording from the fruit's own tooltip below.
                if (str.equals(I18n.m_118938_("tooltip.enigmaticlegacy.forbiddenFruit1", ""))) {
                    event.getToolTip().set(i, Component.m_237113_("§4Embrace what is forbidden and overstep arcane limits to cheat death."));
                }

                if (str.equals(I18n.m_118938_("tooltip.enigmaticlegacy.forbiddenFruit2", ""))) {
                    event.getToolTip().set(i, Component.m_237113_("§5After consuming the fruit you shall never experience hunger again, but any form of"));
                }
            }
        }

        // Forbidden Fruit
        if (event.getItemStack().m_150930_(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("enigmaticlegacy", "forbidden_fruit")))) {
            // Same in-place replacement loop as the ring block, with the fruit's own text for the
            // two fruit keys.
            for (int i = 0; i < event.getToolTip().size(); i++) {
                String str = event.getToolTip().get(i).getString();

                if (str.equals(I18n.m_118938_("tooltip.enigmaticlegacy.forbiddenFruit1", ""))) {
                    event.getToolTip().set(i, Component.m_237113_("§4Embrace the forbidden, overstep arcane limits, and cheat death!"));
                }

                if (str.equals(I18n.m_118938_("tooltip.enigmaticlegacy.forbiddenFruit2", ""))) {
                    event.getToolTip().set(i, Component.m_237113_("§5You shall never experience hunger again, but any form of"));
                }
            }
        }
    }
}
