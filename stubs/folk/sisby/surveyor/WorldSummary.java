// Stand-in for Surveyor's WorldSummary.
package folk.sisby.surveyor;

public class WorldSummary {
    public static boolean landmarksEnabled;

    public static void enableLandmarks() { landmarksEnabled = true; }
}
