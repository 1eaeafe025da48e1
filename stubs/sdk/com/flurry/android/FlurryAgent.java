/*
 * Stand-in for the Flurry SDK's agent in the form this app calls, which no package registry
 * serves: every call is logged under "Flurry" instead of being sent.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {

    private static final String TAG = "Flurry";

    public static void init(Context context, String apiKey) {
        Log.i(TAG, "init " + apiKey);
    }

    public static void setGender(byte gender) {
        Log.i(TAG, "setGender " + gender);
    }

    public static void setAge(int age) {
        Log.i(TAG, "setAge " + age);
    }

    public static void setUserId(String userId) {
        Log.i(TAG, "setUserId " + userId);
    }

    public static void logEvent(String eventId) {
        Log.i(TAG, "logEvent " + eventId);
    }

    public static void onStartSession(Context context) {
        Log.i(TAG, "onStartSession " + context.getClass().getSimpleName());
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "onEndSession " + context.getClass().getSimpleName());
    }
}
