// Stand-in for Factions' faction events.
package io.icker.factions.api.events;

import io.icker.factions.api.persistents.Faction;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;

public interface FactionEvents {
    Event<Consumer<Faction>> MODIFY = Event.ofConsumers();
    Event<Consumer<Faction>> DISBAND = Event.ofConsumers();
    Event<Consumer<Faction>> REMOVE_ALL_CLAIMS = Event.ofConsumers();
}
