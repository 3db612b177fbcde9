// The stand-in host's example, not part of the mod: it does the host's part of a client launch
// (Minecraft 26.1 with Fabric Loader), then plays a player's keys, clicks and typing.
package example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

public class HostExample {
    public static void main(String[] args) throws IOException {
        Minecraft client = new Minecraft(Path.of("run"));
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
                .forEach(entrypoint -> entrypoint.onInitializeDataGenerator(new FabricDataGenerator()));
        client.player = new LocalPlayer(new ClientLevel(Identifier.fromNamespaceAndPath("minecraft", "dark_forest"), 50000), 120.5, 64, -35.25);
        print("HUD", client.frame());

        client.keyPress(GLFW.GLFW_KEY_H);
        client.tick();
        print("After H", client.frame());

        client.keyPress(GLFW.GLFW_KEY_H);
        client.keyPress(GLFW.GLFW_KEY_G);
        client.tick();
        client.click(10, 340); // the FPS line's Red preset
        client.click(630, 10); // Fps Shadow
        client.click(135, 10); // the FPS line's Y position
        client.keyPress(GLFW.GLFW_KEY_BACKSPACE);
        client.keyPress(GLFW.GLFW_KEY_BACKSPACE);
        client.type("12");
        print("Edit screen, with the HUD under it", client.frame());
        client.click(940, 10); // X

        System.out.println("Saved file: " + Files.readString(FabricLoader.getInstance().getConfigDir().resolve("info_hud_relaunch_colors.txt")));
    }

    private static void print(String title, GuiGraphicsExtractor frame) {
        System.out.println(title + ":");
        for (GuiGraphicsExtractor.Text text : frame.texts) {
            System.out.printf("  %s  at %d,%d  colour %08X%s%n", text.text(), text.x(), text.y(), text.color(), text.shadow() ? "  shadow" : "");
        }
    }
}
