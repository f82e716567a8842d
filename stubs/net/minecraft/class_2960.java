// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_12829(String id) {
        String[] parts = (id.contains(":") ? id : "minecraft:" + id).split(":");
        return id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? new class_2960(parts[0], parts[1]) : null;
    }

    public static class_2960 method_43902(String namespace, String path) { return new class_2960(namespace, path); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
