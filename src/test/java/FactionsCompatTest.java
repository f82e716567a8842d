/*
 * Runs SurveyorFactions against stubbed Fabric, Factions and Surveyor classes and checks the
 * landmarks kept for each world. startMod initializes the mod once with "factions" marked loaded.
 * Later tests fire server and faction events through Example.start and Faction's methods, then
 * read landmarks back as sorted "name color chunks" strings. Factions stay in a static registry
 * across tests, so each test uses its own world id to keep other tests' claims out.
 */
import static org.junit.Assert.*;

import folk.sisby.surveyor.WorldSummary;
import folk.sisby.surveyor.landmark.*;
import io.cytaria.surveyorfactions.*;
import io.cytaria.surveyorfactions.client.SurveyorFactionsClient;
import io.icker.factions.api.persistents.Faction;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.*;

public class FactionsCompatTest {
    @BeforeClass
    public static void startMod() {
        FabricLoader.LOADED_MODS.add("factions");
        new SurveyorFactions().onInitialize();
    }

    @Test
    public void startUpWithoutFactionsHooksNothing() {
        // With "factions" not loaded, a second initialization must register no new SERVER_STARTED
        // listener.
        FabricLoader.LOADED_MODS.remove("factions");
        int listeners = ServerLifecycleEvents.SERVER_STARTED.listeners.size();
        new SurveyorFactions().onInitialize();
        assertEquals(listeners, ServerLifecycleEvents.SERVER_STARTED.listeners.size());
    }

    @Test
    public void clientStartUpEnablesLandmarksForClientWorlds() {
        WorldSummary.landmarksEnabled = false;
        new SurveyorFactionsClient().onInitializeClient();
        class_1937 client = new class_1937("test:client", true);
        new Faction("Blue", class_124.BLUE).addClaim(0, 0, "test:client");
        FactionsCompat.updateClaimLandmarksForWorld(client);
        // WorldLandmarks.of returns null while landmarks are disabled, so this passes only if
        // client start-up turned them on, and the client world still gets no faction landmark.
        assertTrue(WorldLandmarks.of(client).landmarks.isEmpty());
    }

    @Test
    public void startUpReplacesFactionLandmarks() {
        class_3218 world = new class_3218("test:home");
        Landmark spawn = Landmark.create(WorldLandmarks.GLOBAL, class_2960.method_12829("test:spawn"), landmark -> landmark);
        WorldLandmarks.of(world).landmarks.put(WorldLandmarks.GLOBAL, spawn.id(), spawn);
        Faction red = new Faction("Red", class_124.RED);
        red.addClaim(0, 0, "test:home");
        red.addClaim(-1, 40, "test:home");
        red.addClaim(0, 1, "test:away");
        new Faction("Plain", class_124.BOLD).addClaim(0, 0, "test:home");
        Example.start(world);
        // BOLD has no color value and gives 16777215 (0xFFFFFF), and RED gives 0xFF5555 =
        // 16733525. Chunk (-1, 40) falls in region (-1 >> 5, 40 >> 5) = (-1, 1) at bit 31 * 32 + 8
        // = 1000. The test:away claim is dropped, and the spawn landmark, which has no components,
        // survives as "null null null".
        assertEquals(List.of("Plain's Territory 16777215 {RegionPos[x=0, z=0]={0}}",
            "Red's Territory 16733525 {RegionPos[x=0, z=0]={0}, RegionPos[x=-1, z=1]={1000}}", "null null null"), Example.landmarks(world));
    }

    @Test
    public void claimEventsRebuildUntilServerStop() {
        class_3218 world = new class_3218("test:claimed");
        Example.start(world);
        Faction green = new Faction("Green", class_124.BLUE);
        green.addClaim(0, 0, "test:claimed");
        green.addClaim(0, 0, "test:missing");
        // The test:missing claim matches no started world and adds nothing.
        assertEquals(1, Example.landmarks(world).size());
        green.getClaims().get(0).remove();
        // Green still holds its test:missing claim, yet this world's landmark is gone.
        assertEquals(0, Example.landmarks(world).size());
        ServerLifecycleEvents.SERVER_STOPPED.invoker().accept(null);
        green.addClaim(0, 0, "test:claimed");
        // After SERVER_STOPPED, claim events no longer rebuild landmarks.
        assertEquals(0, Example.landmarks(world).size());
    }

    @Test
    public void factionEventsRebuild() {
        class_3218 world = new class_3218("test:factions");
        Example.start(world);
        Faction gold = new Faction("Gold", class_124.RED);
        gold.addClaim(0, 0, "test:factions");
        gold.setName("Amber");
        assertEquals("Amber's Territory 16733525 {RegionPos[x=0, z=0]={0}}", Example.landmarks(world).get(0));
        // The stub's remove only unregisters the faction and fires DISBAND without touching its
        // claims, so the landmark must go on that event.
        gold.remove();
        assertEquals(0, Example.landmarks(world).size());
    }
}
