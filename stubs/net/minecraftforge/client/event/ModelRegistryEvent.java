// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Fired on the client after the registry events: the time to set the items' inventory models. */
public class ModelRegistryEvent extends Event {
}
