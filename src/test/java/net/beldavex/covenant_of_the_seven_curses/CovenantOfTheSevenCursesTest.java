/*
 * Loads the mod once on the client side into a temporary config folder and checks it through its
 * hooks. The checks cover the covenants and their tab, the LP cost formula and its config, who
 * pays LP or mana and who is refused, death on too little LP, LP syncing on tick, Cursed Ring
 * modifiers and tooltips, spell tooltips and the spell wheel, and hiding the mana bar. config and
 * firebolt are shared by every test. setConfig rewrites the one config file in place, so an edit
 * made by one test stays in force for any test that runs after it.
 */
package net.beldavex.covenant_of_the_seven_curses;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.aizistral.enigmaticlegacy.registries.EnigmaticItems;

import example.Example;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.gui.overlays.SpellWheelOverlay;
import io.redspace.ironsspellbooks.item.Scroll;
import io.redspace.ironsspellbooks.util.TooltipsUtils;

import net.beldavex.covenant_of_the_seven_curses.client.ClientNetworkData;
import net.beldavex.covenant_of_the_seven_curses.client.ClientTooltipOverride;
import net.beldavex.covenant_of_the_seven_curses.client.CursedRingTooltipOverride;
import net.beldavex.covenant_of_the_seven_curses.item.CovenantItem;
import net.beldavex.covenant_of_the_seven_curses.item.ModItems;
import net.beldavex.covenant_of_the_seven_curses.util.ModUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;
import wayoftime.bloodmagic.common.item.BloodMagicItems;
import wayoftime.bloodmagic.util.helper.NetworkHelper;

/** Firebolt 5 costs 35 mana, or 554 LP under the Fire Covenant. */
class CovenantOfTheSevenCursesTest {
    /**
     * Filled once by load; setConfig needs this folder to find the generated config file.
     */
    static Path config;
    static AbstractSpell firebolt;

    @BeforeAll
    static void load() throws Exception {
        config = Files.createTempDirectory("config");
        ModLoader.load(Dist.CLIENT, config);
        firebolt = SpellRegistry.getSpell("irons_spellbooks:firebolt");
    }

    static void setConfig(Path config, String key, Object value) throws Exception {
        Path file = config.resolve("covenant_of_the_seven_curses-common.toml");
        // key is read as a regular expression and every matching "key = ..." line is rewritten. A
        // key missing from the file leaves the file unchanged without any error. The value is
        // written as its toString, for example true or 60.
        Files.writeString(file, Files.readString(file).replaceAll(key + " = .*", key + " = " + value));
        // Reloading makes the edited values take effect without loading the mod again.
        ModLoader.loadConfigs(config);
    }

