// Stand-in for Surveyor's WorldLandmarks.
package folk.sisby.surveyor.landmark;

import com.google.common.collect.*;
import folk.sisby.surveyor.WorldSummary;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.*;

public class WorldLandmarks {
    public static final UUID GLOBAL = new UUID(0, 0);
    private static final Map<class_1937, WorldLandmarks> WORLDS = new HashMap<>();
    public final Table<UUID, class_2960, Landmark> landmarks = HashBasedTable.create();

    public static WorldLandmarks of(class_1937 world) {
        return WorldSummary.landmarksEnabled ? WORLDS.computeIfAbsent(world, w -> new WorldLandmarks()) : null;
    }

    public Table<UUID, class_2960, Landmark> removeAllForBatch(Table<UUID, class_2960, Landmark> changed, Predicate<Landmark> predicate) {
        landmarks.values().stream().filter(predicate).toList().forEach(landmark -> changed.put(landmark.owner(), landmark.id(), landmarks.remove(landmark.owner(), landmark.id())));
        return changed;
    }

    public void putForBatch(Table<UUID, class_2960, Landmark> changed, Landmark landmark) {
        landmarks.put(landmark.owner(), landmark.id(), landmark);
        changed.put(landmark.owner(), landmark.id(), landmark);
    }

    /**
     * Empty in this stub, unlike Surveyor, which passes the changes on to listeners.
     */
    public void handleChanged(Table<UUID, class_2960, Landmark> changed, boolean isClient, Object sender) {}
}
