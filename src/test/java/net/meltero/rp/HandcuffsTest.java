package net.meltero.rp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;

class HandcuffsTest extends GameTest {
    static final List<Holder<MobEffect>> EFFECTS = List.of(MobEffects.MOVEMENT_SLOWDOWN, MobEffects.WEAKNESS, MobEffects.DIG_SLOWDOWN);

    /** Bob cuffs Alice on the server, Bob at the origin. */
    ServerPlayer cuffedAlice(ServerPlayer bob) {
        ServerPlayer alice = server.join("Alice", false);
        bob.getInventory().items.set(0, new ItemStack(item("handcuffs")));
        bob.interactOn(alice, InteractionHand.MAIN_HAND);
        alice.setDeltaMovement(0, -0.1, 0);
        return alice;
    }

    @Test
    void handcuffsCuffThenFree() {
        ServerPlayer bob = onServer(client.join(server, "Bob"));
        ServerPlayer alice = server.join("Alice", false);
        bob.getInventory().items.set(0, new ItemStack(item("handcuffs")));
        client.interact(alice);
        for (Holder<MobEffect> effect : EFFECTS) assertEquals(new MobEffectInstance(effect, -1, 4, false, false), alice.getEffect(effect));
        assertTrue(alice.getPersistentData().getBoolean("isCuffed"));
        assertEquals(bob.getUUID(), alice.getPersistentData().getUUID("cuffedTo"));
        assertEquals(List.of(Component.literal("§cVous avez menotté Alice")), bob.messages);
        assertEquals("§cVous avez été menotté par Bob", lastMessage(alice));

        client.interact(alice);
        for (Holder<MobEffect> effect : EFFECTS) assertNull(alice.getEffect(effect));
        assertFalse(alice.getPersistentData().getBoolean("isCuffed"));
        assertFalse(alice.getPersistentData().hasUUID("cuffedTo"));
        assertEquals("§aVous avez libéré Alice", lastMessage(bob));
        assertEquals("§aVous avez été libéré par Bob", lastMessage(alice));
    }

    @Test
    void leashPullsThenTeleports() {
        ServerPlayer alice = cuffedAlice(server.join("Bob", false));
        alice.setPos(6, 0, 8);
        server.tick();
        assertEquals(-0.24, alice.getDeltaMovement().x, 1e-9);
        assertEquals(-0.1, alice.getDeltaMovement().y);
        assertEquals(-0.32, alice.getDeltaMovement().z, 1e-9);
        assertTrue(alice.hurtMarked);

        alice.setPos(25, 70, 0);
        server.tick();
        assertEquals(List.of(0.0, 0.0, 0.0), List.of(alice.getX(), alice.getY(), alice.getZ()));
    }

    @Test
    void leashLeavesNearOrUnattendedPrisoner() {
        ServerPlayer bob = server.join("Bob", false);
        ServerPlayer alice = cuffedAlice(bob);
        alice.setPos(2, 0, 0);
        server.tick();
        assertEquals(0, alice.getDeltaMovement().x);
        assertFalse(alice.hurtMarked);

        server.leave(bob);
        alice.setPos(10, 0, 0);
        server.tick();
        assertEquals(0, alice.getDeltaMovement().x);
        assertEquals(10, alice.getX());
    }

    @Test
    void clientBoatClimbsWalls() {
        Player alice = client.join(server, "Alice");
        Boat clientBoat = new Boat(alice.level());
        Boat serverBoat = new Boat(onServer(alice).level());
        alice.startRiding(clientBoat);
        onServer(alice).startRiding(serverBoat);
        clientBoat.horizontalCollision = serverBoat.horizontalCollision = true;
        client.tick();
        assertEquals(0.45, clientBoat.getDeltaMovement().y);
        assertEquals(0, serverBoat.getDeltaMovement().y);
    }
}
