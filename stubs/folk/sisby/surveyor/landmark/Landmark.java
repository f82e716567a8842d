// Stand-in for Surveyor's Landmark.
package folk.sisby.surveyor.landmark;

import folk.sisby.surveyor.landmark.component.LandmarkComponentTypes.Type;
import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.class_2960;

public record Landmark(UUID owner, class_2960 id, Map<Type<?>, Object> components) {
    public static Landmark create(UUID owner, class_2960 id, UnaryOperator<Landmark> builder) {
        return builder.apply(new Landmark(owner, id, new HashMap<>()));
    }

    public <T> Landmark add(Type<T> type, T value) {
        components.put(type, value);
        return this;
    }

    public <T> T get(Type<T> type) { return (T) components.get(type); }
}
