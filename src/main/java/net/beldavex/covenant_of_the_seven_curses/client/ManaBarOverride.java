package net.beldavex.covenant_of_the_seven_curses.client;

import net.beldavex.covenant_of_the_seven_curses.config.ModConfig;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only, because overlays are drawn on the client.
 */
@Mod.EventBusSubscriber(modid = "covenant_of_the_seven_curses", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ManaBarOverride {
    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Pre event) {
        // Only Iron's Spells' mana bar is hidden, and only while disableManaBar is true.
        if (ModConfig.DISABLE_MANA_BAR.get() && event.getOverlay().id().equals(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "mana_overlay")))
            event.setCanceled(true);
    }
}
