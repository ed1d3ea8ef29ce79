/*
 * Registers one creative-mode tab in the mod's namespace through a deferred register. Its icon is
 * the fire covenant item and its contents are the twelve covenant items from ModItems. The builder
 * runs inside a supplier, so the ModItems entries are read only when the registry is populated,
 * not when this class loads. The tab exists only after register has attached the deferred register
 * to an event bus.
 */
package net.beldavex.covenant_of_the_seven_curses.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
        DeferredRegister.create(Registries.f_279569_, "covenant_of_the_seven_curses");

    /**
     * The icon is a lambda because FIRE_COVENANT.get() can only resolve after items are
     * registered; evaluating it here would run too early.
     */
    public static final RegistryObject<CreativeModeTab> COVENANT_TAB = CREATIVE_MODE_TAB.register("covenant_tab",
        () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("creativetab.covenant_tab"))
        .m_257737_(() -> new ItemStack(ModItems.FIRE_COVENANT.get()))
        .m_257501_((parameters, output) -> {
            // The entries are in alphabetical order of covenant name. A covenant added in ModItems
            // needs a matching line here, or it will not appear in this tab.
            output.m_246326_(ModItems.AQUA_COVENANT.get());
            output.m_246326_(ModItems.BLOOD_COVENANT.get());
            output.m_246326_(ModItems.ELDRITCH_COVENANT.get());
            output.m_246326_(ModItems.ENDER_COVENANT.get());
            output.m_246326_(ModItems.EVOCATION_COVENANT.get());
            output.m_246326_(ModItems.FIRE_COVENANT.get());
            output.m_246326_(ModItems.GEO_COVENANT.get());
            output.m_246326_(ModItems.HOLY_COVENANT.get());
            output.m_246326_(ModItems.ICE_COVENANT.get());
            output.m_246326_(ModItems.LIGHTNING_COVENANT.get());
            output.m_246326_(ModItems.NATURE_COVENANT.get());
            output.m_246326_(ModItems.WIND_COVENANT.get());

        }).m_257652_());

    /**
     * Until this runs, COVENANT_TAB holds no value and any get() on it fails.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
