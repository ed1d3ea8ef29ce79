/*
 * Owns the single SimpleChannel that carries both LP packets. register creates the channel and
 * gives each packet its id, and sendToPlayer sends a message to exactly one player.
 */
package net.beldavex.covenant_of_the_seven_curses.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel. register must run during mod construction, before anything is sent.
 */
public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Client and server each accept only the exact version string "1", so a peer that reports
        // any other version is refused the channel.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("covenant_of_the_seven_curses", "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

        // Ids 0 and 1 name the two packets on the wire, so both sides must agree on them. Both
        // packets are limited to PLAY_TO_CLIENT.
        INSTANCE.registerMessage(0, CurrentLPSyncPacket.class, CurrentLPSyncPacket::toBytes, CurrentLPSyncPacket::new,
                CurrentLPSyncPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(1, MaxLPSyncPacket.class, MaxLPSyncPacket::toBytes, MaxLPSyncPacket::new,
                MaxLPSyncPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    /**
     * INSTANCE stays null until register runs, so calling this any earlier throws
     * NullPointerException.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
