// Stand-in for the game's Font.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    /**
     * Every glyph is 6 pixels wide here; the game's glyph widths vary.
     */
    public int width(String text) { return text.replaceAll("§.", "").length() * 6; }
}
