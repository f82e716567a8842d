// Stand-in for Factions' Claim.
package io.icker.factions.api.persistents;

import io.icker.factions.api.events.ClaimEvents;

public class Claim {
    public final int x, z;
    public final String level;
    private final Faction faction;

    Claim(int x, int z, String level, Faction faction) {
        this.x = x;
        this.z = z;
        this.level = level;
        this.faction = faction;
    }

    public void remove() {
        faction.getClaims().remove(this);
        ClaimEvents.REMOVE.invoker().onRemove(x, z, level, faction);
    }
}
