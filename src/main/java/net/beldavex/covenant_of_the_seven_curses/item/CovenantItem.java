package net.beldavex.covenant_of_the_seven_curses.item;

import net.minecraft.world.item.Item;

/**
 * A covenant, worn as a curio. Its affinity is the display name of the one school it allows.
 */
public class CovenantItem extends Item {
    private final String affinity;

    public CovenantItem(String affinity, Item.Properties properties) {
        super(properties);
        this.affinity = affinity;
    }

    public String getAffinity() {
        return affinity;
    }
}
