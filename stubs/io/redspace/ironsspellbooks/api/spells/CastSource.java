package io.redspace.ironsspellbooks.api.spells;

/** Stand-in for Iron's Spells' CastSource. */
public enum CastSource {
	SPELLBOOK, SCROLL, SWORD
}
