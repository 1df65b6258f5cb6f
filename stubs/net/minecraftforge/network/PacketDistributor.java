// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

/**
 * Only PLAYER and SERVER targets, unlike Forge's many.
 */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();

    public PacketTarget with(T player) { return new PacketTarget((ServerPlayer) player); }
    public PacketTarget noArg() { return new PacketTarget(null); }

    /** A null player is the server. */
    public record PacketTarget(ServerPlayer player) {
    }
}
