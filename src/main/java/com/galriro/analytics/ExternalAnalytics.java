/*
 * A single shared object that fans user properties and app events out to several analytics SDKs,
 * so screens make one call per action. initialize must run first: it stores the MyApp instance,
 * and every method that sends a Google Analytics hit dereferences that field, so calling one
 * earlier throws NullPointerException. Each click tracker sends a Google Analytics event (category
 * "UX", action "click", label = event name) and then measures the same name in Tune. Profile
 * setters write to Tune and, for gender, age and user id, to Flurry; setUserId also initializes
 * Swrve. trackStartActivity and trackEndActivity bracket Flurry and FiveRocks sessions per
 * activity.
 */
package com.galriro.analytics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.galriro.MyApp;
import com.localytics.android.LocalyticsSession;
import com.melvovo.kapi.KApi;
import com.swrve.sdk.SwrveInstance;
import com.swrve.sdk.config.SwrveConfig;
import com.tune.Tune;
import com.tune.TuneGender;

import io.fiverocks.android.FiveRocks;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ExternalAnalytics {

    /**
     * Created eagerly when the class loads, and the constructor is private, so this is the only
     * instance.
     */
    private static ExternalAnalytics singleton = new ExternalAnalytics();

    public static ExternalAnalytics getInstance()
    {
        return singleton;
    }

    /**
     * Null until initialize runs; all callers share it because there is one instance.
     */
    private MyApp application;

    /**
     * These strings serve as parameter keys in both the Localytics and Swrve maps built by
     * trackChatEvent.
     */
    public static final String USER_PROPERTY_GENDER = "gender";
    public static final String USER_PROPERTY_AGE = "age";

    /**
     * Category and action shared by every Google Analytics click event below; only the label
     * varies.
     */
    public static final String EVENT_ACTION_CLICK = "click";
    public static final String EVENT_CATEGORY_UX = "UX";
    public static final String EVENT_NAME_RIGHT_AVATAR = "rightAvatar";
    public static final String EVENT_NAME_LEFT_AVATAR = "leftAvatar";
    public static final String EVENT_NAME_SELECT_PHOTO = "selectPhoto";
    public static final String EVENT_NAME_SELECT_AVATAR = "selectAvatar";
    public static final String EVENT_NAME_TAKE_PHOTO = "takePhoto";
    public static final String EVENT_NAME_CHOOSE_GALLERY_PHOTO = "chooseGalleryPhoto";
    public static final String EVENT_NAME_CHAT = "chat";

    /**
     * Logged only to Flurry, by trackInstallEvent.
     */
    public static final String EVENT_NAME_INSTALL = "install";
    public static final String USER_PROPERTY_USERNAME = "username";
    /**
     * The city and state values match the literals that setCity and setState pass to Tune, and
     * registerCustomUserProfileVariables registers the same strings.
     */
    public static final String USER_PROPERTY_CITY = "city";
    public static final String USER_PROPERTY_STATE = "state";

    private ExternalAnalytics(){}

    public static void initialize(MyApp application)
    {

        // The application is stored before Flurry starts, so both are in place together.
        getInstance().application = application;

        FlurryAgent.init(application, "YOUR_FLURRY_API_KEY");
    }

    public void registerCustomUserProfileVariables() {
        // Registers the two custom profile names that setCity and setState later fill.
        Tune.getInstance().registerCustomProfileString(USER_PROPERTY_CITY);
        Tune.getInstance().registerCustomProfileString(USER_PROPERTY_STATE);
    }

    public void setGender(String gender) {
        // Only the exact string "male" takes this branch. "Male", "" or any other value goes to
        // the else branch as female, with Flurry byte 0. A null gender throws NullPointerException
        // here.
        if (gender.equals("male")) {
            Tune.getInstance().setGender(TuneGender.MALE);
            FlurryAgent.setGender((byte) 1);
        } else {
            Tune.getInstance().setGender(TuneGender.FEMALE);
            FlurryAgent.setGender((byte) 0);
        }
    }

    public void setAge(int age) {
        // The same int goes unchanged to Tune and Flurry.
        Tune.getInstance().setAge(age);
        FlurryAgent.setAge(age);
    }

    /**
     * Each call sets the id in Tune and Flurry and then runs Swrve init again with a new config
     * and this id as the user.
     */
    public void setUserId(String id) {
        Tune.getInstance().setUserId(id);
        FlurryAgent.setUserId(id);

        SwrveConfig config = new SwrveConfig();
        int appId = 841; // Your app ID
        String apiKey = "YOUR_SWRVE_API_KEY"; // Your api key
        SwrveInstance.init(this.application, appId, apiKey, id, config);

    }

    public void setUsername(String username) {
        Tune.getInstance().setUserName(username);
    }

    /**
     * Sends one chat action to Tune, Google Analytics, FiveRocks, Localytics, Swrve, Flurry and
     * MelvoVo in turn; the session must be non-null.
     */
    public void trackChatEvent(String username, String age, String gender, LocalyticsSession session) {
        // Track Tune Event
        Tune.getInstance().measureEvent(EVENT_NAME_CHAT);

        // Track Google Analytics Event
        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_UX)
                .setAction(EVENT_ACTION_CLICK)
                .setLabel(EVENT_NAME_CHAT)
                .build());

        // Track FiveRocks event
        FiveRocks.setUserId(username);
        // Every chat is recorded in FiveRocks as a purchase named "chat" of 0.99 USD, with null as
        // the last argument.
        FiveRocks.trackPurchase(EVENT_NAME_CHAT, "USD", 0.99, null);

        // Track Localytics Event
        Map<String, String> eventParameters = new HashMap<String, String>();
        // Age travels as a string in both maps, exactly as the caller passed it.
        eventParameters.put(USER_PROPERTY_USERNAME, username);
        eventParameters.put(USER_PROPERTY_GENDER, gender);
        eventParameters.put(USER_PROPERTY_AGE, age);
        session.tagEvent(EVENT_NAME_CHAT, eventParameters);

        // Track Swrve Event
        HashMap<String,String> payload = new HashMap<String,String>();
        payload.put(USER_PROPERTY_USERNAME, username);
        payload.put(USER_PROPERTY_GENDER, gender);
        payload.put(USER_PROPERTY_AGE, age);
        SwrveInstance.event(EVENT_NAME_CHAT, payload);
        // nextInt(2) returns 0 or 1, so the third argument is 1 or 2, drawn fresh on each call;
        // the other arguments are fixed.
        SwrveInstance.buyIn("hasdollars", 100, new Random().nextInt(2) + 1, "USD", "Google");

        // Track Flurry Event
        FlurryAgent.logEvent(EVENT_NAME_CHAT);

        // MelvoVo
        KApi kapi = new KApi(1106L, 5100L, "YOUR_MELVOVO_APP_PASSWORD");
        // A new KApi is created on every chat, and logLogin receives the current time and the
        // username; the other arguments are fixed.
        kapi.logLogin(new Date(), username, "", 0L, "mobile", 0L, null);

    }

    public void trackScreenView(Intent intent, String viewName)
    {
        // Track Google Analytics Screen View
        application.getDefaultTracker().setScreenName(viewName);
        // A launch intent without a data Uri sends an empty campaign string. The screen name set
        // just above stays on the shared tracker for later hits too.
        Uri data = intent.getData();
        application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder()
                        .setCampaignParamsFromUrl(data != null ? data.toString() : "")
                        .build()
        );

    }

    public void trackStartActivity(Activity activity)
    {
        // Track Flurry and FiveRocks sessions
        FlurryAgent.onStartSession(activity);
        // Opens sessions that trackEndActivity closes for the same activity, so callers should
        // pair the two calls.
        FiveRocks.onActivityStart(activity);
    }

    public void trackEndActivity(Activity activity)
    {
        // End Flurry and FiveRocks sessions
        FlurryAgent.onEndSession(activity);
        FiveRocks.onActivityStop(activity);
    }

    /**
     * Flurry is the only SDK that receives the install event.
     */
    public void trackInstallEvent()
    {
        // Track Flurry Event
        FlurryAgent.logEvent(EVENT_NAME_INSTALL);
    }

    public void trackRightAvatarClick()
    {
        // Same pattern as the other click trackers: Google Analytics event first, then a Tune
        // event with the same name.
        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_UX)
                .setAction(EVENT_ACTION_CLICK)
                .setLabel(EVENT_NAME_RIGHT_AVATAR)
                .build());
        Tune.getInstance().measureEvent(EVENT_NAME_RIGHT_AVATAR);
    }

    public void trackLeftAvatarClick()
    {
        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_UX)
                .setAction(EVENT_ACTION_CLICK)
                .setLabel(EVENT_NAME_LEFT_AVATAR)
                .build());
        Tune.getInstance().measureEvent(EVENT_NAME_LEFT_AVATAR);
    }

    public void trackSelectPhoto()
    {
        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_UX)
                .setAction(EVENT_ACTION_CLICK)
                .setLabel(EVENT_NAME_SELECT_PHOTO)
                .build());
        Tune.getInstance().measureEvent(EVENT_NAME_SELECT_PHOTO);
    }

    public void trackSelectAvatar()
    {
        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_UX)
                .setAction(EVENT_ACTION_CLICK)
                .setLabel(EVENT_NAME_SELECT_AVATAR)
                .build());
        Tune.getInstance().measureEvent(EVENT_NAME_SELECT_AVATAR);
    }

    public void trackTakePhoto()
    {
        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_UX)
                .setAction(EVENT_ACTION_CLICK)
                .setLabel(EVENT_NAME_TAKE_PHOTO)
                .build());
        Tune.getInstance().measureEvent(EVENT_NAME_TAKE_PHOTO);
    }

    public void trackChooseGalleryPhoto()
    {
        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_UX)
                .setAction(EVENT_ACTION_CLICK)
                .setLabel(EVENT_NAME_CHOOSE_GALLERY_PHOTO)
                .build());
        Tune.getInstance().measureEvent(EVENT_NAME_CHOOSE_GALLERY_PHOTO);
    }

    public void setState(String adminArea) {
        // The literal "state" equals USER_PROPERTY_STATE, the name registered in
        // registerCustomUserProfileVariables.
        Tune.getInstance().setCustomProfileStringValue("state", adminArea);
    }

    public void setCity(String locality) {
        // The literal "city" equals USER_PROPERTY_CITY.
        Tune.getInstance().setCustomProfileStringValue("city", locality);
    }
}
