/*
 * An application subclass that sets up the app's analytics, attribution and marketing SDKs once
 * per process and hands out one shared Google Analytics tracker. Android calls attachBaseContext
 * before onCreate, so MultiDex is installed before any SDK code runs. onCreate first passes this
 * app to ExternalAnalytics, whose tracking methods later call getDefaultTracker through it. It
 * then creates the Tune instance, and after that registers power hooks, deep actions, the push
 * sender id and custom profile fields, all of which need that instance. The tracker itself is
 * built only on its first request.
 */
package com.galriro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.galriro.analytics.ExternalAnalytics;
import com.tune.Tune;
import com.tune.ma.application.TuneApplication;
import com.tune.ma.configuration.TuneConfiguration;
import com.tune.ma.model.TuneDeepActionCallback;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

public class MyApp extends TuneApplication {

    /**
     * Null until the first getDefaultTracker call, which creates it; every later caller gets the
     * same object.
     */
    private Tracker mTracker;
    /**
     * Set once in onCreate from Tune.init; registerPowerHooks and registerDeepActions dereference
     * it, so they must not run before that assignment.
     */
    private Tune tune;

    /**
     * Gets the default {@link Tracker} for this {@link Application}.
     * @return tracker
     */
    synchronized public Tracker getDefaultTracker() {
        // The method is synchronized on this application, so the null check and creation happen
        // together and two threads asking first still get one tracker, not two.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.global_tracker);
            // Advertising-id collection and exception reporting are switched on only at creation,
            // so every later user of the tracker inherits both settings.
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableExceptionReporting(true);
        }
        return mTracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize ExternalAnalytics
        ExternalAnalytics.initialize(this);
        Fabric.with(this);

        Branch.getAutoInstance(this);

        FacebookSdk.sdkInitialize(getApplicationContext());

        // Every echo flag, debug logging and screen-view sending are set to true here, because the
        // configuration is passed into Tune.init below and must be complete before that call.
        TuneConfiguration configuration = new TuneConfiguration();
        configuration.setEchoPlaylists(true);
        configuration.setEchoConfigurations(true);
        configuration.setEchoAnalytics(true);
        configuration.setEchoPushes(true);
        configuration.setDebugLoggingOn(true);
        configuration.setShouldSendScreenViews(true);

        // The instance returned here is stored in the tune field and then read by the register
        // calls that follow.
        tune = Tune.init(this, "YOUR_TUNE_ADVERTISER_ID",
                "YOUR_TUNE_CONVERSION_KEY",
                true, configuration);

        tune.setFacebookEventLogging(true, this, false);
        registerPowerHooks();
        registerDeepActions();

        tune.setPushNotificationSenderId("YOUR_PUSH_SENDER_ID");

        // Runs last in onCreate because registerCustomUserProfileVariables fetches Tune through
        // Tune.getInstance(), which follows the init above.
        ExternalAnalytics.getInstance().registerCustomUserProfileVariables();
    }

    private void registerPowerHooks() {
        // Define power hook for the hint of the username EditText
        String hintKey = "usernameTextHint";
        // The power hook pairs the key with a display name and the default value "choose a
        // nickname".
        this.tune.registerPowerHook(hintKey, "Username EditText Hint", "choose a nickname");
    }

    private void registerDeepActions() {
        // Define deep action with default data that will simply show a Toast
        Map<String, String> toastDefaultData = new HashMap<String, String>();
        toastDefaultData.put("msg", "My toast!");
        // Each deep action is registered with an id, a display name, a default data map and a
        // callback that later receives a data map. This one reads the "msg" entry.
        tune.registerDeepAction("myToastAction", "Show Toast", toastDefaultData,
                new TuneDeepActionCallback() {

                    // Captured once when the callback object is built, so the toast uses the
                    // application context and not the activity passed to execute.
                    Context thisContext = getApplicationContext();

                    @Override
                    public void execute(Activity activity, Map<String, String> data) {
                        // If the incoming map has no "msg" entry, text is null.
                        CharSequence text = data.get("msg");
                        int duration = Toast.LENGTH_LONG;

                        Toast toast = Toast.makeText(thisContext, text, duration);
                        toast.show();
                    }
                });

        // Define deep action with default data that will simply show a Dialog
        Map<String, String> dialogDefaultData = new HashMap<String, String>();
        dialogDefaultData.put("title", "Alert");
        dialogDefaultData.put("message", "Alert message to be shown");
        tune.registerDeepAction("myDialogAction", "Show Dialog", dialogDefaultData,
                new TuneDeepActionCallback() {

                    @Override
                    public void execute(Activity activity, Map<String, String> data) {
                        // Built on the activity given to execute, because an AlertDialog needs an
                        // activity window to show in; the application context would not do.
                        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();

                        alertDialog.setTitle(data.get("title"));
                        alertDialog.setMessage(data.get("message"));
                        // The single neutral "OK" button only dismisses the dialog; title and
                        // message come from the map, and a missing key yields null.
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        alertDialog.show();

                    }
                });

        // Define deep action with no default data that will simply log on LogCat
        tune.registerDeepAction("myLogAction", "Log Call",
                new HashMap<String, String>(), new TuneDeepActionCallback() {

                    @Override
                    public void execute(Activity activity, Map<String, String> data) {
                        // Logs at error level and ignores both the activity and the data map.
                        Log.e("DeepAction: myLogAction", "Called!");
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called after super.attachBaseContext, because installing needs the attached base
        // context. Running here, before onCreate, lets the SDK setup load classes from secondary
        // dex files.
        MultiDex.install(this);
    }
}
