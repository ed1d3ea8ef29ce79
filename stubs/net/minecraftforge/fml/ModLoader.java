package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;

import net.minecraft.client.resources.language.I18n;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

/**
 * Stand-in for FML: finds each mod folder by its META-INF/mods.toml, reads its classes with ASM,
 * constructs the @Mod class, registers this side's subscribers, fires registration, loads the
 * configs and every assets/<ns>/lang/en_us.json.
 */
public class ModLoader {
	/** The other mods' stand-ins: loading these classes registers their content. */
	private static final List<String> HOST_MODS = List.of("com.aizistral.enigmaticlegacy.registries.EnigmaticItems",
			"wayoftime.bloodmagic.common.item.BloodMagicItems", "io.redspace.ironsspellbooks.IronsSpellbooks");
	static final List<ModConfig> CONFIGS = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public static void load(Dist dist, Path configDir) throws Exception {
		for (String host : HOST_MODS)
			Class.forName(host);
		for (URL modsToml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
			List<ClassNode> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(Path.of(modsToml.toURI()).getParent().getParent())) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					ClassNode node = new ClassNode();
					new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
					classes.add(node);
				}
			}
			for (Config mod : new TomlParser().parse(modsToml.openStream()).<List<Config>>get("mods")) {
				IEventBus modBus = new IEventBus();
				FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
				ModLoadingContext.activeModId = mod.get("modId");
				for (ClassNode node : classes) {
					Map<String, Object> annotation = annotation(node, Mod.class);
					if (annotation != null && annotation.get("value").equals(ModLoadingContext.activeModId))
						Class.forName(Type.getObjectType(node.name).getClassName()).getConstructor().newInstance();
				}
				for (ClassNode node : classes) {
					Map<String, Object> subscriber = annotation(node, Mod.EventBusSubscriber.class);
					if (subscriber == null || subscriber.containsKey("value") && ((List<String[]>) subscriber.get("value")).stream().noneMatch(side -> side[1].equals(dist.name())))
						continue;
					String[] bus = (String[]) subscriber.getOrDefault("bus", new String[] { "", "FORGE" });
					(bus[1].equals("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(Type.getObjectType(node.name).getClassName()));
				}
				// One RegisterEvent is posted per mod here, while Forge posts one for each
				// registry.
				modBus.post(new RegisterEvent());
			}
		}
		loadConfigs(configDir);
		for (URL assets : Collections.list(ClassLoader.getSystemResources("assets"))) {
			try (Stream<Path> namespaces = Files.list(Path.of(assets.toURI()))) {
				for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList())
					I18n.LANGUAGE.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
			}
		}
	}

	/** Loads (or reloads) each config from <modid>-<type>.toml, saving corrected or absent files. */
	public static void loadConfigs(Path configDir) {
		for (ModConfig config : CONFIGS) {
			// Server configs are read from configDir too, while FML keeps those in each world's
			// serverconfig folder.
			CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(config.modId() + "-" + config.type().name().toLowerCase() + ".toml")).sync().preserveInsertionOrder().build();
			file.load();
			if (config.spec().correct(file) > 0)
				file.save();
			config.spec().acceptConfig(file);
		}
	}

	/** The annotation's values by name; null when the class has none. */
	private static Map<String, Object> annotation(ClassNode node, Class<?> type) {
		for (AnnotationNode found : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
			if (!found.desc.equals(Type.getDescriptor(type)))
				continue;
			Map<String, Object> values = new HashMap<>();
			for (int i = 0; found.values != null && i < found.values.size(); i += 2)
				values.put((String) found.values.get(i), found.values.get(i + 1));
			return values;
		}
		return null;
	}
}
