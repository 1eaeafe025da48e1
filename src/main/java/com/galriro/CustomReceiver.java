/*
 * Forwards each received broadcast in turn to three install-tracking receivers: Tune, then Google
 * Analytics campaign tracking, then Branch.
 */
package com.galriro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.tune.TuneTracker;

import io.branch.referral.InstallListener;

public class CustomReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {

        //Tune install tracking
        TuneTracker tunereceiver = new TuneTracker();
        // Each receiver is a fresh instance, and all three get the same context and intent.
        tunereceiver.onReceive(context, intent);

        //Google Analytics campaign tracking
        CampaignTrackingReceiver googleAnalyticsReceiver = new CampaignTrackingReceiver();
        googleAnalyticsReceiver.onReceive(context, intent);

        //Branch install tracking
        InstallListener install = new InstallListener();
        install.onReceive(context, intent);
    }
}
