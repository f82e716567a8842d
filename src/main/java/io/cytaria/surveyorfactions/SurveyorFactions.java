package io.cytaria.surveyorfactions;

import folk.sisby.surveyor.WorldSummary;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod class for SurveyorFactions.
 * Integrates Factions claims with Surveyor landmarks.
 */
public class SurveyorFactions implements ModInitializer {
    public static final String ID = "surveyorfactions";
    public static final Logger LOGGER = LoggerFactory.getLogger(ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[SurveyorFactions] Initializing...");
        
        // Enable Surveyor's landmarks feature
        WorldSummary.enableLandmarks();
        
        // Check if Factions mod is present
        if (FabricLoader.getInstance().isModLoaded("factions")) {
            // Only called when Factions is loaded, so its API classes are never touched otherwise.
            FactionsCompat.init();
            LOGGER.info("[SurveyorFactions] Factions integration enabled!");
        } else {
            LOGGER.warn("[SurveyorFactions] Factions mod not found!");
        }
    }
}
