/*
 * Stand-in for the Localytics SDK's session, which no package registry serves: every call is
 * logged under "Localytics" instead of being sent.
 */
package com.localytics.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class LocalyticsSession {

    private static final String TAG = "Localytics";

    public LocalyticsSession(Context context) {
        Log.i(TAG, "new session");
    }

    public void open() {
        Log.i(TAG, "open");
    }

    public void close() {
        Log.i(TAG, "close");
    }

    public void upload() {
        Log.i(TAG, "upload");
    }

    public void tagScreen(String screen) {
        Log.i(TAG, "tagScreen " + screen);
    }

    public void tagEvent(String event, Map<String, String> attributes) {
        Log.i(TAG, "tagEvent " + event + " " + attributes);
    }
}
