/*
 * Stand-in for the Swrve SDK in the form this app calls, which no package registry serves: every
 * call is logged under "Swrve" instead of being sent.
 */
package com.swrve.sdk;

import android.content.Context;
import android.util.Log;

import com.swrve.sdk.config.SwrveConfig;

import java.util.Map;

public class SwrveInstance {

    private static final String TAG = "Swrve";

    public static void init(Context context, int appId, String apiKey, String userId, SwrveConfig config) {
        Log.i(TAG, "init " + appId + " " + apiKey + " " + userId);
    }

    public static void event(String name, Map<String, String> payload) {
        Log.i(TAG, "event " + name + " " + payload);
    }

    public static void buyIn(String item, int cost, int quantity, String currency, String paymentProvider) {
        Log.i(TAG, "buyIn " + item + " " + cost + " " + quantity + " " + currency + " " + paymentProvider);
    }
}
