/*
 * Carries one int from server to client. The int constructor builds the message, toBytes writes
 * it, the buffer constructor reads it back, and handle stores it in ClientNetworkData.
 */
package net.beldavex.covenant_of_the_seven_curses.network;

import java.util.function.Supplier;

import net.beldavex.covenant_of_the_seven_curses.client.ClientNetworkData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: the player's current LP.
 */
public class CurrentLPSyncPacket {
    private final int currentLP;

    public CurrentLPSyncPacket(int currentLP) {
        this.currentLP = currentLP;
    }

    public CurrentLPSyncPacket(FriendlyByteBuf buf) {
        this.currentLP = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(currentLP);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        // enqueueWork moves the store onto the client's main thread instead of running it on the
        // network thread.
        supplier.get().enqueueWork(() -> ClientNetworkData.setCurrentLP(currentLP));
    }
}
