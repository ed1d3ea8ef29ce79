package wayoftime.bloodmagic.common.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Blood Magic's item registration. */
public class BloodMagicItems {
	public static final Item SEER_SIGIL = ForgeRegistries.ITEMS.register(new ResourceLocation("bloodmagic", "seersigil"), new Item(new Item.Properties().m_41487_(1)));
}
