/*
 * Opens the identity registration screen on the client when the open-register message arrives.
 */
package net.meltero.rp.network;

import net.meltero.rp.client.IdentityRegisterScreen;
import net.minecraft.client.Minecraft;

public class ClientNetworkHandler {
    public static void openScreen() {
        Minecraft.getInstance().setScreen(new IdentityRegisterScreen());
    }
}
