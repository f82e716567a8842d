package io.cytaria.surveyorfactions;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import folk.sisby.surveyor.landmark.Landmark;
import folk.sisby.surveyor.landmark.WorldLandmarks;
import folk.sisby.surveyor.landmark.component.LandmarkComponentTypes;
import folk.sisby.surveyor.util.RegionPos;

import io.icker.factions.api.events.ClaimEvents;
import io.icker.factions.api.events.FactionEvents;
import io.icker.factions.api.persistents.Claim;
import io.icker.factions.api.persistents.Faction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_124;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/**
 * Compatibility layer for Factions mod.
 * Automatically creates one landmark per faction from its claims, using the faction's name and color.
 */
public class FactionsCompat {
    
    /**
     * Set when the server starts and cleared when it stops. Every event handler checks it, so
     * claim or faction events that fire with no running server are ignored.
     */
    private static MinecraftServer server;
    
    /**
     * Registers listeners each time it is called, so call it once, or every change will rebuild
     * landmarks several times over.
     */
    public static void init() {
        // Get server reference when it starts
        ServerLifecycleEvents.SERVER_STARTED.register(s -> {
            server = s;
            // Initial update of all claims
            for (class_3218 world : s.method_3738()) {
                // Builds landmarks from the claims that already exist at startup, before any claim
                // event has fired.
                updateClaimLandmarksForWorld(world);
            }
        });
        
        // Drops the reference so that handlers fired after shutdown do nothing.
        ServerLifecycleEvents.SERVER_STOPPED.register(s -> server = null);
        
        // Listen for claim changes
        ClaimEvents.ADD.register(claim -> {
            if (server != null) {
                class_3218 world = getWorldForLevel(claim.level);
                if (world != null) {
                    updateClaimLandmarksForWorld(world);
                }
            }
        });
        
        // Only coordinates arrive here, so the whole world of that level is rebuilt.
        ClaimEvents.REMOVE.register((x, z, level, faction) -> {
            if (server != null) {
                class_3218 world = getWorldForLevel(level);
                if (world != null) {
                    updateClaimLandmarksForWorld(world);
                }
            }
        });
        
        // A renamed or recoloured faction may have claims in any world, so every world is rebuilt.
        FactionEvents.MODIFY.register(faction -> {
            if (server != null) {
                for (class_3218 world : server.method_3738()) {
                    updateClaimLandmarksForWorld(world);
                }
            }
        });
        
        // Rebuilding all worlds drops this faction's landmarks, because a faction with no claims
        // gets none.
        FactionEvents.DISBAND.register(faction -> {
            if (server != null) {
                for (class_3218 world : server.method_3738()) {
                    updateClaimLandmarksForWorld(world);
                }
            }
        });
        
        FactionEvents.REMOVE_ALL_CLAIMS.register(faction -> {
            if (server != null) {
                for (class_3218 world : server.method_3738()) {
                    updateClaimLandmarksForWorld(world);
                }
            }
        });
    }
    
    /**
     * Gets the server world for a dimension ID string, or null if it can't be resolved.
     */
    private static class_3218 getWorldForLevel(String level) {
        if (server == null) return null;
        
        // A level string that can't be parsed gives null here, and no world is looked up.
        class_2960 dimId = class_2960.method_12829(level);
        if (dimId == null) return null;
        
        // Returns null when no world matches the key; callers then skip the update.
        return server.method_3847(
            class_5321.method_29179(class_7924.field_41223, dimId)
        );
    }
    
    /**
     * Update landmarks for all claims in a world.
     * Each faction's claimed chunks are stored as a chunks component grouped with RegionPos.chunksToRegions().
     */
    public static void updateClaimLandmarksForWorld(class_1937 world) {
        // Only run on server side
        if (world.method_8608()) return;
        
        // Each update is a full rebuild. Every factions:claim/ landmark in the world is removed,
        // and one is created for each faction that still has claims here.
        WorldLandmarks landmarks = WorldLandmarks.of(world);
        if (landmarks == null) return;
        
        // Get the world dimension ID for filtering
        String worldLevel = world.method_27983().method_29177().toString();
        
        // Remove all existing factions claim landmarks
        Table<UUID, class_2960, Landmark> changed = landmarks.removeAllForBatch(HashBasedTable.create(), l -> l.id().toString().startsWith("factions:claim/"));
        
        // Collect claims for this specific world, grouped by faction
        Map<UUID, List<class_1923>> factionClaims = new HashMap<>();
        
        // Scans every claim of every faction, so the cost grows with the total number of claims. A
        // claim's level must equal the world's ID string, e.g. "minecraft:overworld".
        for (Faction faction : Faction.all()) {
            List<class_1923> chunks = new ArrayList<>();
            
            for (Claim claim : faction.getClaims()) {
                // Only include claims in this world
                if (claim.level.equals(worldLevel)) {
                    chunks.add(new class_1923(claim.x, claim.z));
                }
            }
            
            // A faction with no claims in this world gets no landmark, so its earlier one stays
            // removed.
            if (!chunks.isEmpty()) {
                factionClaims.put(faction.getID(), chunks);
                SurveyorFactions.LOGGER.debug(
                    "[SurveyorFactions] Faction '{}' has {} claims in {}: {}",
                    faction.getName(), chunks.size(), worldLevel, chunks
                );
            }
        }
        
        // Create landmarks with chunks() component - one landmark per faction
        for (Map.Entry<UUID, List<class_1923>> entry : factionClaims.entrySet()) {
            // Skips a faction that can no longer be found.
            Faction faction = Faction.get(entry.getKey());
            if (faction == null) continue;
            
            // The ID built below, factions:claim/<faction UUID>, must keep the prefix matched by
            // the removal filter. Otherwise old landmarks would never be removed and would pile
            // up.
            List<class_1923> chunks = entry.getValue();
            String factionName = faction.getName();
            int color = formattingToColor(faction.getColor());
            
            // Create landmark with chunks() geometry component
            // RegionPos.chunksToRegions() groups chunks by region
            Landmark landmark = Landmark.create(
                WorldLandmarks.GLOBAL,
                class_2960.method_43902("factions", "claim/" + faction.getID()),
                builder -> builder
                    .add(LandmarkComponentTypes.NAME, class_2561.method_43470(factionName + "'s Territory"))
                    .add(LandmarkComponentTypes.COLOR, color)
                    .add(LandmarkComponentTypes.CHUNKS, RegionPos.chunksToRegions(chunks))
            );
            
            // Goes into the same changed table as the removals, so handleChanged applies both
            // together.
            landmarks.putForBatch(changed, landmark);
        }
        
        // Apply all changes
        landmarks.handleChanged(changed, world.method_8608(), null);
        
        SurveyorFactions.LOGGER.debug(
            "[SurveyorFactions] Updated landmarks for {} factions in {}",
            factionClaims.size(), worldLevel
        );
    }
    
    /**
     * Convert Minecraft Formatting to RGB int color.
     */
    private static int formattingToColor(class_124 formatting) {
        // A missing formatting, or one that has no colour value, falls back to white.
        if (formatting == null || formatting.method_532() == null) {
            return 0xFFFFFF; // Default white
        }
        return formatting.method_532();
    }
}
