/*
 * Client entry point that turns on Surveyor's landmark feature, then runs the client-side Factions
 * hook only when a mod with the ID factions is loaded, logging through the common mod logger.
 */
package io.cytaria.surveyorfactions.client;

import folk.sisby.surveyor.WorldSummary;

import io.cytaria.surveyorfactions.SurveyorFactions;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class SurveyorFactionsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SurveyorFactions.LOGGER.info("[SurveyorFactions Client] Initializing...");
        
        // Enable Surveyor's landmarks feature
        WorldSummary.enableLandmarks();
        
        // Check if Factions mod is present
        if (FabricLoader.getInstance().isModLoaded("factions")) {
            // Without Factions this branch is skipped and, unlike the common initializer, nothing
            // is logged.
            FactionsCompatClient.init();
            SurveyorFactions.LOGGER.info("[SurveyorFactions Client] Factions client integration enabled!");
        }
    }
}
