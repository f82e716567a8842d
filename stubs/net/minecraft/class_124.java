// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    RED(0xFF5555), BLUE(0x5555FF), BOLD(null);

    private final Integer color;

    class_124(Integer color) { this.color = color; }

    public Integer method_532() { return color; }
}
