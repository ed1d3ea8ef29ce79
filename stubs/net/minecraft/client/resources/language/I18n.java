package net.minecraft.client.resources.language;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/** Stand-in for Minecraft's I18n and its language (every loaded en_us.json); a missing key reads as itself. */
public class I18n {
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	public static String m_118938_(String key, Object... args) {
		String format = LANGUAGE.getOrDefault(key, key);
		try {
			return String.format(format, args);
		} catch (IllegalFormatException e) {
			return format;
		}
	}
}
