// The start: plays the host, where factions change as players would.
import static folk.sisby.surveyor.landmark.component.LandmarkComponentTypes.*;

import folk.sisby.surveyor.landmark.WorldLandmarks;
import io.cytaria.surveyorfactions.SurveyorFactions;
import io.cytaria.surveyorfactions.client.SurveyorFactionsClient;
import io.icker.factions.api.persistents.Faction;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Example {
    static final class_3218[] WORLDS = {new class_3218("overworld"), new class_3218("the_nether")};

    public static void main(String[] args) {
        FabricLoader.LOADED_MODS.add("factions");
        new SurveyorFactions().onInitialize();
        new SurveyorFactionsClient().onInitializeClient();
        Faction red = new Faction("Red", class_124.RED), blue = new Faction("Blue", class_124.BLUE);
        red.addClaim(0, 0, "minecraft:overworld");
        start(WORLDS);
        print("start-up");
        red.addClaim(-1, 40, "minecraft:overworld");
        blue.addClaim(3, 4, "minecraft:the_nether");
        print("claims added in both worlds");
        red.getClaims().get(0).remove();
        print("claim removed");
        red.setName("Rust");
        print("faction renamed");
        blue.remove();
        print("faction disbanded");
    }

    static void start(class_3218... worlds) {
        ServerLifecycleEvents.SERVER_STARTED.invoker().accept(new MinecraftServer(List.of(worlds)));
    }

    static List<String> landmarks(class_1937 world) {
        return WorldLandmarks.of(world).landmarks.values().stream().map(landmark -> landmark.get(NAME) + " " + landmark.get(COLOR) + " " + landmark.get(CHUNKS)).sorted().toList();
    }

    static void print(String step) {
        System.out.println("After " + step + ":");
        for (class_3218 world : WORLDS) {
            System.out.println("  " + world.method_27983().method_29177() + ": " + landmarks(world));
        }
    }
}
