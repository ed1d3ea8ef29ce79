/*
 * Client-only hooks on the return of two tooltip builders. When the player has a cursed ring, they
 * strip lines whose text mentions mana and add a dark-red line carrying ModUtils.getLPCost. On the
 * active-spell tooltip the cost line is appended at the end. On scrolls it goes after the first
 * line containing Cooldown, otherwise at the line equal to the spell's school name, otherwise at
 * the end. Both edit the returned list in place and set it back, so that list must be mutable.
 */
package net.beldavex.covenant_of_the_seven_curses.mixin;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.item.Scroll;
import io.redspace.ironsspellbooks.util.TooltipsUtils;

import java.util.List;

import net.beldavex.covenant_of_the_seven_curses.util.ModUtils;
import net.minecraft.ChatFormatting;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@OnlyIn(Dist.CLIENT)
@Mixin(value = TooltipsUtils.class, remap = false)
public class TooltipsUtilsMixin {

    /**
     * The hook runs at the builder's return; cancellable must stay true for setReturnValue to be
     * allowed.
     */
    @Inject(
        method = "formatActiveSpellTooltip",
        at = @At("RETURN"),
        cancellable = true
    )
    private static void modifyActiveSpellTooltip(ItemStack stack, SpellData spellData, CastSource castSource, LocalPlayer player, CallbackInfoReturnable<List<MutableComponent>> cir) {

        // The list is edited in place, so removeIf and add throw if the builder ever returns an
        // immutable list.
        List<MutableComponent> lines = cir.getReturnValue();

        if (ModUtils.hasCursedRing(player)) {
            AbstractSpell spell = spellData.getSpell();
            // The cost uses the level from getLevelFor for this player, not the raw stored level.
            int spellLevel = spell.getLevelFor(spellData.getLevel(), player);

            // Replace the mana cost lines with the life point cost
            lines.removeIf(line -> line.getString().contains("Mana Cost") || line.getString().contains("Mana/s"));

            String playerCovenant = ModUtils.getCovenant(player);
            int cost = ModUtils.getLPCost(spell, spellLevel, playerCovenant);
            lines.add(Component.m_237110_("tooltip.covenant_of_the_seven_curses.lp_cost", cost).m_130940_(ChatFormatting.DARK_RED));
        }

        // Without the ring, the list goes back unchanged.
        cir.setReturnValue(lines);
    }

    @Inject(
        method = "formatScrollTooltip",
        at = @At("RETURN"),
        cancellable = true
    )
    private static void modifyScrollTooltip(ItemStack stack, LocalPlayer player, CallbackInfoReturnable<List<Component>> cir) {

        List<Component> lines = cir.getReturnValue();

        if (ModUtils.hasCursedRing(player)) {
            //Remove
            lines.removeIf(line -> {
                String lineText = line.getString();
                return lineText.contains("Mana Cost") || lineText.contains("Mana/s");
            });

            // Add
            if (stack.m_41720_() instanceof Scroll && ISpellContainer.isSpellContainer(stack)) {
                // Only scrolls holding a spell container get a new line; for other items the mana
                // lines are removed and nothing is added.
                ISpellContainer spellList = ISpellContainer.get(stack);
                if (!spellList.isEmpty()) {
                    // Only the spell at index 0 is costed; an empty container adds nothing.
                    SpellData spellData = spellList.getSpellAtIndex(0);
                    AbstractSpell spell = spellData.getSpell();
                    int spellLevel = spell.getLevelFor(spellData.getLevel(), player);

                    String playerCovenant = ModUtils.getCovenant(player);
                    int cost = ModUtils.getLPCost(spell, spellLevel, playerCovenant);

                    MutableComponent lpCostComponent = Component.m_237110_(
                        "tooltip.covenant_of_the_seven_curses.lp_cost",
                        cost
                    ).m_130940_(ChatFormatting.DARK_RED);

                    // -1 means no anchor has been found yet. Example: lines [name, school, Mana
                    // Cost, Cooldown] become [name, school, Cooldown] after removal; Cooldown sits
                    // at index 2, so insertIndex becomes 3 and the cost goes directly after it.
                    int insertIndex = -1;
                    for (int i = 0; i < lines.size(); i++) {
                        String lineText = lines.get(i).getString();
                        if (lineText.contains("Cooldown")) {
                            insertIndex = i + 1;
                            break;
                        }
                    }

                    // Fallback: inserting at the school line's own index pushes that line down, so
                    // the cost appears just above the school name.
                    if (insertIndex == -1) {
                        for (int i = 0; i < lines.size(); i++) {
                            if (lines.get(i).getString().equals(spell.getSchoolType().getDisplayName().getString())) {
                                insertIndex = i;
                                break;
                            }
                        }
                    }

                    if (insertIndex != -1) {
                        lines.add(insertIndex, lpCostComponent);
                    } else {
                        // With neither anchor present, the cost line is appended last.
                        lines.add(lpCostComponent);
                    }
                }
            }
        }

        cir.setReturnValue(lines);
    }
}
