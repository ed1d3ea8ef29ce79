package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's LivingEntity. */
public class LivingEntity {
	private final Level level;
	private float health = 20.0F;
	public final Set<String> f_20945_ = new HashSet<>();

	public LivingEntity(Level level) { this.level = level; }
	public Level m_9236_() { return level; }
	public float m_21223_() { return health; }
	/**
	 * Health is clamped at zero only, while Minecraft also caps it at max health.
	 */
	public void m_21153_(float health) { this.health = Math.max(0.0F, health); }
	public boolean m_21224_() { return health <= 0.0F; }
	public void m_6074_() { m_21153_(0.0F); }
	public void m_21219_() { f_20945_.clear(); }
}
