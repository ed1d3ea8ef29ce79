package net.minecraftforge.client.gui.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** Stand-in for Forge's ForgeGui: render draws each overlay in order unless its Pre event is canceled, and returns the ids drawn. */
public class ForgeGui {
	public static final List<NamedGuiOverlay> OVERLAYS = new ArrayList<>(List.of(new NamedGuiOverlay(new ResourceLocation("minecraft", "hotbar"))));

	public List<ResourceLocation> render() {
		List<ResourceLocation> drawn = new ArrayList<>();
		for (NamedGuiOverlay overlay : OVERLAYS) {
			if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(overlay)))
				drawn.add(overlay.id());
		}
		return drawn;
	}
}
