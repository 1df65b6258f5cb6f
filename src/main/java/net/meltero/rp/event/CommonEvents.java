/*
 * Gameplay rules driven by Forge events: a one-time identity card and a registration prompt at
 * login, command registration, display names taken from persistent data or masked by the CAGOULE
 * helmet, handcuff dragging each player tick, and a countdown that stops the server. Persistent
 * player data links these: "RPName" feeds the name formatter, and "isCuffed"/"cuffedTo" drive the
 * tick logic. The static stopTimer is shared: the end command sets it and onServerTick counts it
 * down.
 */
package net.meltero.rp.event;

import net.meltero.rp.command.EndCommand;
import net.meltero.rp.command.TakeNameCommand;
import net.meltero.rp.item.ModItems;
import net.meltero.rp.network.IdentityNetwork;
import net.meltero.rp.network.OpenRegisterPayload;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "beastrp", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommonEvents {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {

        // The cast is needed because the payload is addressed through PacketDistributor.PLAYER,
        // which takes a ServerPlayer.
        if (event.getEntity() instanceof ServerPlayer player) {

            // Vérifie s'il a déjà eu sa carte
            if (!player.getPersistentData().getBoolean("FirstJoinCardGiven")) {

                // Crée la carte vierge
                ItemStack blankCard = new ItemStack(ModItems.IDENTITY_CARD.get());

                // Ajoute la carte à l'inventaire
                player.getInventory().add(blankCard);

                // Setting this flag makes later logins skip the card, so it is handed out once per
                // player data.
                player.getPersistentData().putBoolean("FirstJoinCardGiven", true);
            }

            // getBoolean returns false for a missing key, so the registration screen is requested
            // at every login until HasRegisteredRP is true.
            if (!player.getPersistentData().getBoolean("HasRegisteredRP")) {
                IdentityNetwork.INSTANCE.send(new OpenRegisterPayload(), PacketDistributor.PLAYER.with(player));
            }
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        TakeNameCommand.register(event.getDispatcher());
        EndCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onNameFormat(PlayerEvent.NameFormat event) {

        // With nothing worn this is an empty stack whose item is air, so the mask check below
        // fails.
        ItemStack casque = event.getEntity().getItemBySlot(EquipmentSlot.HEAD);

        if (casque.getItem() == ModItems.CAGOULE.get()) {
            event.setDisplayname(Component.literal("§8Inconnu"));
            // Returning here gives the mask priority over any stored RP name.
            return;
        }

        // Without the contains check, players with no RP name would get an empty display name
        // instead of their default one.
        if (event.getEntity().getPersistentData().contains("RPName")) {
            String rpName = event.getEntity().getPersistentData().getString("RPName");
            event.setDisplayname(Component.literal(rpName));
        }
    }

    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getEntity() instanceof Player player) {

            // A head-slot change can put the mask on or off, so the name is recomputed through
            // onNameFormat.
            if (event.getSlot() == EquipmentSlot.HEAD) {
                player.refreshDisplayName();
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Correction Physique Bateau
        if (event.phase == TickEvent.Phase.END && event.player.level().isClientSide()) {

            if (event.player.getVehicle() instanceof Boat boat) {
                // When the ridden boat runs into a block sideways, an upward speed of 0.45 lifts
                // it so it can climb over; this runs in the client pass only.
                if (boat.horizontalCollision) {
                    boat.setDeltaMovement(boat.getDeltaMovement().x, 0.45, boat.getDeltaMovement().z);
                }
            }
        }

        // Logique Serveur
        if (event.phase == TickEvent.Phase.END && !event.player.level().isClientSide()) {
            if (event.player instanceof ServerPlayer prisoner) {

                if (prisoner.getPersistentData().getBoolean("isCuffed") && prisoner.getPersistentData().hasUUID("cuffedTo")) {

                    // Returns null when the officer is offline, which the next check treats as no
                    // pull.
                    ServerPlayer cop = prisoner.server.getPlayerList().getPlayer(prisoner.getPersistentData().getUUID("cuffedTo"));

                    if (cop != null && cop.isAlive() && cop.level() == prisoner.level()) {

                        double dist = prisoner.distanceTo(cop);

                        // Within 3 blocks nothing happens; between 3 and 20 the prisoner is
                        // pulled; from 20 up they are teleported. Example: officer 6 blocks east
                        // and 8 north gives dist 10, dx 6, dz -8, len 10, velocity (0.24, y,
                        // -0.32), a horizontal speed of 0.4.
                        if (dist > 3.0 && dist < 20.0) {
                            double dx = cop.getX() - prisoner.getX();
                            double dz = cop.getZ() - prisoner.getZ();

                            double len = Math.sqrt(dx * dx + dz * dz);
                            // Pas de traction horizontale si le policier est pile au-dessus ou en dessous
                            if (len > 0) {
                                prisoner.setDeltaMovement((dx / len) * 0.4, prisoner.getDeltaMovement().y, (dz / len) * 0.4);
                                // Marks the velocity to be sent to the client, otherwise the
                                // player's own client would not apply the pull.
                                prisoner.hurtMarked = true;
                            }

                        } else if (dist >= 20.0) {

                            prisoner.teleportTo(cop.getX(), cop.getY(), cop.getZ());
                        }
                    }
                }
            }
        }
    }

    /**
     * -1 means idle, a positive value is ticks left; the end command's 420 is about 21 seconds at
     * 20 ticks per second.
     */
    public static int stopTimer = -1;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only positive values are decremented, so both the idle -1 and the finished 0 stay put
        // and the stop runs once.
        if (event.phase == TickEvent.Phase.END && stopTimer > 0) {
            stopTimer--;

            // Quand le compteur tombe à 0, on éteint le serveur proprement !
            if (stopTimer == 0) {
                MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
                if (server != null) {
                    // Équivalent de taper "/stop" dans la console
                    server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), "stop");
                }
            }
        }
    }
}
