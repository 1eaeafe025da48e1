/*
 * Stand-in for the Tune SDK's base application (see com.tune.Tune): a plain Application.
 */
package com.tune.ma.application;

import android.app.Application;

public class TuneApplication extends Application {
}
