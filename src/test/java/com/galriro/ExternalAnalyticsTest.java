/*
 * Calls each ExternalAnalytics tracking method and checks, through the lines SdkLog reads back per
 * tag, which SDKs received which values. The same singleton serves every test, and the log is
 * cleared before each one, so a test sees only the calls it made itself.
 */
package com.galriro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.galriro.analytics.ExternalAnalytics;
import com.localytics.android.LocalyticsSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExternalAnalyticsTest {

    private final ExternalAnalytics analytics = ExternalAnalytics.getInstance();

    @Before
    public void forgetStart() {
        // The application's startup logs SDK calls of its own, and clearing keeps those out of the
        // per-tag lists compared below.
        ShadowLog.clear();
    }

    @Test
    public void genderIsMaleOnlyForExactlyMale() {
        // Case matters: only the exact string "male" maps to MALE and 1, while "Male" falls to
        // FEMALE and 0 just as "female" does.
        analytics.setGender("male");
        analytics.setGender("Male");
        analytics.setGender("female");
        assertEquals(Arrays.asList("setGender MALE", "setGender FEMALE", "setGender FEMALE"), SdkLog.of("Tune"));
        assertEquals(Arrays.asList("setGender 1", "setGender 0", "setGender 0"), SdkLog.of("Flurry"));
    }

    @Test
    public void userProfileReachesTuneFlurryAndSwrve() {
        analytics.setAge(30);
        analytics.setUserId("u1");
        analytics.setUsername("ann");
        analytics.setCity("Paris");
        analytics.setState("IDF");
        assertEquals(Arrays.asList("setAge 30", "setUserId u1", "setUserName ann",
                "setCustomProfileStringValue city Paris", "setCustomProfileStringValue state IDF"), SdkLog.of("Tune"));
        assertEquals(Arrays.asList("setAge 30", "setUserId u1"), SdkLog.of("Flurry"));
        // Swrve gets a single init line that carries the user id; age, name and location are not
        // logged under its tag.
        assertEquals(Arrays.asList("init 841 YOUR_SWRVE_API_KEY u1"), SdkLog.of("Swrve"));
    }

    @Test
    public void chatEventGoesToEveryService() {
        // The session's constructor logs a line of its own, so the log is cleared again after it
        // is made.
        LocalyticsSession session = new LocalyticsSession(RuntimeEnvironment.getApplication());
        ShadowLog.clear();
        analytics.trackChatEvent("ann", "30", "female", session);
        assertEquals(Arrays.asList("measureEvent chat"), SdkLog.of("Tune"));
        // FiveRocks sees the user id set before the purchase is recorded.
        assertEquals(Arrays.asList("setUserId ann", "trackPurchase chat USD 0.99 null"), SdkLog.of("FiveRocks"));
        assertEquals(Arrays.asList("tagEvent chat {gender=female, age=30, username=ann}"), SdkLog.of("Localytics"));
        assertEquals("event chat {gender=female, age=30, username=ann}", SdkLog.of("Swrve").get(0));
        // The pattern [12] accepts either 1 or 2 as the buyIn quantity.
        assertTrue(SdkLog.of("Swrve").get(1).matches("buyIn hasdollars 100 [12] USD Google"));
        assertEquals(Arrays.asList("logEvent chat"), SdkLog.of("Flurry"));
    }

    @Test
    public void screenViewNamesTheScreen() {
        // Only the later call's screen name is checked against the tracker's &cd value; this first
        // call also carries campaign parameters in its data URI.
        analytics.trackScreenView(new Intent().setData(Uri.parse("galriro://chat?utm_source=news")), "Home");
        analytics.trackScreenView(new Intent(), "Profile");
        assertEquals("Profile", ((MyApp) RuntimeEnvironment.getApplication()).getDefaultTracker().get("&cd"));
    }

    @Test
    public void uxClicksAreMeasuredByName() {
        analytics.trackRightAvatarClick();
        analytics.trackLeftAvatarClick();
        analytics.trackSelectPhoto();
        analytics.trackSelectAvatar();
        analytics.trackTakePhoto();
        analytics.trackChooseGalleryPhoto();
        assertEquals(Arrays.asList("measureEvent rightAvatar", "measureEvent leftAvatar", "measureEvent selectPhoto",
                "measureEvent selectAvatar", "measureEvent takePhoto", "measureEvent chooseGalleryPhoto"),
                SdkLog.of("Tune"));
    }

    @Test
    public void installAndActivitySessionsReachFlurryAndFiveRocks() {
        // The activity is built but not set up, so no lifecycle callbacks run and add session
        // lines of their own.
        Chat chat = Robolectric.buildActivity(Chat.class).get();
        analytics.trackInstallEvent();
        analytics.trackStartActivity(chat);
        analytics.trackEndActivity(chat);
        // Flurry's session lines name the activity by its simple class name.
        assertEquals(Arrays.asList("logEvent install", "onStartSession Chat", "onEndSession Chat"), SdkLog.of("Flurry"));
        assertEquals(Arrays.asList("onActivityStart Chat", "onActivityStop Chat"), SdkLog.of("FiveRocks"));
    }
}
