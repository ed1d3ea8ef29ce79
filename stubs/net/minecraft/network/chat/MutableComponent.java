package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;

/** Stand-in for Minecraft's MutableComponent. */
public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private ChatFormatting style;

	MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
	/**
	 * Only the last formatting is kept here, while Minecraft merges each one into the existing
	 * style.
	 */
	public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }
	public ChatFormatting getStyle() { return style; }

	@Override
	public String getString() {
		if (args == null)
			return text;
		return I18n.m_118938_(text, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
	}

	@Override
	public String toString() { return getString(); }
}
