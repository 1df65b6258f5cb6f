/*
 * Tests the handcuffs. A first use on another player gives the target three endless level-5
 * effects without particles, stores the user's UUID under cuffedTo and sets isCuffed in the
 * target's persistent data, then messages both players. A second use removes all of it. Server
 * ticks then check the tether: nothing happens at 2 blocks, there is a pull back at 10, and a
 * teleport at 25 blocks, which stops once the cop logs off. A separate case checks that only a
 * client-side boat is lifted when it hits a wall.
 */
package net.meltero.rp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;

class HandcuffsTest extends GameTest {
    /**
     * Expected instances, compared with equals against what the target holds, so the duration of
     * -1 (infinite), amplifier 4 and both hidden flags must all match.
     */
    static final List<MobEffectInstance> CUFFED = List.of(MobEffects.MOVEMENT_SLOWDOWN, MobEffects.WEAKNESS, MobEffects.DIG_SLOWDOWN)
            .stream().map(e -> new MobEffectInstance(e, -1, 4, false, false)).toList();

    @Test
    void handcuffsCuffThenFree() {
        ServerPlayer bob = onServer(client.join(server, "Bob"));
        ServerPlayer alice = server.join("Alice", false);
        bob.getInventory().items.set(0, new ItemStack(item("handcuffs")));
        // Uses Bob's held cuffs first on the client's copy of Alice and then on the server; the
        // assertions read server state only.
        client.interact(alice);
        for (MobEffectInstance effect : CUFFED) assertEquals(effect, alice.getEffect(effect.effect()));
        assertEquals(bob.getUUID(), alice.getPersistentData().getUUID("cuffedTo"));
        assertTrue(alice.getPersistentData().getBoolean("isCuffed"));
        // Exact list equality: this single line is everything Bob has been told so far.
        assertEquals(List.of(Component.literal("§cVous avez menotté Alice")), bob.messages);
        assertEquals("§cVous avez été menotté par Bob", told(alice));

        client.interact(alice);
        for (MobEffectInstance effect : CUFFED) assertNull(alice.getEffect(effect.effect()));
        assertFalse(alice.getPersistentData().getBoolean("isCuffed") || alice.getPersistentData().hasUUID("cuffedTo"));
        assertEquals("§aVous avez libéré Alice", told(bob));
        assertEquals("§aVous avez été libéré par Bob", told(alice));
    }

    @Test
    void leashPullsNearThenTeleportsFarOnlyWhileTheCopIsOnline() {
        // No client joins here, so server.tick alone drives the tether.
        ServerPlayer bob = server.join("Bob", false);
        ServerPlayer alice = server.join("Alice", false);
        bob.getInventory().items.set(0, new ItemStack(item("handcuffs")));
        bob.interactOn(alice, InteractionHand.MAIN_HAND);
        alice.setPos(2, 0, 0);
        server.tick();
        // At 2 blocks the tether leaves Alice alone; hurtMarked, which flags a velocity change for
        // syncing, stays false.
        assertFalse(alice.hurtMarked);
        alice.setPos(10, 0, 0);
        alice.setDeltaMovement(0, -0.1, 0);
        server.tick();
        // At 10 blocks the x speed is set to -0.4, while the falling speed of -0.1 on y is kept.
        assertEquals(List.of(-0.4, -0.1, 0.0), List.of(alice.getDeltaMovement().x, alice.getDeltaMovement().y, alice.getDeltaMovement().z));
        assertTrue(alice.hurtMarked);
        alice.setPos(25, 5, 0);
        server.tick();
        // At 25 blocks out and 5 up, she is moved straight to the origin.
        assertEquals(List.of(0.0, 0.0, 0.0), List.of(alice.getX(), alice.getY(), alice.getZ()));
        server.leave(bob);
        alice.setPos(25, 5, 0);
        server.tick();
        // With Bob gone, the same far position is left unchanged.
        assertEquals(25, alice.getX());
    }

    @Test
    void clientBoatClimbsWalls() {
        Player alice = client.join(server, "Alice");
        Boat clientBoat = new Boat(alice.level());
        Boat serverBoat = new Boat(onServer(alice).level());
        alice.startRiding(clientBoat);
        onServer(alice).startRiding(serverBoat);
        clientBoat.horizontalCollision = serverBoat.horizontalCollision = true;
        // Both boats are marked as blocked sideways; one client tick runs the client player's
        // events and then ticks the server.
        client.tick();
        assertEquals(0.45, clientBoat.getDeltaMovement().y);
        // Only the client's boat is lifted (0.45 up); the server boat's vertical speed stays 0.
        assertEquals(0, serverBoat.getDeltaMovement().y);
    }
}
