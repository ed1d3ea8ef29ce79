package io.redspace.ironsspellbooks.api.spells;

/** Stand-in for Iron's Spells' SpellData. */
public class SpellData {
	private final AbstractSpell spell;
	private final int spellLevel;

	public SpellData(AbstractSpell spell, int spellLevel) { this.spell = spell; this.spellLevel = spellLevel; }
	public AbstractSpell getSpell() { return spell; }
	public int getLevel() { return spellLevel; }
}
