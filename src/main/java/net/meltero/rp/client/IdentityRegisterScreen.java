/*
 * Registration form for the identity card, with four text boxes for last name, first name, birth
 * date and nationality stacked 25 pixels apart above a confirm button. The button sends all four
 * values to the server as one SubmitIdentityPayload through IdentityNetwork and then closes the
 * screen; this screen does not write to the card itself. render draws a dark panel and grey
 * labels, then the widgets on top.
 */
package net.meltero.rp.client;

import net.meltero.rp.network.IdentityNetwork;
import net.meltero.rp.network.SubmitIdentityPayload;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.PacketDistributor;

public class IdentityRegisterScreen extends Screen {
    private EditBox nomBox;
    private EditBox prenomBox;
    private EditBox birthBox;
    private EditBox nationBox;

    public IdentityRegisterScreen() {
        super(Component.literal("Formulaire d'identité RP"));
    }

    @Override
    protected void init() {
        // The boxes are 200 wide, so startX centres them horizontally; startY puts the first box
        // 50 above the vertical centre.
        int startX = this.width / 2 - 100;
        int startY = this.height / 2 - 50;

        this.nomBox = new EditBox(this.font, startX, startY, 200, 20, Component.literal("Nom"));
        this.prenomBox = new EditBox(this.font, startX, startY + 25, 200, 20, Component.literal("Prénom"));
        this.birthBox = new EditBox(this.font, startX, startY + 50, 200, 20, Component.literal("Date de Naissance"));
        this.nationBox = new EditBox(this.font, startX, startY + 75, 200, 20, Component.literal("Nationalité"));

        this.addRenderableWidget(this.nomBox);
        this.addRenderableWidget(this.prenomBox);
        this.addRenderableWidget(this.birthBox);
        this.addRenderableWidget(this.nationBox);

        // Bouton de validation
        this.addRenderableWidget(Button.builder(Component.literal("Valider et Signer"), btn -> {
            // Only Nom and Prénom are required, while birth date and nationality may be sent
            // empty; with a required field empty the click does nothing and the form stays open.
            if (!nomBox.getValue().isEmpty() && !prenomBox.getValue().isEmpty()) {
                // Envoi de toutes les données en une seule fois
                IdentityNetwork.INSTANCE.send(new SubmitIdentityPayload(
                        nomBox.getValue(),
                        prenomBox.getValue(),
                        birthBox.getValue(),
                        nationBox.getValue()
                ), PacketDistributor.SERVER.noArg());
                // Reached only after a send, so an incomplete form is never closed by this button.
                this.onClose();
            }
        }).bounds(startX, startY + 105, 200, 20).build());
    }

    @Override
    public boolean isPauseScreen() { return false; }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.renderBackground(graphics, mouseX, mouseY, partialTick);

        // Fond du formulaire (Empêche la vue en fond)
        int bgX = this.width / 2 - 180;
        // The 360x230 panel starts 180 left of and 90 above the centre, wide enough for labels
        // drawn 160 left of centre beside the boxes.
        int bgY = this.height / 2 - 90;
        graphics.fill(bgX, bgY, bgX + 360, bgY + 230, 0xDD000000);

        graphics.drawCenteredString(this.font, "§6§lREMPLISSEZ VOS PAPIERS", this.width / 2, this.height / 2 - 75, 0xFFFFFF);

        // Each label sits 6 pixels below its box's top edge: the Nom box is at 50 above centre and
        // its label at 44 above, with the same offset repeated every 25 pixels.
        graphics.drawString(this.font, "§7Nom:", this.width / 2 - 160, this.height / 2 - 44, 0xFFFFFF);
        graphics.drawString(this.font, "§7Prénom:", this.width / 2 - 160, this.height / 2 - 19, 0xFFFFFF);
        graphics.drawString(this.font, "§7Naissance:", this.width / 2 - 160, this.height / 2 + 6, 0xFFFFFF);
        graphics.drawString(this.font, "§7Nationalité:", this.width / 2 - 160, this.height / 2 + 31, 0xFFFFFF);

        // Widgets are drawn last so that they appear on top of the panel and labels.
        // Not super.render(), which would draw the background again over all of the above.
        for (Renderable widget : this.renderables) widget.render(graphics, mouseX, mouseY, partialTick);
    }
}
