/*
 * Builds an in-game settings screen for four HUD lines (FPS, coordinates, biome, day), each with a
 * hex color box, a Y-position box, a drop-shadow toggle and a column of color preset buttons, plus
 * reset buttons and a universal preset column. init seeds the boxes from InfoHudRelaunchHud's
 * static fields. Each extractRenderState call parses the boxes, writes the results back into those
 * fields, and passes them with the shadow flags to InfoHudRelaunchSaveConfig.Info_Hud_Save. The
 * screen and the HUD renderer share state only through these public statics, so a value typed here
 * shows on the HUD with the next frame.
 */
package net.calritra.info_hud_relaunch.rendering;

import java.io.IOException;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.calritra.info_hud_relaunch.InfoHudRelaunchSaveConfig;

public class InfoHudRelaunchEditScreen extends Screen {

    /**
     * Color boxes hold up to eight hex digits; ParseColor turns their text into an ARGB int each
     * frame.
     */
    private EditBox FPSColorEditBox;
    private EditBox PosColorEditBox;
    private EditBox BiomeColorEditBox;
    private EditBox DayColorEditBox;

    /**
     * Y boxes hold up to two characters, parsed by ParseY into the HUD's vertical pixel offsets.
     */
    private EditBox FPSYEditBox;
    private EditBox CoordinatesYEditBox;
    private EditBox BiomeYEditBox;
    private EditBox DayYEditBox;

    /**
     * These flags are static so InfoHudRelaunchHud.render reads them directly; they keep their
     * values across reopenings of this screen.
     */
    public  static boolean FpsDropShadowEnabled = false;
    public  static boolean PosDropShadowEnabled = false;
    public  static boolean BiomeDropShadowEnabled = false;
    public  static boolean DayDropShadowEnabled = false;
    /**
     * Opaque white, used for the Y labels and the universal preset heading, which belong to no
     * single HUD line.
     */
    public static int UniversalColor = 0xFFFFFFFF;

    public InfoHudRelaunchEditScreen(Component title) {
        super(title);
    }

