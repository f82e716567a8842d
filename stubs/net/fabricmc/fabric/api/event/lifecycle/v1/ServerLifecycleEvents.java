// Stand-in for Fabric API's server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public interface ServerLifecycleEvents {
    /**
     * Fabric types these as ServerStarted and ServerStopped callbacks, not Consumer.
     */
    Event<Consumer<MinecraftServer>> SERVER_STARTED = Event.ofConsumers();
    Event<Consumer<MinecraftServer>> SERVER_STOPPED = Event.ofConsumers();
}
