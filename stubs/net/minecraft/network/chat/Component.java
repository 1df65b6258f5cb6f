// Stand-in for the game's Component: plain text, § codes kept as they are.
package net.minecraft.network.chat;

public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }
    public static Component empty() { return new Component(""); }
}
