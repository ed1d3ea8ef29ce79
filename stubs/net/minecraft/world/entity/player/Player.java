package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Player. */
public class Player extends LivingEntity {
	public final List<SoundEvent> heardSounds = new ArrayList<>();

	public Player(Level level) { super(level); }
	public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { heardSounds.add(sound); }
}
