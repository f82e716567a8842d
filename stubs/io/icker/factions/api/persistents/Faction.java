// Stand-in for Factions' Faction.
package io.icker.factions.api.persistents;

import io.icker.factions.api.events.ClaimEvents;
import io.icker.factions.api.events.FactionEvents;
import java.util.*;
import net.minecraft.class_124;

public class Faction {
    private static final Map<UUID, Faction> ALL = new HashMap<>();
    private final UUID id = UUID.randomUUID();
    private final List<Claim> claims = new ArrayList<>();
    private final class_124 color;
    private String name;

    public Faction(String name, class_124 color) {
        this.name = name;
        this.color = color;
        ALL.put(id, this);
    }

    public static Iterable<Faction> all() { return ALL.values(); }
    public static Faction get(UUID id) { return ALL.get(id); }
    public UUID getID() { return id; }
    public String getName() { return name; }
    public class_124 getColor() { return color; }
    public List<Claim> getClaims() { return claims; }

    public void addClaim(int x, int z, String level) {
        Claim claim = new Claim(x, z, level, this);
        claims.add(claim);
        ClaimEvents.ADD.invoker().accept(claim);
    }

    public void setName(String name) {
        this.name = name;
        FactionEvents.MODIFY.invoker().accept(this);
    }

    public void remove() {
        ALL.remove(id);
        FactionEvents.DISBAND.invoker().accept(this);
    }
}
