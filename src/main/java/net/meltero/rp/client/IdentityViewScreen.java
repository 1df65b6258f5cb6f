/*
 * Read-only display of an identity card: the four strings given to the constructor are drawn on a
 * 220x130 panel centred on screen, under a two-line title, with a close button. It keeps no
 * reference to the item stack, so it shows the values that were passed in when it was opened.
 */
package net.meltero.rp.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class IdentityViewScreen extends Screen {
    /**
     * Shown exactly as given; an empty value leaves only its label on the card.
     */
    private final String nom;
    private final String prenom;
    private final String birth;
    private final String nation;

    public IdentityViewScreen(String nom, String prenom, String birth, String nation) {
        super(Component.literal("Carte d'Identité"));
        this.nom = nom;
        this.prenom = prenom;
        this.birth = birth;
        this.nation = nation;
    }

    @Override
    protected void init() {
        super.init();
        // The button spans from 50 to 70 below centre, across the card's bottom edge at 65 below
        // centre.
        addRenderableWidget(Button.builder(Component.literal("Fermer"), button -> {
            onClose();
        }).bounds(this.width / 2 - 50, this.height / 2 + 50, 100, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);

        int cardWidth = 220;
        int cardHeight = 130;
        // Centring the card: with a screen height of 240, y is 55 and the card runs from 55 to
        // 185.
        int x = (this.width - cardWidth) / 2;
        int y = (this.height - cardHeight) / 2;

        // Fond de la carte
        guiGraphics.fill(x, y, x + cardWidth, y + cardHeight, 0xEE202020); // Gris très foncé
        guiGraphics.renderOutline(x, y, cardWidth, cardHeight, 0xFFD4AF37); // Bordure Or

        // Titre de la carte
        guiGraphics.drawCenteredString(this.font, "§6§lREPUBLIQUE DE BEAST RP", this.width / 2, y + 10, 0xFFFFFF);
        guiGraphics.drawCenteredString(this.font, "§e§oCarte d'Identité Officielle", this.width / 2, y + 22, 0xFFFFFF);

        // Informations
        int textX = x + 15;
        // Rows start 45 below the card top and are 15 pixels apart; §7 turns each label grey and
        // §f switches the value back to white.
        guiGraphics.drawString(this.font, "§7Nom : §f" + nom, textX, y + 45, 0xFFFFFF);
        guiGraphics.drawString(this.font, "§7Prénom : §f" + prenom, textX, y + 60, 0xFFFFFF);
        guiGraphics.drawString(this.font, "§7Naissance : §f" + birth, textX, y + 75, 0xFFFFFF);
        guiGraphics.drawString(this.font, "§7Origine : §f" + nation, textX, y + 90, 0xFFFFFF);

        // The widgets are drawn after the card, so the close button appears above it.
        // Not super.render(), which would draw the background again over all of the above.
        for (Renderable widget : this.renderables) widget.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