    @Override
    protected void init() {

        // Widgets are rebuilt on every init (for example after a resize), so each box is reseeded
        // from the HUD statics, which extractRenderState keeps current; edits therefore survive a
        // rebuild.
        FPSColorEditBox = EditBoxMaker(8, width / 2, 5);
        FPSColorEditBox.setValue(LoadColor(InfoHudRelaunchHud.FPSColor));
        PosColorEditBox = EditBoxMaker(8, width / 2, 35);
        PosColorEditBox.setValue(LoadColor(InfoHudRelaunchHud.POSColor));
        BiomeColorEditBox = EditBoxMaker(8, width / 2, 65);
        BiomeColorEditBox.setValue(LoadColor(InfoHudRelaunchHud.BiomeColor));
        DayColorEditBox = EditBoxMaker(8, width / 2, 95);
        DayColorEditBox.setValue(LoadColor(InfoHudRelaunchHud.DayColor));

        FPSYEditBox = EditBoxMaker(2, 130, 5);
        FPSYEditBox.setValue(LoadY(InfoHudRelaunchHud.FPSY));
        CoordinatesYEditBox = EditBoxMaker(2, 130, 35);
        CoordinatesYEditBox.setValue(LoadY(InfoHudRelaunchHud.CoordinatesY));
        BiomeYEditBox = EditBoxMaker(2, 130, 65);
        BiomeYEditBox.setValue(LoadY(InfoHudRelaunchHud.BiomeY));
        DayYEditBox = EditBoxMaker(2, 130, 95);
        DayYEditBox.setValue(LoadY(InfoHudRelaunchHud.DayY));

        Button FPSVisibility = ButtonMaker(width / 2 + 170, 65, 100, 20, "FPSVisibility", (btn) -> {});
        Button PosVisibility = ButtonMaker(width / 2 + 170, 65, 100, 20, "PosVisibility", (btn) -> {});
        Button BiomeVisibility = ButtonMaker(width / 2 + 170, 65, 100, 20, "BiomeVisibility", (btn) -> {});
        Button DayVisibility = ButtonMaker(width / 2 + 170, 65, 100, 20, "DayVisibility", (btn) -> {});
        Button CloseBtn = ButtonMaker(width - 24, 5, 20, 20, "X", (btn) -> onClose());
        // Writes six-digit values, which ParseColor makes fully opaque on the next frame; the
        // boxes, not the HUD fields, are changed here.
        Button ResetColors = ButtonMaker(width / 2 + 280, 5, 100, 20, "Reset Colors", (btn) -> {
            FPSColorEditBox.setValue("FFFFFF");
            PosColorEditBox.setValue("FFFFFF");
            BiomeColorEditBox.setValue("FFFFFF");
            DayColorEditBox.setValue("FFFFFF");
        });
        // These values equal the starting values of the matching fields in InfoHudRelaunchHud, 17
        // pixels apart.
        Button ResetYPosition = ButtonMaker(width / 2 + 280, 35, 100, 20, "Reset Y Position", (btn) -> {
            FPSYEditBox.setValue("5");
            CoordinatesYEditBox.setValue("22");
            BiomeYEditBox.setValue("39");
            DayYEditBox.setValue("56");
        });
        // Clears all four flags; the HUD and the labels on this screen use them from the next
        // frame on.
        Button ResetDropShadow = ButtonMaker(width / 2 + 280, 65, 100, 20, "Reset Drop Shadow", (btn) -> {
            FpsDropShadowEnabled = false;
            PosDropShadowEnabled = false;
            BiomeDropShadowEnabled = false;
            DayDropShadowEnabled = false;
        });
        // The label is built from the flag at init time, and the handler flips the flag and
        // rewrites the label so the two stay in step; the other three toggles follow the same
        // pattern.
        Button FpsDropShadowBtn = ButtonMaker(width / 2 + 140, 5, 120, 20, "Fps Shadow: " + (FpsDropShadowEnabled ? "ON" : "OFF"), (btn) -> {
            FpsDropShadowEnabled = !FpsDropShadowEnabled;
            btn.setMessage(Component.literal("Fps Shadow: " + (FpsDropShadowEnabled ? "ON" : "OFF")));
        });
        Button PosDropShadowBtn = ButtonMaker(width / 2 + 140, 35, 120, 20, "Position Shadow: " + (PosDropShadowEnabled ? "ON" : "OFF"), (btn) -> {
            PosDropShadowEnabled = !PosDropShadowEnabled;
            btn.setMessage(Component.literal("Position Shadow: " + (PosDropShadowEnabled ? "ON" : "OFF")));
        });
        Button BiomeDropShadowBtn = ButtonMaker(width / 2 + 140, 65, 120, 20, "Biome Shadow: " + (BiomeDropShadowEnabled ? "ON" : "OFF"), (btn) -> {
            BiomeDropShadowEnabled = !BiomeDropShadowEnabled;
            btn.setMessage(Component.literal("Biome Shadow: " + (BiomeDropShadowEnabled ? "ON" : "OFF")));
        });
        Button DayDropShadowBtn = ButtonMaker(width / 2 + 140, 95, 120, 20, "Day Shadow: " + (DayDropShadowEnabled ? "ON" : "OFF"), (btn) -> {
            DayDropShadowEnabled = !DayDropShadowEnabled;
            btn.setMessage(Component.literal("Day Shadow: " + (DayDropShadowEnabled ? "ON" : "OFF")));
        });

        // Preset columns start at x 5, 125, 245, 365 and 485, each 120 wide apart; rows rise 30
        // pixels at a time from height - 24 to height - 204, leaving the column heading at height
        // - 220 above the top row.
        Button FpsVioletBtn = ButtonMaker(5, height - 24, 100, 20, "Violet", (btn) -> {
            FPSColorEditBox.setValue("8B00FF");
        });
        Button FpsIndigoBtn = ButtonMaker(5, height - 54, 100, 20, "Indigo", (btn) -> {
            FPSColorEditBox.setValue("4B0082");
        });
        Button FpsBlueBtn = ButtonMaker(5, height - 84, 100, 20, "Blue", (btn) -> {
            FPSColorEditBox.setValue("0000FF");
        });
        Button FpsGreenBtn = ButtonMaker(5, height - 114, 100, 20, "Green", (btn) -> {
            FPSColorEditBox.setValue("008000");
        });
        Button FpsYellowBtn = ButtonMaker(5, height - 144, 100, 20, "Yellow", (btn) -> {
            FPSColorEditBox.setValue("FFFF00");
        });
        Button FpsOrangeBtn = ButtonMaker(5, height - 174, 100, 20, "Orange", (btn) -> {
            FPSColorEditBox.setValue("FF7F00");
        });
        Button FpsRedBtn = ButtonMaker(5, height - 204, 100, 20, "Red", (btn) -> {
            FPSColorEditBox.setValue("FF0000");
        });

        Button PosVioletBtn = ButtonMaker(125, height - 24, 100, 20, "Violet", (btn) -> {
            PosColorEditBox.setValue("8B00FF");
        });
        Button PosIndigoBtn = ButtonMaker(125, height - 54, 100, 20, "Indigo", (btn) -> {
            PosColorEditBox.setValue("4B0082");
        });
        Button PosBlueBtn = ButtonMaker(125, height - 84, 100, 20, "Blue", (btn) -> {
            PosColorEditBox.setValue("0000FF");
        });
        Button PosGreenBtn = ButtonMaker(125, height - 114, 100, 20, "Green", (btn) -> {
            PosColorEditBox.setValue("008000");
        });
        Button PosYellowBtn = ButtonMaker(125, height - 144, 100, 20, "Yellow", (btn) -> {
            PosColorEditBox.setValue("FFFF00");
        });
        Button PosOrangeBtn = ButtonMaker(125, height - 174, 100, 20, "Orange", (btn) -> {
            PosColorEditBox.setValue("FF7F00");
        });
        Button PosRedBtn = ButtonMaker(125, height - 204, 100, 20, "Red", (btn) -> {
            PosColorEditBox.setValue("FF0000");
        });

        Button BiomeVioletBtn = ButtonMaker(245, height - 24, 100, 20, "Violet", (btn) -> {
            BiomeColorEditBox.setValue("8B00FF");
        });
        Button BiomeIndigoBtn = ButtonMaker(245, height - 54, 100, 20, "Indigo", (btn) -> {
            BiomeColorEditBox.setValue("4B0082");
        });
        Button BiomeBlueBtn = ButtonMaker(245, height - 84, 100, 20, "Blue", (btn) -> {
            BiomeColorEditBox.setValue("0000FF");
        });
        Button BiomeGreenBtn = ButtonMaker(245, height - 114, 100, 20, "Green", (btn) -> {
            BiomeColorEditBox.setValue("008000");
        });
        Button BiomeYellowBtn = ButtonMaker(245, height - 144, 100, 20, "Yellow", (btn) -> {
            BiomeColorEditBox.setValue("FFFF00");
        });
        Button BiomeOrangeBtn = ButtonMaker(245, height - 174, 100, 20, "Orange", (btn) -> {
            BiomeColorEditBox.setValue("FF7F00");
        });
        Button BiomeRedBtn = ButtonMaker(245, height - 204, 100, 20, "Red", (btn) -> {
            BiomeColorEditBox.setValue("FF0000");
        });

        Button DayVioletBtn = ButtonMaker(365, height - 24, 100, 20, "Violet", (btn) -> {
            DayColorEditBox.setValue("8B00FF");
        });
        Button DayIndigoBtn = ButtonMaker(365, height - 54, 100, 20, "Indigo", (btn) -> {
            DayColorEditBox.setValue("4B0082");
        });
        Button DayBlueBtn = ButtonMaker(365, height - 84, 100, 20, "Blue", (btn) -> {
            DayColorEditBox.setValue("0000FF");
        });
        Button DayGreenBtn = ButtonMaker(365, height - 114, 100, 20, "Green", (btn) -> {
            DayColorEditBox.setValue("008000");
        });
        Button DayYellowBtn = ButtonMaker(365, height - 144, 100, 20, "Yellow", (btn) -> {
            DayColorEditBox.setValue("FFFF00");
        });
        Button DayOrangeBtn = ButtonMaker(365, height - 174, 100, 20, "Orange", (btn) -> {
            DayColorEditBox.setValue("FF7F00");
        });
        Button DayRedBtn = ButtonMaker(365, height - 204, 100, 20, "Red", (btn) -> {
            DayColorEditBox.setValue("FF0000");
        });

        // Each universal preset writes the same value into all four color boxes at once.
        Button UniversalVioletBtn = ButtonMaker(485, height - 24, 100, 20, "Violet", (btn) -> {
            FPSColorEditBox.setValue("8B00FF");
            PosColorEditBox.setValue("8B00FF");
            BiomeColorEditBox.setValue("8B00FF");
            DayColorEditBox.setValue("8B00FF");
        });
        Button UniversalIndigoBtn = ButtonMaker(485, height - 54, 100, 20, "Indigo", (btn) -> {
            FPSColorEditBox.setValue("4B0082");
            PosColorEditBox.setValue("4B0082");
            BiomeColorEditBox.setValue("4B0082");
            DayColorEditBox.setValue("4B0082");
        });
        Button UniversalBlueBtn = ButtonMaker(485, height - 84, 100, 20, "Blue", (btn) -> {
            FPSColorEditBox.setValue("0000FF");
            PosColorEditBox.setValue("0000FF");
            BiomeColorEditBox.setValue("0000FF");
            DayColorEditBox.setValue("0000FF");
        });
        Button UniversalGreenBtn = ButtonMaker(485, height - 114, 100, 20, "Green", (btn) -> {
            FPSColorEditBox.setValue("008000");
            PosColorEditBox.setValue("008000");
            BiomeColorEditBox.setValue("008000");
            DayColorEditBox.setValue("008000");
        });
        Button UniversalYellowBtn = ButtonMaker(485, height - 144, 100, 20, "Yellow", (btn) -> {
            FPSColorEditBox.setValue("FFFF00");
            PosColorEditBox.setValue("FFFF00");
            BiomeColorEditBox.setValue("FFFF00");
            DayColorEditBox.setValue("FFFF00");
        });
        Button UniversalOrangeBtn = ButtonMaker(485, height - 174, 100, 20, "Orange", (btn) -> {
            FPSColorEditBox.setValue("FF7F00");
            PosColorEditBox.setValue("FF7F00");
            BiomeColorEditBox.setValue("FF7F00");
            DayColorEditBox.setValue("FF7F00");
        });
        Button UniversalRedBtn = ButtonMaker(485, height - 204, 100, 20, "Red", (btn) -> {
            FPSColorEditBox.setValue("FF0000");
            PosColorEditBox.setValue("FF0000");
            BiomeColorEditBox.setValue("FF0000");
            DayColorEditBox.setValue("FF0000");
        });

        // Only widgets passed to addRenderableWidget are drawn and receive clicks or typing.
        addRenderableWidget(FPSColorEditBox);
        addRenderableWidget(PosColorEditBox);
        addRenderableWidget(BiomeColorEditBox);
        addRenderableWidget(DayColorEditBox);

        addRenderableWidget(CloseBtn);
        addRenderableWidget(ResetColors);
        addRenderableWidget(ResetYPosition);
        addRenderableWidget(ResetDropShadow);

        addRenderableWidget(FPSYEditBox);
        addRenderableWidget(CoordinatesYEditBox);
        addRenderableWidget(BiomeYEditBox);
        addRenderableWidget(DayYEditBox);

        addRenderableWidget(FpsVioletBtn);
        addRenderableWidget(FpsIndigoBtn);
        addRenderableWidget(FpsBlueBtn);
        addRenderableWidget(FpsGreenBtn);
        addRenderableWidget(FpsYellowBtn);
        addRenderableWidget(FpsOrangeBtn);
        addRenderableWidget(FpsRedBtn);

        addRenderableWidget(PosVioletBtn);
        addRenderableWidget(PosIndigoBtn);
        addRenderableWidget(PosBlueBtn);
        addRenderableWidget(PosGreenBtn);
        addRenderableWidget(PosYellowBtn);
        addRenderableWidget(PosOrangeBtn);
        addRenderableWidget(PosRedBtn);

        addRenderableWidget(BiomeVioletBtn);
        addRenderableWidget(BiomeIndigoBtn);
        addRenderableWidget(BiomeBlueBtn);
        addRenderableWidget(BiomeGreenBtn);
        addRenderableWidget(BiomeYellowBtn);
        addRenderableWidget(BiomeOrangeBtn);
        addRenderableWidget(BiomeRedBtn);

        addRenderableWidget(DayVioletBtn);
        addRenderableWidget(DayIndigoBtn);
        addRenderableWidget(DayBlueBtn);
        addRenderableWidget(DayGreenBtn);
        addRenderableWidget(DayYellowBtn);
        addRenderableWidget(DayOrangeBtn);
        addRenderableWidget(DayRedBtn);

        addRenderableWidget(UniversalVioletBtn);
        addRenderableWidget(UniversalIndigoBtn);
        addRenderableWidget(UniversalBlueBtn);
        addRenderableWidget(UniversalGreenBtn);
        addRenderableWidget(UniversalYellowBtn);
        addRenderableWidget(UniversalOrangeBtn);
        addRenderableWidget(UniversalRedBtn);

        addRenderableWidget(FpsDropShadowBtn);
        addRenderableWidget(PosDropShadowBtn);
        addRenderableWidget(BiomeDropShadowBtn);
        addRenderableWidget(DayDropShadowBtn);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // The base screen state is handled before the labels are drawn below.
        super.extractRenderState(graphics, mouseX, mouseY, delta);

        int FpsColor = ParseColor(FPSColorEditBox.getValue());
        int PosColor = ParseColor(PosColorEditBox.getValue());
        int BiomeColor = ParseColor(BiomeColorEditBox.getValue());
        int DayColor = ParseColor(DayColorEditBox.getValue());

        int FpsY = ParseY(FPSYEditBox.getValue());
        int CoordinatesY = ParseY(CoordinatesYEditBox.getValue());
        int BiomeY = ParseY(BiomeYEditBox.getValue());
        int DayY = ParseY(DayYEditBox.getValue());

        // Assigning here makes the live HUD follow the boxes even if the save below fails.
        InfoHudRelaunchHud.FPSColor = FpsColor;
        InfoHudRelaunchHud.POSColor = PosColor;
        InfoHudRelaunchHud.BiomeColor = BiomeColor;
        InfoHudRelaunchHud.DayColor = DayColor;

        InfoHudRelaunchHud.FPSY = FpsY;
        InfoHudRelaunchHud.CoordinatesY = CoordinatesY;
        InfoHudRelaunchHud.BiomeY = BiomeY;
        InfoHudRelaunchHud.DayY = DayY;

        try {
            // The first four arguments are the drop-shadow flags, then the four colors and the
            // four Y offsets in the same line order.
            InfoHudRelaunchSaveConfig.Info_Hud_Save(
                    FpsDropShadowEnabled,
                    PosDropShadowEnabled,
                    BiomeDropShadowEnabled,
                    DayDropShadowEnabled,
                    FpsColor,
                    PosColor,
                    BiomeColor,
                    DayColor,
                    FpsY,
                    CoordinatesY,
                    BiomeY,
                    DayY
            );
        } catch (IOException e) {
            // A failed write is only printed; the screen keeps running with the values already
            // applied to the HUD.
            e.printStackTrace();
        }

        // Each heading is drawn in its own parsed color and shadow setting, so it previews how
        // that HUD line will look; argument order is font, text, x, y, ARGB color, shadow.
        graphics.text(font, "FPS Color", width / 2 - 65, 10, FpsColor, FpsDropShadowEnabled);
        graphics.text(font, "Coordinates Color", width / 2 - 95, 40, PosColor, PosDropShadowEnabled);
        graphics.text(font, "Biome Color", width / 2 - 65, 70, BiomeColor, BiomeDropShadowEnabled);
        graphics.text(font, "Day Color", width / 2 - 65, 100, DayColor, DayDropShadowEnabled);
        graphics.text(font, "Fps Presets", 5, height - 220, FpsColor, FpsDropShadowEnabled);
        graphics.text(font, "Coordinates Presets", 125, height - 220, PosColor, PosDropShadowEnabled);
        graphics.text(font, "Biome Presets", 245, height - 220, BiomeColor, BiomeDropShadowEnabled);
        graphics.text(font, "Day Presets", 365, height - 220, DayColor, DayDropShadowEnabled);
        // The universal heading always uses a shadow, unlike the per-line headings.
        graphics.text(font, "Universal Presets", 485, height - 220, UniversalColor, true);

        graphics.text(font, "Fps Y Position :", 5, 10, UniversalColor, FpsDropShadowEnabled);
        graphics.text(font, "Coordinates Y Position :", 5, 40, UniversalColor, PosDropShadowEnabled);
        graphics.text(font, "Biome Y Position :", 5, 70, UniversalColor, BiomeDropShadowEnabled);
        graphics.text(font, "Day Y Position :", 5, 100, UniversalColor, DayDropShadowEnabled);
    }

