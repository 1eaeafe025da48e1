/*
 * Stand-in for the Tune SDK's configuration (see com.tune.Tune): each setting is logged under "Tune".
 */
package com.tune.ma.configuration;

import android.util.Log;

/**
 * Setters only log their argument; no value is stored or can be read back.
 */
public class TuneConfiguration {

    private static final String TAG = "Tune";

    public void setEchoPlaylists(boolean echo) {
        Log.i(TAG, "setEchoPlaylists " + echo);
    }

    public void setEchoConfigurations(boolean echo) {
        Log.i(TAG, "setEchoConfigurations " + echo);
    }

    public void setEchoAnalytics(boolean echo) {
        Log.i(TAG, "setEchoAnalytics " + echo);
    }

    public void setEchoPushes(boolean echo) {
        Log.i(TAG, "setEchoPushes " + echo);
    }

    public void setDebugLoggingOn(boolean debug) {
        Log.i(TAG, "setDebugLoggingOn " + debug);
    }

    public void setShouldSendScreenViews(boolean send) {
        Log.i(TAG, "setShouldSendScreenViews " + send);
    }
}
