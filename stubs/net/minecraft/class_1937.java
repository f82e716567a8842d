// Stand-in for Minecraft's World.
package net.minecraft;

public class class_1937 {
    private final class_5321<class_1937> key;
    private final boolean client;

    public class_1937(String id, boolean client) {
        this.key = class_5321.method_29179(class_7924.field_41223, class_2960.method_12829(id));
        this.client = client;
    }

    public boolean method_8608() { return client; }

    public class_5321<class_1937> method_27983() { return key; }
}
