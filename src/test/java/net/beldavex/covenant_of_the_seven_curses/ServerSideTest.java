/*
 * Loads the mod as a dedicated server into its own config folder and turns disableManaBar on. Both
 * overlays are still drawn, because ManaBarOverride subscribes only on the client.
 */
package net.beldavex.covenant_of_the_seven_curses;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ServerSideTest {
    @Test
    void clientOnlySubscribersStayOffTheServer() throws Exception {
        Path config = Files.createTempDirectory("config");
        ModLoader.load(Dist.DEDICATED_SERVER, config);
        CovenantOfTheSevenCursesTest.setConfig(config, "disableManaBar", true);
        assertEquals(2, new ForgeGui().render().size());
    }
}
