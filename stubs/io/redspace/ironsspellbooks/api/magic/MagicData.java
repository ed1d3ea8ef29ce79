package io.redspace.ironsspellbooks.api.magic;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

/** Stand-in for Iron's Spells' MagicData. */
public class MagicData {
	private static final Map<LivingEntity, MagicData> DATA = new WeakHashMap<>();
	/**
	 * Holds only mana, unlike Iron's much larger MagicData.
	 */
	private float mana;

	public static MagicData getPlayerMagicData(LivingEntity entity) { return DATA.computeIfAbsent(entity, e -> new MagicData()); }
	public float getMana() { return mana; }
	public void setMana(float mana) { this.mana = mana; }
}
