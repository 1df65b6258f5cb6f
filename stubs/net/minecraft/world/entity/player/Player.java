// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory;
    public AbstractContainerMenu containerMenu;
    public int experienceLevel;
    public final List<Component> messages = new ArrayList<>();
    /** Stacks thrown to the ground, kept so they can be read. */
    public final List<ItemStack> dropped = new ArrayList<>();
    private Component displayName;

    public Player(Level level, String name) {
        super(level);
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.inventory = new Inventory();
        this.equipment = inventory.armor;
    }

    /** The same player as the other side sees them: same UUID, name and inventory. */
    public Player(Level level, Player seen) {
        super(level);
        this.name = seen.name;
        this.uuid = seen.uuid;
        this.inventory = seen.inventory;
        this.equipment = inventory.armor;
    }

    public Component getName() { return Component.literal(name); }
    public Inventory getInventory() { return inventory; }
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getSelected(); }
    /**
     * No floor at zero, unlike the game.
     */
    public void giveExperienceLevels(int levels) { experienceLevel += levels; }
    public void sendSystemMessage(Component message) { messages.add(message); }
    /**
     * Only records the stack; the game spawns it as an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }

    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        // Skips the target's own interaction, which the game tries before the held item.
        return target instanceof LivingEntity living ? stack.getItem().interactLivingEntity(stack, this, living, hand) : InteractionResult.PASS;
    }

    public Component getDisplayName() {
        if (displayName == null) refreshDisplayName();
        return displayName;
    }

    public void refreshDisplayName() {
        PlayerEvent.NameFormat event = new PlayerEvent.NameFormat(this, getName());
        MinecraftForge.EVENT_BUS.post(event);
        displayName = event.getDisplayname();
    }
}
