/*
 * Mirrors CurrentLPSyncPacket for the maximum LP. toBytes writes one int, the buffer constructor
 * reads it back, and handle passes it to ClientNetworkData.setMaxLP on the main thread.
 */
package net.beldavex.covenant_of_the_seven_curses.network;

import java.util.function.Supplier;

import net.beldavex.covenant_of_the_seven_curses.client.ClientNetworkData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: the player's maximum LP.
 */
public class MaxLPSyncPacket {
    private final int maxLP;

    public MaxLPSyncPacket(int maxLP) {
        this.maxLP = maxLP;
    }

    public MaxLPSyncPacket(FriendlyByteBuf buf) {
        this.maxLP = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(maxLP);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> ClientNetworkData.setMaxLP(maxLP));
    }
}
