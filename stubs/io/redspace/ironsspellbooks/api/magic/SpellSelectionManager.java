package io.redspace.ironsspellbooks.api.magic;

import java.util.List;

import io.redspace.ironsspellbooks.api.spells.SpellData;

/** Stand-in for Iron's Spells' SpellSelectionManager. */
public class SpellSelectionManager {
	private final List<SpellData> spells;

	public SpellSelectionManager(List<SpellData> spells) { this.spells = spells; }

	/** The spell in the slot, or null for an empty slot. */
	public SpellData getSpellData(int index) { return index < spells.size() ? spells.get(index) : null; }
}
