/*
 * Stand-in for Fabric, which no package registry serves: starting it is logged under "Fabric".
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    /**
     * Takes no kits and returns nothing, unlike Fabric's with.
     */
    public static void with(Context context) {
        Log.i("Fabric", "with " + context.getPackageName());
    }
}
