package net.meltero.rp.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Using the handcuffs on a player toggles them between cuffed and free, with the state kept in the
 * target's persistent data.
 */
public class HandcuffsItem extends Item {

    // Son constructeur standard
    public HandcuffsItem(Properties properties) {
        super(properties);
    }

    // Algo qui dit quoi faire quand on clique sur un joueur
    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand usedHand) {

        // On vérifie qu'on est sur le serveur et que la cible est bien un joueur
        if (!player.level().isClientSide() && interactionTarget instanceof Player targetPlayer) {

            // On regarde si le joueur cible (targetPlayer) a déjà une valeur "isCuffed" (il ne sera pas menotté au début)
            boolean isCuffed = targetPlayer.getPersistentData().getBoolean("isCuffed");

            // Si le joueur est déjà menotté on le libère
            if (isCuffed) {
                // Both keys are cleared together, because the leash logic in CommonEvents needs
                // "isCuffed" and "cuffedTo" to be present together.
                targetPlayer.getPersistentData().putBoolean("isCuffed", false);
                targetPlayer.getPersistentData().remove("cuffedTo");

                // Removing these three effects also removes any slowness, weakness or mining
                // fatigue the player had from other sources.
                targetPlayer.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
                targetPlayer.removeEffect(MobEffects.WEAKNESS);
                targetPlayer.removeEffect(MobEffects.DIG_SLOWDOWN);

                player.sendSystemMessage(Component.literal("§aVous avez libéré " + targetPlayer.getName().getString()));
                targetPlayer.sendSystemMessage(Component.literal("§aVous avez été libéré par " + player.getName().getString()));

            } else {
                // Ici le joueur n'est pas menotté donc on le menotte

                targetPlayer.getPersistentData().putBoolean("isCuffed", true);
                // Anyone holding the handcuffs can release a prisoner, but cuffing ties the
                // prisoner to whoever cuffed them, and the leash follows that UUID.
                targetPlayer.getPersistentData().putUUID("cuffedTo", player.getUUID());

                // A duration of -1 makes the effect last until it is removed; amplifier 4 is level
                // V, and the two false values hide the particles and the icon.
                targetPlayer.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, -1, 4, false, false));
                targetPlayer.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, -1, 4, false, false));
                targetPlayer.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, -1, 4, false, false));

                player.sendSystemMessage(Component.literal("§cVous avez menotté " + targetPlayer.getName().getString()));
                targetPlayer.sendSystemMessage(Component.literal("§cVous avez été menotté par " + player.getName().getString()));
            }

            // SUCCESS is returned only on the server; on the client the call falls through to
            // PASS.
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }
}
