/*
 * Stand-in for the Swrve SDK's configuration (see com.swrve.sdk.SwrveInstance).
 */
package com.swrve.sdk.config;

public class SwrveConfig {
}
