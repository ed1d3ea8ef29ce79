package io.redspace.ironsspellbooks.api.spells;

import net.minecraft.network.chat.Component;

/** Stand-in for Iron's Spells' SchoolType. */
public class SchoolType {
	private final Component displayName;

	public SchoolType(Component displayName) { this.displayName = displayName; }
	public Component getDisplayName() { return displayName; }
}
