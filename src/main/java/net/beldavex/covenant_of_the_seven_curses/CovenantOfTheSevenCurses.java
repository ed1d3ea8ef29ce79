/*
 * Entry point that Forge constructs once at load. It gives the mod event bus to the item and
 * creative-tab registrations, registers the common config and creates the network channel.
 */
package net.beldavex.covenant_of_the_seven_curses;

import net.beldavex.covenant_of_the_seven_curses.config.ModConfig;
import net.beldavex.covenant_of_the_seven_curses.item.ModCreativeModeTab;
import net.beldavex.covenant_of_the_seven_curses.item.ModItems;
import net.beldavex.covenant_of_the_seven_curses.network.ModMessages;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("covenant_of_the_seven_curses")
public class CovenantOfTheSevenCurses {

    public CovenantOfTheSevenCurses() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModCreativeModeTab.register(modEventBus);

        // The COMMON spec lives in covenant_of_the_seven_curses-common.toml, which is the file the
        // tests edit.
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
        ModMessages.register();
    }
}
