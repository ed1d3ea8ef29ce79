package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.events.SpellOnCastEvent;
import io.redspace.ironsspellbooks.api.events.SpellPreCastEvent;
import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;

/** Stand-in for Iron's Spells' AbstractSpell; rarity rises from COMMON at level 1 to LEGENDARY at max level. */
public class AbstractSpell {
	private final String spellId;
	private final SchoolType schoolType;
	private final CastType castType;
	private final int maxLevel;
	private final int baseManaCost;
	private final int manaCostPerLevel;
	private final int castTime;
	private final int cooldownSeconds;

	public AbstractSpell(String spellId, SchoolType schoolType, CastType castType, int maxLevel, int baseManaCost, int manaCostPerLevel, int castTime, int cooldownSeconds) {
		this.spellId = spellId;
		this.schoolType = schoolType;
		this.castType = castType;
		this.maxLevel = maxLevel;
		this.baseManaCost = baseManaCost;
		this.manaCostPerLevel = manaCostPerLevel;
		this.castTime = castTime;
		this.cooldownSeconds = cooldownSeconds;
	}

	public String getSpellId() { return spellId; }
	public SchoolType getSchoolType() { return schoolType; }
	public CastType getCastType() { return castType; }
	public int getMaxLevel() { return maxLevel; }
	public SpellRarity getRarity(int spellLevel) { return SpellRarity.values()[Math.max(0, Math.min(4, (spellLevel - 1) * 5 / maxLevel))]; }
	public int getManaCost(int spellLevel) { return baseManaCost + manaCostPerLevel * (spellLevel - 1); }
	public int getCastTime(int spellLevel) { return castTime; }
	public int getSpellCooldown() { return cooldownSeconds; }

	/** No gear raises the level here. */
	public int getLevelFor(int level, LivingEntity caster) { return level; }

	public boolean canBeCastedBy(int spellLevel, CastSource castSource, MagicData playerMagicData, Player player) {
		// Only mana is checked here, unlike Iron's Spells, which also refuses a cast while the
		// spell is on cooldown.
		boolean hasEnoughMana = playerMagicData.getMana() >= getManaCost(spellLevel);
		return hasEnoughMana;
	}

	/** The cast path: the event's final mana cost is paid. */
	public boolean attemptInitiateCast(int spellLevel, Player player, CastSource castSource) {
		MagicData magicData = MagicData.getPlayerMagicData(player);
		if (MinecraftForge.EVENT_BUS.post(new SpellPreCastEvent(player, spellId, spellLevel, castSource)) || !canBeCastedBy(spellLevel, castSource, magicData, player))
			return false;
		SpellOnCastEvent event = new SpellOnCastEvent(player, spellId, spellLevel, getManaCost(spellLevel), castSource);
		MinecraftForge.EVENT_BUS.post(event);
		magicData.setMana(magicData.getMana() - event.getManaCost());
		return true;
	}
}
