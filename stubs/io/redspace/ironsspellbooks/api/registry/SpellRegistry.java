package io.redspace.ironsspellbooks.api.registry;

import java.util.HashMap;
import java.util.Map;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

/** Stand-in for Iron's Spells' SpellRegistry. */
public class SpellRegistry {
	private static final Map<String, AbstractSpell> SPELLS = new HashMap<>();

	public static void registerSpell(AbstractSpell spell) { SPELLS.put(spell.getSpellId(), spell); }
	public static AbstractSpell getSpell(String spellId) { return SPELLS.get(spellId); }
}
