// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.List;
import net.minecraft.*;

public record MinecraftServer(List<class_3218> method_3738) {
    public class_3218 method_3847(class_5321<class_1937> key) {
        return method_3738.stream().filter(world -> world.method_27983().equals(key)).findAny().orElse(null);
    }
}
