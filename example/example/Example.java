/*
 * Runs the mod once from start to finish as a client load into a new temporary config folder. It
 * builds a server player with 5000 LP who wears the Cursed Ring and the Fire Covenant, then posts
 * one end-phase player tick so the client-side LP values are filled. It then tries a level-5
 * firebolt and a level-5 icicle without giving the player any mana, and prints each result with
 * the LP left and the packets sent so far. ringWearer is also used by the tests to build their
 * players.
 */
package example;

import java.nio.file.Files;
import java.util.List;

import com.aizistral.enigmaticlegacy.registries.EnigmaticItems;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.util.TooltipsUtils;

import net.beldavex.covenant_of_the_seven_curses.client.ClientNetworkData;
import net.beldavex.covenant_of_the_seven_curses.item.ModItems;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

import top.theillusivec4.curios.api.CuriosApi;
import wayoftime.bloodmagic.util.helper.NetworkHelper;

/** The host's part: loads the mod on the client, equips a ring wearer, then ticks, casts and reads a tooltip. */
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT, Files.createTempDirectory("config"));
        ServerPlayer player = ringWearer(new ServerPlayer(), 5000);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        System.out.println("tick: the client holds LP " + ClientNetworkData.getCurrentLP() + " / " + ClientNetworkData.getMaxLP());
        for (String spell : List.of("irons_spellbooks:firebolt", "irons_spellbooks:icicle")) {
            // Firebolt runs first, so its LP comes out of the full 5000. Icicle is refused because
            // its school is not Fire. sentPackets is never cleared, so it grows across both passes
            // of the loop.
            boolean cast = SpellRegistry.getSpell(spell).attemptInitiateCast(5, player, CastSource.SPELLBOOK);
            System.out.println(spell + " 5 cast without mana: " + cast + ", LP left " + NetworkHelper.getSoulNetwork(player).getCurrentEssence() + ", sent " + player.f_8906_.sentPackets);
        }
        SpellData firebolt = new SpellData(SpellRegistry.getSpell("irons_spellbooks:firebolt"), 5);
        // The tooltip is built for a separate client player who wears the ring and has 0 LP, so it
        // shows the wearer's view of firebolt 5.
        System.out.println("firebolt 5 tooltip: " + TooltipsUtils.formatActiveSpellTooltip(null, firebolt, CastSource.SPELLBOOK, ringWearer(new LocalPlayer(), 0)));
    }

    /** The player with this LP (orb tier 1), wearing the Cursed Ring, the Fire Covenant and these items. */
    public static <P extends Player> P ringWearer(P player, int lp, Item... items) {
        // Items are added straight onto the equipped-curios list with no equip call. orElseThrow
        // fails if the player has no curios inventory.
        List<ItemStack> curios = CuriosApi.getCuriosInventory(player).orElseThrow().getEquippedCurios();
        for (Item item : List.of(EnigmaticItems.CURSED_RING, ModItems.FIRE_COVENANT.get()))
            curios.add(new ItemStack(item));
        for (Item item : items)
            curios.add(new ItemStack(item));
        // In the tick test, a wearer set up here with orb tier 1 reports a maximum of 5000 LP.
        NetworkHelper.getSoulNetwork(player).setCurrentEssence(lp);
        NetworkHelper.getSoulNetwork(player).setOrbTier(1);
        return player;
    }
}
