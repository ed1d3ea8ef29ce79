/*
 * Alters the cost text and colour drawn by SpellWheelOverlay.render when the local player has a
 * cursed ring. modifyManaCostDisplay replaces each call matching the translatable target. For the
 * mana-cost key, it looks up the spell at the current selection through the shadowed swsm and
 * wheelSelection. It then shows either the spell's mana cost or ModUtils.getLPCost under a
 * separate key. modifyManaCostColor replaces each withStyle call in render and swaps AQUA for
 * DARK_RED under the same ring check.
 */
package net.beldavex.covenant_of_the_seven_curses.mixin;

import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.gui.overlays.SpellWheelOverlay;

import net.beldavex.covenant_of_the_seven_curses.util.ModUtils;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(SpellWheelOverlay.class)
public class SpellWheelOverlayMixin {

    /**
     * These shadow the overlay's private fields; with remap off, the names are matched exactly as
     * written.
     */
    @Shadow(remap = false)
    private int wheelSelection;

    @Shadow(remap = false)
    private SpellSelectionManager swsm;

    @Redirect(
        method = "render",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/network/chat/Component;translatable(Ljava/lang/String;[Ljava/lang/Object;)Lnet/minecraft/network/chat/MutableComponent;",
            remap = true
        ),
        remap = false
    )
    private MutableComponent modifyManaCostDisplay(String key, Object[] args) {
        // Only the mana-cost key with at least one argument is altered. Every other key is rebuilt
        // unchanged at the end, so the redirect is invisible for them.
        if ("ui.irons_spellbooks.mana_cost".equals(key) && args.length > 0) {
            Minecraft minecraft = Minecraft.m_91087_();
            Player player = minecraft.f_91074_;

            // A negative selection, a null manager or a null spell entry falls through to the
            // unmodified component.
            if (swsm != null && wheelSelection >= 0) {
                SpellData selectedSpell = swsm.getSpellData(wheelSelection);
                if (selectedSpell != null) {
                    AbstractSpell spell = selectedSpell.getSpell();
                    int spellLevel = selectedSpell.getLevel();

                    // Either branch overwrites args[0], which is the caller's own array. Without
                    // the ring it holds getManaCost at the selected level. With the ring it holds
                    // the getLPCost value for the player's covenant, shown under the mod's own
                    // key.
                    if (!ModUtils.hasCursedRing(player)) {
                        int cost = spell.getManaCost(spellLevel);
                        args[0] = cost;
                        return Component.m_237110_(key, args);
                    } else {
                        String playerCovenant = ModUtils.getCovenant(player);
                        int cost = ModUtils.getLPCost(spell, spellLevel, playerCovenant);
                        args[0] = cost;
                        return Component.m_237110_("ui.covenant_of_the_seven_curses.lp_cost", args);
                    }
                }
            }
        }

        return Component.m_237110_(key, args);
    }

    @Redirect(
        method = "render",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/network/chat/MutableComponent;withStyle(Lnet/minecraft/ChatFormatting;)Lnet/minecraft/network/chat/MutableComponent;",
            remap = true
        ),
        remap = false
    )
    private MutableComponent modifyManaCostColor(MutableComponent original, ChatFormatting formatting) {
        // Every withStyle call in render that asks for AQUA reaches this check, whatever text it
        // styles; other formats are applied unchanged.
        if (formatting == ChatFormatting.AQUA) {
            Minecraft minecraft = Minecraft.m_91087_();
            Player player = minecraft.f_91074_;

            if (ModUtils.hasCursedRing(player)) {
                return original.m_130940_(ChatFormatting.DARK_RED);
            }
        }

        return original.m_130940_(formatting);
    }
}
