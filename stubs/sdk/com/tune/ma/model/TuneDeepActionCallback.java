/*
 * Stand-in for the Tune SDK's deep action callback (see com.tune.Tune).
 */
package com.tune.ma.model;

import android.app.Activity;

import java.util.Map;

public interface TuneDeepActionCallback {
    void execute(Activity activity, Map<String, String> data);
}
