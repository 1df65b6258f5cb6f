/*
 * Full-screen end sequence driven by a tick counter. Over the first 60 ticks a white overlay and
 * black letterbox bars fade in; after that the message is typed out one character every 2 ticks,
 * with a click sound for each visible character. Explosion sounds at three fixed ticks come with a
 * screen shake window. tick advances the counters and plays sounds, while render only reads them
 * and draws. Escape cannot close it and the game keeps running underneath.
 */
package net.meltero.rp.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;

public class EndFadeScreen extends Screen {
    /**
     * Ticks since the screen opened; every timing below, including fade, typing, explosions and
     * shake, is measured against it.
     */
    private int totalTicks = 0;
    /**
     * Number of leading characters of fullText already shown; it stops at the text's length.
     */
    private int charsRevealed = 0;

    private static final int FADE_DURATION = 60;
    private static final int CHAR_DELAY = 2;

    private final String fullText = "Merci d'avoir suivi la saison 1,\nà la prochaine pour de nouvelles aventures !!!\n\nLes mines sont bondées de créatures folles,\nvous savez ?";
    private final RandomSource random = RandomSource.create();

    public EndFadeScreen() {
        super(Component.empty());
    }

    @Override
    public void tick() {
        totalTicks++;

        // Example: tick 62 reveals the first character and tick 64 the second, so typing starts
        // just after the fade completes.
        if (totalTicks > FADE_DURATION && totalTicks % CHAR_DELAY == 0) {
            if (charsRevealed < fullText.length()) {
                char currentChar = fullText.charAt(charsRevealed);
                charsRevealed++;

                // Jouer un son simple pour chaque lettre (type machine à écrire)
                // On évite de jouer le son pour les espaces et les retours à la ligne
                if (currentChar != ' ' && currentChar != '\n') {
                    // Pitch falls between 0.9 and 1.1, so repeated clicks do not sound identical.
                    float pitch = 0.9f + random.nextFloat() * 0.2f;
                    Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK.value(), pitch, 1.0f));
                }
            }
        }

        // Explosions synchronisées avec le timing du texte
        if (totalTicks == 330 || totalTicks == 360 || totalTicks == 390) {
            // Pitch falls between 0.7 and 1.1 for each of the three blasts.
            float pitch = 0.7f + random.nextFloat() * 0.4f;
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(SoundEvents.GENERIC_EXPLODE.value(), pitch, 1.0f)
            );
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        float shakeX = 0;
        float shakeY = 0;

        // Tremblement de l'écran pendant les explosions
        if (totalTicks >= 330 && totalTicks < 410) {
            // Offset ranges from -6 to 6 pixels on each axis, is redrawn every frame, and moves
            // everything drawn before the matching pop.
            shakeX = (random.nextFloat() - 0.5f) * 12.0f;
            shakeY = (random.nextFloat() - 0.5f) * 12.0f;
        }

        graphics.pose().pushPose();
        graphics.pose().translate(shakeX, shakeY, 0);

        // Alpha climbs linearly from 0 to 1 over FADE_DURATION and then stays at 1; at tick 30 it
        // is 0.5, giving alphaInt 127 and colour 0x7FFFFFFF.
        float alpha = Math.min((float) totalTicks, FADE_DURATION) / FADE_DURATION;
        int alphaInt = (int) (alpha * 255);
        int color = (alphaInt << 24) | 0xFFFFFF;

        graphics.fill(0, 0, this.width, this.height, color);

        // Each bar grows with alpha, up to 15% of the screen height at the top and at the bottom.
        int barHeight = (int) (this.height * 0.15 * alpha);
        graphics.fill(0, 0, this.width, barHeight, 0xFF000000);
        graphics.fill(0, this.height - barHeight, this.width, this.height, 0xFF000000);

        if (this.totalTicks > FADE_DURATION && charsRevealed > 0) {
            Font font = Minecraft.getInstance().font;
            String currentText = fullText.substring(0, charsRevealed);
            // Limit -1 keeps trailing empty strings, so a line break that has just been revealed
            // already counts as a line in the height used for centring.
            String[] lines = currentText.split("\n", -1);

            graphics.pose().pushPose();
            float scale = 1.5f;
            graphics.pose().scale(scale, scale, scale);

            int lineHeight = font.lineHeight + 8;
            int totalTextHeight = lines.length * lineHeight;
            // The pose is scaled by 1.5, so the screen height is divided by scale first and the
            // block of lines is centred in scaled units.
            int startY = (int) ((this.height / scale) / 2 - (totalTextHeight / 2));

            for (int i = 0; i < lines.length; i++) {
                String line = lines[i];
                // Empty lines keep their index, so they still leave a blank row, such as the gap
                // between the two paragraphs.
                if (line.isEmpty()) continue;

                int textColor = 0x222222;
                // Indices 0 and 1 form the first paragraph and index 2 is its blank separator, so
                // the second paragraph is drawn dark red and prefixed with the italic formatting
                // code.
                if (i >= 2) {
                    textColor = 0x880000;
                    line = "§o" + line;
                }

                int lineWidth = font.width(line);
                int x = (int) ((this.width / scale - lineWidth) / 2);
                int y = startY + (i * lineHeight);

                graphics.drawString(font, line, x, y, textColor, false);
            }

            graphics.pose().popPose();
        }

        graphics.pose().popPose();
    }

    @Override
    public boolean shouldCloseOnEsc() { return false; }

    @Override
    public boolean isPauseScreen() { return false; }
}
