// Stand-in for Surveyor's RegionPos: 32 by 32 chunks.
package folk.sisby.surveyor.util;

import java.util.*;
import net.minecraft.class_1923;

public record RegionPos(int x, int z) {
    public static Map<RegionPos, BitSet> chunksToRegions(List<class_1923> chunks) {
        Map<RegionPos, BitSet> regions = new HashMap<>();
        for (class_1923 chunk : chunks) {
            regions.computeIfAbsent(new RegionPos(chunk.x() >> 5, chunk.z() >> 5), region -> new BitSet()).set((chunk.x() & 31) * 32 + (chunk.z() & 31));
        }
        return regions;
    }
}
