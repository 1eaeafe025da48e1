/*
 * Stand-in for the FiveRocks SDK, which no package registry serves: every call is logged under
 * "FiveRocks" instead of being sent.
 */
package io.fiverocks.android;

import android.app.Activity;
import android.util.Log;

public class FiveRocks {

    private static final String TAG = "FiveRocks";

    public static void setUserId(String userId) {
        Log.i(TAG, "setUserId " + userId);
    }

    public static void trackPurchase(String productId, String currencyCode, double price, String campaignId) {
        Log.i(TAG, "trackPurchase " + productId + " " + currencyCode + " " + price + " " + campaignId);
    }

    public static void onActivityStart(Activity activity) {
        Log.i(TAG, "onActivityStart " + activity.getClass().getSimpleName());
    }

    public static void onActivityStop(Activity activity) {
        Log.i(TAG, "onActivityStop " + activity.getClass().getSimpleName());
    }
}
