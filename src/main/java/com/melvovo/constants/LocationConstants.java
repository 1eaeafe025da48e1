package com.melvovo.constants;

/**
 * API paths and url string constants.
 */
public interface LocationConstants {

    /**
     * Single events go to the base host; batches go to a separate host.
     */
    String API_BASE = "https://api.melvovo.com";
    String API_BASE_BATCH = "https://batch.melvovo.com";

    /**
     * Path for one event, while the batch path is plural.
     */
    String EVENT_BASE = "/event";
    String EVENT_BASE_BATCH = "/events";
}
