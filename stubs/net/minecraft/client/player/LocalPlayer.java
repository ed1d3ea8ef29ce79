package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's LocalPlayer. */
public class LocalPlayer extends Player {
	public LocalPlayer() { super(new Level(true)); }
}
