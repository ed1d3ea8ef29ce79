/*
 * Declares twelve covenant items under the mod's namespace through one deferred register. Each
 * item is a CovenantItem built from a display name and its own fresh Item.Properties, passed
 * m_41487_(1). The suppliers run only when the item registry is populated, after register has
 * attached ITEMS to an event bus. The RegistryObject fields are therefore handles that other
 * classes, such as ModCreativeModeTab, resolve later with get(). Each name string is the
 * capitalised first word of its registry id; for example, "fire_covenant" pairs with "Fire".
 */
package net.beldavex.covenant_of_the_seven_curses.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * ModCreativeModeTab uses this same namespace string, so each id below becomes
     * covenant_of_the_seven_curses:<id>.
     */
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "covenant_of_the_seven_curses");

    /**
     * Each id must be unique within ITEMS and lowercase. Each supplier builds a new Properties
     * object, so no Properties object is shared between items.
     */
    public static final RegistryObject<Item> AQUA_COVENANT = ITEMS.register("aqua_covenant",
        () -> new CovenantItem("Aqua", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> BLOOD_COVENANT = ITEMS.register("blood_covenant",
        () -> new CovenantItem("Blood", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ELDRITCH_COVENANT = ITEMS.register("eldritch_covenant",
        () -> new CovenantItem("Eldritch", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ENDER_COVENANT = ITEMS.register("ender_covenant",
        () -> new CovenantItem("Ender", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> EVOCATION_COVENANT = ITEMS.register("evocation_covenant",
        () -> new CovenantItem("Evocation", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> FIRE_COVENANT = ITEMS.register("fire_covenant",
        () -> new CovenantItem("Fire", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GEO_COVENANT = ITEMS.register("geo_covenant",
        () -> new CovenantItem("Geo", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> HOLY_COVENANT = ITEMS.register("holy_covenant",
        () -> new CovenantItem("Holy", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ICE_COVENANT = ITEMS.register("ice_covenant",
        () -> new CovenantItem("Ice", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LIGHTNING_COVENANT = ITEMS.register("lightning_covenant",
        () -> new CovenantItem("Lightning", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> NATURE_COVENANT = ITEMS.register("nature_covenant",
        () -> new CovenantItem("Nature", new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> WIND_COVENANT = ITEMS.register("wind_covenant",
        () -> new CovenantItem("Wind", new Item.Properties().m_41487_(1)));

    /**
     * This must run before the registries are built; otherwise the suppliers never execute and
     * every field here stays empty.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
