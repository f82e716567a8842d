// Stand-in for Surveyor's landmark component types.
package folk.sisby.surveyor.landmark.component;

import folk.sisby.surveyor.util.RegionPos;
import java.util.*;
import net.minecraft.class_2561;

public interface LandmarkComponentTypes {
    Type<class_2561> NAME = new Type<>();
    Type<Integer> COLOR = new Type<>();
    Type<Map<RegionPos, BitSet>> CHUNKS = new Type<>();

    class Type<T> {}
}
