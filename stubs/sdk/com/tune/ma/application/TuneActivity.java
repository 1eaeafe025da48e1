/*
 * Stand-in for the Tune SDK's base activity (see com.tune.Tune): a plain Activity.
 */
package com.tune.ma.application;

import android.app.Activity;

public class TuneActivity extends Activity {
}
