/*
 * Broadcasts an install-referrer intent and checks that one referrer string reaches three
 * consumers. These are the Tune log, a started Google Analytics campaign service carrying the same
 * extra, and Branch, whose installation ID comes from the link_click_id parameter.
 */
package com.galriro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.analytics.CampaignTrackingService;

import io.branch.referral.InstallListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CustomReceiverTest {

    @Test
    public void installReferrerReachesTuneGoogleAnalyticsAndBranch() {
        Application app = RuntimeEnvironment.getApplication();
        String referrer = "utm_source=news&link_click_id=123";
        ShadowLog.clear();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        // The receivers run on the main looper, which must be idled before any result is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("install referrer " + referrer), SdkLog.of("Tune"));
        Intent campaign = shadowOf(app).getNextStartedService();
        assertEquals(CampaignTrackingService.class.getName(), campaign.getComponent().getClassName());
        assertEquals(referrer, campaign.getStringExtra("referrer"));
        assertEquals("123", InstallListener.getInstallationID());
    }
}
