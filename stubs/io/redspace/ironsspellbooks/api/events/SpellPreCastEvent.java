package io.redspace.ironsspellbooks.api.events;

import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Iron's Spells' SpellPreCastEvent. */
public class SpellPreCastEvent extends Event {
	private final Player player;
	private final String spellId;
	private final int spellLevel;
	private final CastSource castSource;

	public SpellPreCastEvent(Player player, String spellId, int spellLevel, CastSource castSource) {
		this.player = player;
		this.spellId = spellId;
		this.spellLevel = spellLevel;
		this.castSource = castSource;
	}

	public Player getEntity() { return player; }
	public String getSpellId() { return spellId; }
	public int getSpellLevel() { return spellLevel; }
	public CastSource getCastSource() { return castSource; }
}
