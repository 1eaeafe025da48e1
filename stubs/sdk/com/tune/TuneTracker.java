/*
 * Stand-in for the Tune SDK's install referrer receiver (see Tune): it logs the referrer it is given.
 */
package com.tune;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class TuneTracker extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Tune", "install referrer " + intent.getStringExtra("referrer"));
    }
}
