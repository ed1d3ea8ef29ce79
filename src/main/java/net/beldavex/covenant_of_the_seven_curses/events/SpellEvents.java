/*
 * Makes Blood Magic LP the spell resource for players wearing the cursed ring. Before a cast, it
 * blocks spells whose school differs from the player's covenant. It then compares the LP cost with
 * the network's stored essence: if there is enough, the cost is drained. If there is too little,
 * the cast is cancelled and, unless the forbidden fruit was eaten, all remaining LP is syphoned.
 * When the cast goes ahead, the on-cast handler sets its mana cost to zero. Casts from scrolls
 * skip both handlers.
 */
package net.beldavex.covenant_of_the_seven_curses.events;

import com.aizistral.enigmaticlegacy.registries.EnigmaticItems;

import io.redspace.ironsspellbooks.api.events.SpellOnCastEvent;
import io.redspace.ironsspellbooks.api.events.SpellPreCastEvent;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.beldavex.covenant_of_the_seven_curses.util.ModUtils;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import wayoftime.bloodmagic.core.data.SoulNetwork;
import wayoftime.bloodmagic.util.helper.NetworkHelper;

@Mod.EventBusSubscriber(modid = "covenant_of_the_seven_curses") // Forge Bus
public class SpellEvents {

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onSpellCast(SpellOnCastEvent event) {
        // Ignore scrolls
        if (event.getCastSource().toString().equals("SCROLL"))
            return;
        // Probably never null anyways but just to be safe
        Player serverPlayer = event.getEntity();
        if (serverPlayer == null)
            return;

        if (!ModUtils.hasCursedRing(serverPlayer))
            return;

        // The LP charge is made in onPreCast, so this only removes the mana part of the cost.
        event.setManaCost(0);
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onPreCast(SpellPreCastEvent event) {
        // Ignore scrolls
        if (event.getCastSource().toString().equals("SCROLL"))
            return;

        Player serverPlayer = event.getEntity();
        if (serverPlayer == null)
            return;

        // Precondition: the entity must be a ServerPlayer, otherwise this cast throws.
        ServerPlayer player = (ServerPlayer) serverPlayer;

        if (!ModUtils.hasCursedRing(serverPlayer))
            return;

        AbstractSpell spell = SpellRegistry.getSpell(event.getSpellId());
        int spellLevel = event.getSpellLevel();
        String covenant = ModUtils.getCovenant(serverPlayer);
        // The school is compared by its display text, so a covenant value must equal that text
        // exactly.
        String spellSchool = spell.getSchoolType().getDisplayName().getString();

        // A covenant of "None" allows every school; any other covenant cancels other schools'
        // casts with a red action-bar message.
        if (!covenant.equals("None") && !covenant.equals(spellSchool)) {
            player.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(
                    Component.m_237115_("ui.covenant_of_the_seven_curses.cast_cancel_anti_covenant").m_130940_(ChatFormatting.RED)
            ));

            // Cancelling here, before any LP is read, means a mismatched cast costs nothing.
            event.setCanceled(true);
            return;
        }

        // The cost depends on the spell, its level and the covenant.
        int lpCost = ModUtils.getLPCost(spell, spellLevel, covenant);
        SoulNetwork soulNetwork = NetworkHelper.getSoulNetwork(serverPlayer);
        int playerCurrentLP = soulNetwork.getCurrentEssence();

        // Equal cost and LP is allowed: with 50 LP and a cost of 50, the else branch drains all 50
        // and the cast proceeds.
        if (lpCost > playerCurrentLP) {
            // Players who ate the fruit only get a message and a sound on a shortfall; their LP is
            // left untouched.
            if (EnigmaticItems.FORBIDDEN_FRUIT.haveConsumedFruit(serverPlayer)) {
                player.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(
                        Component.m_237115_("ui.covenant_of_the_seven_curses.cast_cancel_forbidden_fruit").m_130940_(ChatFormatting.DARK_RED)
                ));

                player.m_6330_(SoundEvents.f_12563_, SoundSource.PLAYERS, 1.0F, 1.0F);
            } else {
                // Without the fruit, a shortfall syphons all remaining LP, not just the missing
                // part.
                soulNetwork.syphonAndDamage(serverPlayer, playerCurrentLP);
                player.m_21219_();
                player.m_6074_();
            }
            // Both shortfall branches cancel, so the spell never fires without full payment.
            event.setCanceled(true);
        } else {
            // Removes "lpCost" amount of LP from player
            soulNetwork.syphonAndDamage(serverPlayer, lpCost);
        }

    }

}
