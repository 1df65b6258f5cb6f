// Stand-in for Forge's RegisterEvent, posted on the mod bus to fill the registers.
package net.minecraftforge.registries;

public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
}
