/*
 * Checks the application object that Robolectric creates from the manifest. Its startup must
 * initialize each SDK in a fixed order with the expected settings. The deep actions it registers
 * with Tune must work when run on an activity. Its analytics tracker must be built once, and
 * building it installs an uncaught-exception reporter.
 */
package com.galriro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.Tracker;
import com.tune.Tune;

import io.branch.referral.Branch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void startWiresUpEverySdkInOrder() {
        // The manifest's application class is created before the test runs, so the startup lines
        // are already logged here.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        List<String> expected = Arrays.asList(
                "MultiDex: install done",
                "Flurry: init YOUR_FLURRY_API_KEY",
                "Fabric: with com.galriro",
                "Tune: setEchoPlaylists true",
                "Tune: setEchoConfigurations true",
                "Tune: setEchoAnalytics true",
                "Tune: setEchoPushes true",
                "Tune: setDebugLoggingOn true",
                "Tune: setShouldSendScreenViews true",
                "Tune: init YOUR_TUNE_ADVERTISER_ID YOUR_TUNE_CONVERSION_KEY true",
                "Tune: setFacebookEventLogging true false",
                "Tune: registerPowerHook usernameTextHint Username EditText Hint choose a nickname",
                "Tune: registerDeepAction myToastAction Show Toast {msg=My toast!}",
                "Tune: registerDeepAction myDialogAction Show Dialog {title=Alert, message=Alert message to be shown}",
                "Tune: registerDeepAction myLogAction Log Call {}",
                "Tune: setPushNotificationSenderId YOUR_PUSH_SENDER_ID",
                "Tune: registerCustomProfileString city",
                "Tune: registerCustomProfileString state");
        // retainAll drops the lines of other tags and messages and keeps logged order, so the
        // equality checks that each expected line was logged and that the order matches. A line
        // logged twice would stay twice and fail the check.
        List<String> logged = SdkLog.all();
        logged.retainAll(expected);
        assertEquals(expected, logged);
        assertNotNull(Branch.getInstance());
        assertTrue(FacebookSdk.isInitialized());
    }

    @Test
    public void deepActionsRunOnTheCurrentActivity() {
        // setup takes the activity through resume, giving the deep actions a live activity to show
        // a toast and a dialog on.
        Chat chat = Robolectric.buildActivity(Chat.class).setup().get();
        Tune tune = Tune.getInstance();

        // An empty map keeps the message registered as default, because executeDeepAction lays the
        // given data over the defaults.
        tune.executeDeepAction(chat, "myToastAction", Collections.<String, String>emptyMap());
        assertEquals("My toast!", ShadowToast.getTextOfLatestToast());

        Map<String, String> data = new HashMap<String, String>();
        data.put("title", "Hello");
        data.put("message", "From a campaign");
        // Both keys override the defaults registered at startup, so the dialog shows this title
        // and message instead.
        tune.executeDeepAction(chat, "myDialogAction", data);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Hello", shadowOf(dialog).getTitle().toString());
        assertEquals("From a campaign", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The button's dismiss is posted to the main looper, and idling runs it before isShowing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        tune.executeDeepAction(chat, "myLogAction", Collections.<String, String>emptyMap());
        // The log action writes under a tag built from its action id.
        assertEquals(Arrays.asList("Called!"), SdkLog.of("DeepAction: myLogAction"));
    }

    @Test
    public void defaultTrackerIsMadeOnceFromTheGlobalTrackerConfiguration() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Tracker tracker = app.getDefaultTracker();
        // &tid is the tracking id set from the global tracker configuration.
        assertEquals("UA-00000000-1", tracker.get("&tid"));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionReporter);
        // A second call returns the same object, so the tracker is made on the first call only.
        assertSame(tracker, app.getDefaultTracker());
    }
}
