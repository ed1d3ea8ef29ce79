package net.minecraft.sounds;

/** Stand-in for Minecraft's SoundEvents. */
public class SoundEvents {
	public static final SoundEvent f_12563_ = new SoundEvent();
}
