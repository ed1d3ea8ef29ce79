package io.redspace.ironsspellbooks.api.spells;

/** Stand-in for Iron's Spells' CastType. */
public enum CastType {
	INSTANT, LONG, CONTINUOUS
}
