/*
 * Pushes each server player's Blood Magic LP figures to that player's client whenever they change.
 * At the end of every server-side player tick it reads the current essence and the capacity of the
 * player's highest orb tier. It compares them with the last values sent and sends a packet only
 * for a value that differs. The two maps hold the last sent values for each player.
 */
package net.beldavex.covenant_of_the_seven_curses.events;

import java.util.WeakHashMap;

import net.beldavex.covenant_of_the_seven_curses.network.CurrentLPSyncPacket;
import net.beldavex.covenant_of_the_seven_curses.network.MaxLPSyncPacket;
import net.beldavex.covenant_of_the_seven_curses.network.ModMessages;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import wayoftime.bloodmagic.core.data.SoulNetwork;
import wayoftime.bloodmagic.util.helper.NetworkHelper;

@Mod.EventBusSubscriber(modid = "covenant_of_the_seven_curses")
public class ModEvents {

    /**
     * Weak keys let an entry be dropped once its player object is no longer referenced elsewhere.
     */
    private static final WeakHashMap<ServerPlayer, Integer> lastCurrentLP = new WeakHashMap<>();
    private static final WeakHashMap<ServerPlayer, Integer> lastMaxLP = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only on server-side
        if (event.player.m_9236_().f_46443_)
            return;
        // The tick event fires in two phases; keeping only END reads LP once per tick.
        if (event.phase != TickEvent.Phase.END)
            return;
        if (!(event.player instanceof ServerPlayer player))
            return;

        SoulNetwork soulNetwork = NetworkHelper.getSoulNetwork(player);
        // Without a soul network both values fall back to 0.
        int currentLP = soulNetwork != null ? soulNetwork.getCurrentEssence() : 0;
        int maxLP = soulNetwork != null ? NetworkHelper.getMaximumForTier(NetworkHelper.getCurrentMaxOrb(soulNetwork)) : 0; // Maximum LP for the player's highest blood orb tier

        // The default of -1 makes the first tick for a player send the value, even when it is 0;
        // after that only changes send a packet.
        if (lastCurrentLP.getOrDefault(player, -1) != currentLP) {
            ModMessages.sendToPlayer(new CurrentLPSyncPacket(currentLP), player);
            lastCurrentLP.put(player, currentLP);
        }

        // Tracked separately, so a change in one value does not resend the other.
        if (lastMaxLP.getOrDefault(player, -1) != maxLP) {
            ModMessages.sendToPlayer(new MaxLPSyncPacket(maxLP), player);
            lastMaxLP.put(player, maxLP);
        }


    }
}
