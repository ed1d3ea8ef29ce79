package io.redspace.ironsspellbooks;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SchoolType;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Iron's Spells' own registration. */
public class IronsSpellbooks {
	public static final SchoolType FIRE = new SchoolType(Component.m_237115_("school.irons_spellbooks.fire"));
	public static final SchoolType ICE = new SchoolType(Component.m_237115_("school.irons_spellbooks.ice"));

	static {
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("irons_spellbooks", "cooldown_reduction"), new Attribute("attribute.irons_spellbooks.cooldown_reduction"));
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("irons_spellbooks", "cast_time_reduction"), new Attribute("attribute.irons_spellbooks.cast_time_reduction"));
		ForgeGui.OVERLAYS.add(new NamedGuiOverlay(new ResourceLocation("irons_spellbooks", "mana_overlay")));
		// Only firebolt and icicle exist here, in only the fire and ice schools, while Iron's
		// Spells registers many spells across more schools.
		SpellRegistry.registerSpell(new AbstractSpell("irons_spellbooks:firebolt", FIRE, CastType.INSTANT, 10, 15, 5, 0, 3));
		SpellRegistry.registerSpell(new AbstractSpell("irons_spellbooks:icicle", ICE, CastType.INSTANT, 10, 15, 3, 0, 2));
	}
}
