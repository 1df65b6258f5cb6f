// Stand-in for the game's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
    protected int x, y, width, height;
    /**
     * Fixed once set here; the game's widgets can change it with setMessage.
     */
    private final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() { return message; }
    /** Draws the widget's box, black. */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.fill(x, y, x + width, y + height, 0xFF000000); }
}
