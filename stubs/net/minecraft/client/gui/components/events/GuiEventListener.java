// Stand-in for the game's GuiEventListener.
package net.minecraft.client.gui.components.events;

/**
 * Empty here; the game's listener declares input and focus methods.
 */
public interface GuiEventListener {
}
