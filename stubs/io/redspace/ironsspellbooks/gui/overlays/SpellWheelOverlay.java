package io.redspace.ironsspellbooks.gui.overlays;

import java.util.ArrayList;
import java.util.List;

import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.api.spells.SpellData;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/** Stand-in for Iron's Spells' spell wheel. */
public class SpellWheelOverlay {
	public final List<MutableComponent> drawnLines = new ArrayList<>();
	private int wheelSelection;
	private SpellSelectionManager swsm;

	public void open(SpellSelectionManager swsm, int wheelSelection) { this.swsm = swsm; this.wheelSelection = wheelSelection; }

	/**
	 * The lines are only collected into drawnLines here, while the real overlay draws the wheel on
	 * screen.
	 */
	public void render() {
		drawnLines.clear();
		SpellData spellData = swsm.getSpellData(wheelSelection);
		drawnLines.add(Component.m_237110_("ui.irons_spellbooks.level", spellData.getLevel()).m_130940_(ChatFormatting.GRAY));
		drawnLines.add(Component.m_237110_("ui.irons_spellbooks.mana_cost", spellData.getSpell().getManaCost(spellData.getLevel())).m_130940_(ChatFormatting.AQUA));
	}
}