    @Test
    void twelveCovenantsInTheCreativeTab() {
        // Alphabetical order, which is also the order the tab must list the covenants in.
        List<String> affinities = List.of("Aqua", "Blood", "Eldritch", "Ender", "Evocation", "Fire", "Geo", "Holy", "Ice", "Lightning", "Nature", "Wind");
        for (String affinity : affinities) {
            // The registry name is the affinity lowercased plus _covenant; for example, Fire gives
            // fire_covenant.
            String name = affinity.toLowerCase() + "_covenant";
            var item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("covenant_of_the_seven_curses", name));
            // Affinity and m_41459_ are joined into one string, so the affinity must equal the
            // name in the list exactly and m_41459_ must be 1.
            assertEquals(affinity + 1, ((CovenantItem) item).getAffinity() + item.m_41459_());
            assertEquals(affinity + " Covenant", Component.m_237115_("item.covenant_of_the_seven_curses." + name).getString());
        }
        var tab = Registries.f_279569_.getValue(new ResourceLocation("covenant_of_the_seven_curses", "covenant_tab"));
        assertEquals("Covenants", tab.m_40786_().getString());
        assertTrue(tab.m_40787_().m_150930_(ModItems.FIRE_COVENANT.get()));
        // The tab's m_261235_ stacks must be exactly the twelve covenants, in the order of
        // affinities, with nothing else.
        assertEquals(affinities, tab.m_261235_().stream().map(stack -> ((CovenantItem) stack.m_41720_()).getAffinity()).toList());
    }

    @Test
    void lpCostRules() {
        // levels 1 to 5 are COMMON to LEGENDARY: multiplier x 10 x 30 x (e^(level/5) - 1) / (e - 1)
        AbstractSpell spell = new AbstractSpell("test:spell", firebolt.getSchoolType(), CastType.INSTANT, 5, 10, 0, 0, 0);
        // Level 0 costs 0 because e^0 - 1 is 0. At level 5 the fraction is (e - 1) / (e - 1) = 1,
        // so 7500 is multiplier x 300.
        int[] expected = { 0, 77, 257, 1004, 2567, 7500 };
        for (int level = 0; level <= 5; level++)
            assertEquals(expected[level], ModUtils.getLPCost(spell, level, "None"));
        // Fire matches the spell's school and cuts the level-5 cost to a fifth (7500 / 5 = 1500).
        // Ice does not match, so the cost stays at the full 7500.
        assertEquals(1500, ModUtils.getLPCost(spell, 5, "Fire"));
        assertEquals(7500, ModUtils.getLPCost(spell, 5, "Ice"));
        // The continuous variant differs in cast type and in a seventh argument of 100, and costs
        // 50 times as much: 375000 = 50 x 7500.
        assertEquals(375000, ModUtils.getLPCost(new AbstractSpell("test:beam", firebolt.getSchoolType(), CastType.CONTINUOUS, 5, 10, 0, 100, 0), 5, "None"));
    }

    @Test
    void editedConfigTakesEffectAndOutOfRangeFallsBack() throws Exception {
        // The level-10 cost under the starting scale, used as the baseline for both edits.
        int cost = ModUtils.getLPCost(firebolt, 10, "None");
        setConfig(config, "levelScale", 60);
        // 60 is twice the 30 in lpCostRules' formula and doubles the cost, so the cost grows
        // linearly with levelScale.
        assertEquals(2 * cost, ModUtils.getLPCost(firebolt, 10, "None"));
        setConfig(config, "levelScale", 500);
        // 500 falls outside the accepted range, so the starting cost comes back. The file keeps
        // 500, which any later test also reads as the default.
        assertEquals(cost, ModUtils.getLPCost(firebolt, 10, "None"));
    }

    @Test
    void ringWearersPayLpNotManaWithinTheirCovenant() {
        // 5000 LP covers the 554 that a level-5 firebolt costs under the Fire Covenant. The 100
        // mana is there to show whether mana is touched.
        ServerPlayer player = Example.ringWearer(new ServerPlayer(), 5000);
        MagicData.getPlayerMagicData(player).setMana(100);
        assertFalse(SpellRegistry.getSpell("irons_spellbooks:icicle").attemptInitiateCast(5, player, CastSource.SPELLBOOK));
        // This runs before any firebolt cast, so the refusal's action-bar message is the only
        // packet sent so far.
        assertEquals("[ClientboundSetActionBarTextPacket[text=Your covenant forbids spells of this school]]", player.f_8906_.sentPackets.toString());
        assertTrue(firebolt.attemptInitiateCast(5, player, CastSource.SPELLBOOK));
        // The spellbook cast leaves mana at 100, so it was not paid with mana.
        assertEquals(100, MagicData.getPlayerMagicData(player).getMana());
        assertTrue(firebolt.attemptInitiateCast(5, player, CastSource.SCROLL));
        assertEquals(5000 - 554, NetworkHelper.getSoulNetwork(player).getCurrentEssence());
        // Across both casts exactly 554 LP and 35 mana are gone, and the mana went only in the
        // scroll cast, so scroll casts still pay mana.
        assertEquals(100 - 35, MagicData.getPlayerMagicData(player).getMana());
        ServerPlayer ringless = new ServerPlayer();
        MagicData.getPlayerMagicData(ringless).setMana(100);
        // Without the ring, the same cast pays its 35 mana as usual.
        assertTrue(firebolt.attemptInitiateCast(5, ringless, CastSource.SPELLBOOK));
        assertEquals(100 - 35, MagicData.getPlayerMagicData(ringless).getMana());
    }

    @Test
    void tooLittleLpKillsUnlessTheForbiddenFruitWasEaten() {
        // 553 LP is one short of the 554 the cast needs.
        ServerPlayer player = Example.ringWearer(new ServerPlayer(), 553);
        // f_20945_ gets an entry so the test can check that the failed cast clears it.
        player.f_20945_.add("regeneration");
        assertFalse(firebolt.attemptInitiateCast(5, player, CastSource.SPELLBOOK));
        // Falling short drains the LP to 0, leaves m_21224_ true and empties f_20945_.
        assertTrue(NetworkHelper.getSoulNetwork(player).getCurrentEssence() == 0 && player.m_21224_() && player.f_20945_.isEmpty());
        ServerPlayer eaten = Example.ringWearer(new ServerPlayer(), 553);
        EnigmaticItems.FORBIDDEN_FRUIT.defineConsumedFruit(eaten, true);
        // With the fruit eaten, the same shortfall only refuses the cast: the LP stays at 553 and
        // m_21224_ stays false.
        assertFalse(firebolt.attemptInitiateCast(5, eaten, CastSource.SPELLBOOK));
        assertTrue(NetworkHelper.getSoulNetwork(eaten).getCurrentEssence() == 553 && !eaten.m_21224_());
        // Exactly one sound, f_12563_, is played, and a message naming the fruit is sent.
        assertEquals(List.of(SoundEvents.f_12563_), eaten.heardSounds);
        assertTrue(eaten.f_8906_.sentPackets.toString().contains("the Forbidden Fruit"));
    }

    @Test
    void serverTickSendsLpWhenItChanges() {
        ServerPlayer player = Example.ringWearer(new ServerPlayer(), 1234);
        // An end-phase tick sends both current and maximum LP. The tier-1 orb set by ringWearer
        // gives the maximum of 5000.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertEquals("1234/5000", ClientNetworkData.getCurrentLP() + "/" + ClientNetworkData.getMaxLP());
        // Changes only the client copy; the server's LP is still 1234.
        ClientNetworkData.setCurrentLP(-5);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // The second tick sends nothing, so the client keeps -5. Sending depends on whether the
        // server's value changed, not on what the client holds.
        assertEquals(-5, ClientNetworkData.getCurrentLP());
    }

    @Test
    void cursedRingCurioModifiersAndTooltips() {
        // The modifiers come from a plain Cursed Ring stack that nobody is wearing.
        var modifiers = CuriosApi.getAttributeModifiers(new ItemStack(EnigmaticItems.CURSED_RING));
        var castTime = modifiers.get(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "cast_time_reduction")));
        assertEquals(5.0, modifiers.get(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "cooldown_reduction"))).m_22218_());
        // m_22218_ and m_22217_ are joined into one string, so both must match: 1.3 and ADDITION.
        assertEquals(1.3 + "ADDITION", castTime.m_22218_() + "" + castTime.m_22217_());
        // The Seer Sigil gets no modifiers, so the modifiers belong to the ring alone.
        assertTrue(CuriosApi.getAttributeModifiers(new ItemStack(BloodMagicItems.SEER_SIGIL)).isEmpty());
        // The second line checks that lines the mod does not target are left unchanged.
        List<Component> lines = new ArrayList<>(List.of(Component.m_237115_("tooltip.enigmaticlegacy.cursedRing9"), Component.m_237113_("other")));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(EnigmaticItems.CURSED_RING), null, lines));
        // Only the cursedRing9 line is rewritten, and it keeps its position.
        assertEquals("[§5- Every death tears your soul apart. You shall never know rest., other]", lines.toString());
        // A new bus with only the two tooltip subscribers, so the cursedRing18 result comes from
        // them alone.
        var bus = new IEventBus();
        bus.register(CursedRingTooltipOverride.class);
        bus.register(ClientTooltipOverride.class);
        lines = new ArrayList<>(List.of(Component.m_237115_("tooltip.enigmaticlegacy.cursedRing18")));
        bus.post(new ItemTooltipEvent(new ItemStack(EnigmaticItems.CURSED_RING), null, lines));
        assertTrue(lines.toString().contains("reduce all spell cooldowns"));
        lines = new ArrayList<>(List.of(Component.m_237115_("tooltip.enigmaticlegacy.forbiddenFruit1")));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(EnigmaticItems.FORBIDDEN_FRUIT), null, lines));
        assertEquals("[§4Embrace the forbidden, overstep arcane limits, and cheat death!]", lines.toString());
        lines = new ArrayList<>(List.of(Component.m_237115_("tooltip.enigmaticlegacy.forbiddenFruit1")));
        // The same line key on the Seer Sigil stays untouched, so the rewrite depends on the item
        // and not only on the key.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(BloodMagicItems.SEER_SIGIL), null, lines));
        assertEquals("[tooltip.enigmaticlegacy.forbiddenFruit1]", lines.toString());
    }

    @Test
    void mixinsLetRingWearersCastAndShowThemTheLpCost() {
        LocalPlayer wearer = Example.ringWearer(new LocalPlayer(), 0, BloodMagicItems.SEER_SIGIL);
        // The wearer may cast despite 0 LP and mana that was never set, while a plain player with
        // the same empty MagicData is refused.
        assertTrue(firebolt.canBeCastedBy(5, CastSource.SPELLBOOK, MagicData.getPlayerMagicData(wearer), wearer));
        assertFalse(firebolt.canBeCastedBy(5, CastSource.SPELLBOOK, MagicData.getPlayerMagicData(wearer), new LocalPlayer()));
        // getCovenant gives the worn covenant's affinity, or None when no covenant is worn.
        assertTrue(ModUtils.hasSeerSigil(wearer) && ModUtils.getCovenant(wearer).equals("Fire") && ModUtils.getCovenant(new LocalPlayer()).equals("None"));
        SpellData firebolt5 = new SpellData(firebolt, 5);
        // The mana cost line is replaced by the LP cost, 554 for firebolt 5.
        assertEquals("[Cooldown: 3s, LP Cost: 554]", TooltipsUtils.formatActiveSpellTooltip(null, firebolt5, CastSource.SPELLBOOK, wearer).toString());
        ItemStack scroll = new ItemStack(new Scroll());
        ISpellContainer.set(scroll, firebolt5);
        // Scroll tooltips show the LP cost to a wearer and the usual mana cost to anyone else.
        assertEquals("[Cooldown: 3s, LP Cost: 554, Fire]", TooltipsUtils.formatScrollTooltip(scroll, wearer).toString());
        assertEquals("[Mana Cost: 35, Cooldown: 3s, Fire]", TooltipsUtils.formatScrollTooltip(scroll, new LocalPlayer()).toString());
        SpellWheelOverlay wheel = new SpellWheelOverlay();
        wheel.open(new SpellSelectionManager(List.of(firebolt5)), 0);
        // The wheel reads its player from Minecraft's f_91074_, so it is set before each render.
        // This global stays set after the test ends.
        Minecraft.m_91087_().f_91074_ = wearer;
        wheel.render();
        // For the wearer, the second drawn line is the LP cost in DARK_RED; for anyone else it is
        // the mana cost in AQUA.
        assertEquals("[Level 5, LP Cost: 554]DARK_RED", wheel.drawnLines + "" + wheel.drawnLines.get(1).getStyle());
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
        wheel.render();
        assertEquals("[Level 5, Mana Cost: 35]AQUA", wheel.drawnLines + "" + wheel.drawnLines.get(1).getStyle());
    }

    @Test
    void disableManaBarHidesOnlyTheManaBar() throws Exception {
        // render lists the overlays it drew, in order.
        assertEquals("[minecraft:hotbar, irons_spellbooks:mana_overlay]", new ForgeGui().render().toString());
        // Left set to true for any test that runs afterwards.
        setConfig(config, "disableManaBar", true);
        assertEquals("[minecraft:hotbar]", new ForgeGui().render().toString());
    }
}
