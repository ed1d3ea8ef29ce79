package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's action-bar packet. */
public record ClientboundSetActionBarTextPacket(Component text) {
}