    /**
     * Parses hex text into an ARGB int. Up to six digits is taken as RGB and given full alpha:
     * "FF0000" parses to 0xFF0000, then the OR gives 0xFFFF0000. Seven or eight digits keep the
     * top digits as alpha, so "80FF0000" stays 0x80FF0000, which the int cast turns into a
     * negative int with the same bits. Text that is not hex, such as "G1", falls back to opaque
     * white.
     */
    private int ParseColor(String input) {
        long parsed;
        try {
            // A long is used because eight hex digits can exceed Integer.MAX_VALUE; the box's
            // limit of eight characters keeps the value within 32 bits.
            parsed = Long.parseLong(input, 16);
            if (input.length() <= 6) {
                parsed |= 0xFF000000L;
            }
        } catch (NumberFormatException e) {
            return 0xFFFFFFFF;
        }
        return (int) parsed;
    }

    /**
     * Text that is not an integer, such as a half-typed "-", yields 0, putting that HUD line at
     * the top of the screen.
     */
    private int ParseY(String input) {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Every box is 120 by 20; MaxLength caps how many characters can be typed, 8 for color boxes
     * and 2 for Y boxes.
     */
    public EditBox EditBoxMaker(int MaxLength, int posX, int posY) {
        EditBox box = new EditBox(font, posX, posY, 120, 20, Component.literal("Color"));
        box.setMaxLength(MaxLength);
        return box;
    }

    /**
     * The width and height parameters hide the screen's own fields of the same names only inside
     * this method.
     */
    public Button ButtonMaker(int posX, int posY, int width, int height, String text, Button.OnPress onPress) {
        return Button.builder(Component.literal(text), onPress).bounds(posX, posY, width, height).build();
    }

    /**
     * Drops the alpha byte and prints six uppercase hex digits, so 0xFFFF7F00 becomes "FF7F00";
     * ParseColor then restores full alpha when it reads the box.
     */
    private String LoadColor(int Color) {
        return String.format("%06X", Color & 0xFFFFFF);
    }

    private String LoadY(int Y) {
        return Integer.toString(Y);
    }
}
