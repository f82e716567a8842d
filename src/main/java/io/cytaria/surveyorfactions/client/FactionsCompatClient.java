package io.cytaria.surveyorfactions.client;

/**
 * Does nothing, because all landmark building runs on the server.
 */
public class FactionsCompatClient {
    public static void init() {
        // No client-side setup
    }
}
