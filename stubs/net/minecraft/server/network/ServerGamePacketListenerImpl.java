package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's server connection of a player. */
public class ServerGamePacketListenerImpl {
	public final List<Object> sentPackets = new ArrayList<>();

	public void m_9829_(Object packet) { sentPackets.add(packet); }
}
