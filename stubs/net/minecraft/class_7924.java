// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public interface class_7924 {
    class_5321<Object> field_41223 = new class_5321<>(null, class_2960.method_43902("minecraft", "dimension"));
}
