// Stand-in for Factions' claim events.
package io.icker.factions.api.events;

import io.icker.factions.api.persistents.*;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;

public interface ClaimEvents {
    Event<Consumer<Claim>> ADD = Event.ofConsumers();
    Event<Remove> REMOVE = new Event<>(listeners -> (x, z, level, faction) -> listeners.forEach(listener -> listener.onRemove(x, z, level, faction)));

    interface Remove {
        void onRemove(int x, int z, String level, Faction faction);
    }
}
