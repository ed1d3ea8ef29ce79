package wayoftime.bloodmagic.core.data;

import net.minecraft.world.entity.player.Player;

/** Stand-in for Blood Magic's SoulNetwork. */
public class SoulNetwork {
	private int currentEssence;
	private int orbTier;

	public int getCurrentEssence() { return currentEssence; }
	public void setCurrentEssence(int currentEssence) { this.currentEssence = currentEssence; }
	public int getOrbTier() { return orbTier; }
	public void setOrbTier(int orbTier) { this.orbTier = orbTier; }

	/** Takes the LP when there is enough; otherwise takes none and hurts the user one health per 100 LP missing. */
	public boolean syphonAndDamage(Player user, int toSyphon) {
		if (currentEssence >= toSyphon) { currentEssence -= toSyphon; return true; }
		user.m_21153_(user.m_21223_() - (toSyphon - currentEssence) / 100.0F);
		return false;
	}
}
