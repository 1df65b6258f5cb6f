// Stand-in for the game's GuiGraphics.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    /** Each fill as x1, y1, x2, y2, colour. */
    public final List<int[]> fills = new ArrayList<>();
    public final List<Text> strings = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() { return pose; }
    public void fill(int x1, int y1, int x2, int y2, int color) { fills.add(new int[] { x1, y1, x2, y2, color }); }
    public void drawString(Font font, String text, int x, int y, int color) { drawString(font, text, x, y, color, true); }
    /**
     * Records the text instead of drawing it and ignores dropShadow, which the game's GuiGraphics
     * uses to draw a shadow.
     */
    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) { strings.add(new Text(text, x, y, color)); }
    public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color); }

    public void renderOutline(int x, int y, int width, int height, int color) {
        fill(x, y, x + width, y + 1, color);
        fill(x, y + height - 1, x + width, y + height, color);
        fill(x, y + 1, x + 1, y + height - 1, color);
        fill(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    public record Text(String text, int x, int y, int color) {
    }
}
