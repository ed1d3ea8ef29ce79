package wayoftime.bloodmagic.util.helper;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

import wayoftime.bloodmagic.core.data.SoulNetwork;

/** Stand-in for Blood Magic's NetworkHelper. */
public class NetworkHelper {
	private static final Map<Player, SoulNetwork> NETWORKS = new WeakHashMap<>();
	/** Capacity of the best orb of each tier, from none (0) to Transcendent (6). */
	private static final int[] ORB_CAPACITY = { 0, 5000, 25000, 150000, 1000000, 10000000, 30000000 };

	public static SoulNetwork getSoulNetwork(Player player) { return NETWORKS.computeIfAbsent(player, p -> new SoulNetwork()); }
	public static int getMaximumForTier(int tier) { return ORB_CAPACITY[tier]; }
	public static int getCurrentMaxOrb(SoulNetwork soulNetwork) { return soulNetwork.getOrbTier(); }
}
