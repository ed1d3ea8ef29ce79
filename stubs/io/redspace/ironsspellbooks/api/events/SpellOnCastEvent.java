package io.redspace.ironsspellbooks.api.events;

import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Iron's Spells' SpellOnCastEvent. */
public class SpellOnCastEvent extends Event {
	private final Player player;
	private final CastSource castSource;
	private int manaCost;

	/**
	 * spellId and spellLevel are ignored here; Iron's Spells' event exposes both.
	 */
	public SpellOnCastEvent(Player player, String spellId, int spellLevel, int manaCost, CastSource castSource) {
		this.player = player;
		this.manaCost = manaCost;
		this.castSource = castSource;
	}

	public Player getEntity() { return player; }
	public CastSource getCastSource() { return castSource; }
	public int getManaCost() { return manaCost; }
	public void setManaCost(int manaCost) { this.manaCost = manaCost; }
}
