// Stand-in for the game's DataComponentType.
package net.minecraft.core.component;

public class DataComponentType<T> {
    @SuppressWarnings("unchecked")
    public T cast(Object value) { return (T) value; }
}
