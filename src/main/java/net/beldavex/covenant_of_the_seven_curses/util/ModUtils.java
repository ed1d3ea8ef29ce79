/*
 * Static helpers that read a player's Curios slots and price spells in LP. Two checks look for one
 * specific curio from other mods. getCovenant scans a fixed list of covenant items and returns the
 * affinity of the first one worn. getLPCost takes that affinity string back and lowers the cost
 * when it matches the spell's school display name. No state is kept between calls, and config
 * values are read fresh on each call.
 */
package net.beldavex.covenant_of_the_seven_curses.util;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastType;

import java.util.List;
import java.util.Objects;

import net.beldavex.covenant_of_the_seven_curses.config.ModConfig;
import net.beldavex.covenant_of_the_seven_curses.item.CovenantItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;

public class ModUtils {

    // Check for Cursed Ring
    public static boolean hasCursedRing(Player player) {
        ResourceLocation itemLoc = ResourceLocation.fromNamespaceAndPath("enigmaticlegacy", "cursed_ring");
        // An empty optional (the player has no Curios inventory) yields false.
        return CuriosApi.getCuriosInventory(player)
                .map(h -> !h.findCurios(ForgeRegistries.ITEMS.getValue(itemLoc)).isEmpty())
                .orElse(false);
    }

    // Check for Seer Sigil
    public static boolean hasSeerSigil(Player player) {
        ResourceLocation itemLoc = ResourceLocation.fromNamespaceAndPath("bloodmagic", "seersigil");
        return CuriosApi.getCuriosInventory(player)
                .map(h -> !h.findCurios(ForgeRegistries.ITEMS.getValue(itemLoc)).isEmpty())
                .orElse(false);
    }

    // Get the covenant of the player
    public static String getCovenant(Player player) {
        // Order matters: if several covenants are worn, the first one in this list that is found
        // wins.
        List<ResourceLocation> covenantItems = List.of(
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "aqua_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "blood_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "eldritch_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "ender_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "evocation_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "fire_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "geo_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "holy_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "ice_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "lightning_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "nature_covenant"),
                ResourceLocation.fromNamespaceAndPath("covenant_of_the_seven_curses", "wind_covenant")
        );

        try {
            // Ids that are not registered, or items that are not CovenantItem, are filtered out,
            // so a missing item simply gives no match rather than an error.
            return CuriosApi.getCuriosInventory(player)
                    .map(handler -> covenantItems.stream()
                                .map(ForgeRegistries.ITEMS::getValue)
                                .filter(Objects::nonNull)
                                .filter(item -> item instanceof CovenantItem)
                                .filter(item -> !handler.findCurios(item).isEmpty())
                                .map(item -> ((CovenantItem) item).getAffinity())
                                .findFirst()
                                .orElse("None"))
                    .orElse("None");
        } catch (Exception e) {
            // Any failure during the lookup is treated the same as wearing no covenant.
            return "None";
        }
    }
    
    // LP cost grows exponentially with spell level, from 0 up to LEVEL_SCALE at max level
    public static int getLPCost(AbstractSpell spell, int spellLevel, String playerCovenant){
        // The curve (e^(level/max) - 1)/(e - 1) is 0 at level 0 and 1 at max level, then it is
        // scaled by LEVEL_SCALE. The double cast keeps the level ratio from integer division.
        // Example: level 5 of 10 gives (1.6487 - 1)/1.7183 ≈ 0.378 of LEVEL_SCALE.
        float levelScale = (float)(((Math.exp(( (double)spellLevel / spell.getMaxLevel() )) -1.0 ) / (Math.E - 1.0)) * ModConfig.LEVEL_SCALE.get());
        int rarityMultiplier;
        // Matches on the rarity's toString, and any name not listed falls to the legendary
        // multiplier.
        switch (spell.getRarity(spellLevel).toString()){
            case "COMMON": rarityMultiplier = ModConfig.COMMON_MULTIPLIER.get(); break;
            case "UNCOMMON": rarityMultiplier = ModConfig.UNCOMMON_MULTIPLIER.get(); break;
            case "RARE": rarityMultiplier = ModConfig.RARE_MULTIPLIER.get(); break;
            case "EPIC": rarityMultiplier = ModConfig.EPIC_MULTIPLIER.get(); break;
            default: rarityMultiplier = ModConfig.LEGENDARY_MULTIPLIER.get(); break;
        }
        // Cost drops to a fifth only when the covenant string equals the spell school's display
        // name, so "None" always pays full price.
        double covenantMultiplier =
                (playerCovenant.equals("None") || !spell.getSchoolType().getDisplayName().getString().equals(playerCovenant))
                        ? 1.0 : 0.2;
        // Continuous spells also multiply by half the cast time. The cast to int truncates, so
        // small costs can become 0. Example: mana 40, rarity multiplier 2, levelScale 0.5 gives 40
        // LP, or 8 LP with a matching covenant.
        return spell.getCastType() == CastType.CONTINUOUS ? (int)(covenantMultiplier * rarityMultiplier * spell.getManaCost(spellLevel) * spell.getCastTime(spellLevel) / 2.0 * levelScale ) : (int)(covenantMultiplier * rarityMultiplier * spell.getManaCost(spellLevel) * levelScale );
    }
}
