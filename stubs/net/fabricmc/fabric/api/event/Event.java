// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.*;

public class Event<T> {
    /**
     * Fabric's Event exposes no listener list, unlike this public one.
     */
    public final List<T> listeners = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }

    public static <V> Event<Consumer<V>> ofConsumers() {
        return new Event<>(listeners -> value -> listeners.forEach(listener -> listener.accept(value)));
    }

    public void register(T listener) { listeners.add(listener); }

    public T invoker() { return invoker; }
}
