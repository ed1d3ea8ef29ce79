package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;

/** Stand-in for Forge's ForgeConfigSpec. */
public class ForgeConfigSpec {
	private final ConfigSpec spec = new ConfigSpec();
	private final Map<List<String>, String> comments = new HashMap<>();
	private CommentedConfig config;

	/** Corrects missing or invalid values and sets the comments; returns how many it corrected. */
	public int correct(CommentedConfig config) {
		int corrected = spec.correct(config);
		comments.forEach(config::setComment);
		return corrected;
	}

	public void acceptConfig(CommentedConfig config) { this.config = config; }

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private final List<String> currentPath = new ArrayList<>();
		private String comment;

		public Builder push(String path) { currentPath.add(path); return this; }

		public Builder pop() { currentPath.remove(currentPath.size() - 1); return this; }

		public Builder comment(String... comment) { this.comment = String.join("\n", comment); return this; }

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			IntValue value = path(new IntValue(), path);
			spec.spec.defineInRange(value.path, defaultValue, min, max);
			return value;
		}

		public BooleanValue define(String path, boolean defaultValue) {
			BooleanValue value = path(new BooleanValue(), path);
			spec.spec.define(value.path, defaultValue);
			return value;
		}

		private <V extends ConfigValue<?>> V path(V value, String name) {
			value.spec = spec;
			value.path.addAll(currentPath);
			value.path.add(name);
			spec.comments.put(value.path, comment);
			comment = null;
			return value;
		}

		public ForgeConfigSpec build() { return spec; }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		ForgeConfigSpec spec;
		final List<String> path = new ArrayList<>();

		@Override
		public T get() {
			// Looks the value up again on every call, while Forge's ConfigValue caches it after
			// the first read until its cache is cleared.
			if (spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return spec.config.get(path);
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
	}
}
