package io.redspace.ironsspellbooks.util;

import java.util.ArrayList;
import java.util.List;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.item.Scroll;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Iron's Spells' TooltipsUtils. */
public class TooltipsUtils {
	public static List<MutableComponent> formatActiveSpellTooltip(ItemStack stack, SpellData spellData, CastSource castSource, LocalPlayer player) {
		AbstractSpell spell = spellData.getSpell();
		return spellLines(spell, spell.getLevelFor(spellData.getLevel(), player));
	}

	/** A scroll's spell lines, then its school; empty for anything but a scroll holding a spell. */
	public static List<Component> formatScrollTooltip(ItemStack stack, LocalPlayer player) {
		List<Component> lines = new ArrayList<>();
		if (stack.m_41720_() instanceof Scroll && ISpellContainer.isSpellContainer(stack) && !ISpellContainer.get(stack).isEmpty()) {
			SpellData spellData = ISpellContainer.get(stack).getSpellAtIndex(0);
			AbstractSpell spell = spellData.getSpell();
			lines.addAll(spellLines(spell, spell.getLevelFor(spellData.getLevel(), player)));
			lines.add(spell.getSchoolType().getDisplayName());
		}
		return lines;
	}

	/**
	 * Only the mana and cooldown lines are built here, while the real tooltip carries more lines,
	 * such as the cast time.
	 */
	private static List<MutableComponent> spellLines(AbstractSpell spell, int spellLevel) {
		List<MutableComponent> lines = new ArrayList<>();
		lines.add(Component.m_237110_(spell.getCastType() == CastType.CONTINUOUS ? "ui.irons_spellbooks.mana_per_second" : "ui.irons_spellbooks.mana_cost", spell.getManaCost(spellLevel)));
		lines.add(Component.m_237110_("ui.irons_spellbooks.cooldown", spell.getSpellCooldown()));
		return lines;
	}
}
