/*
 * Stand-in for the Tune marketing SDK, which no package registry serves. It keeps the instance
 * that init makes and the deep actions registered with it, runs a deep action when asked, as
 * Tune does when a campaign fires one, and logs every call under "Tune" instead of sending it.
 */
package com.tune;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tune.ma.configuration.TuneConfiguration;
import com.tune.ma.model.TuneDeepActionCallback;

import java.util.HashMap;
import java.util.Map;

public class Tune {

    private static final String TAG = "Tune";
    private static Tune instance;

    private final Map<String, Map<String, String>> deepActionData = new HashMap<String, Map<String, String>>();
    private final Map<String, TuneDeepActionCallback> deepActions = new HashMap<String, TuneDeepActionCallback>();

    public static Tune getInstance() {
        return instance;
    }

    public static Tune init(Context context, String advertiserId, String conversionKey,
                            boolean turnOnTMA, TuneConfiguration configuration) {
        instance = new Tune();
        Log.i(TAG, "init " + advertiserId + " " + conversionKey + " " + turnOnTMA);
        return instance;
    }

    public void setFacebookEventLogging(boolean logging, Context context, boolean limitUsage) {
        Log.i(TAG, "setFacebookEventLogging " + logging + " " + limitUsage);
    }

    public void registerPowerHook(String hookId, String friendlyName, String defaultValue) {
        Log.i(TAG, "registerPowerHook " + hookId + " " + friendlyName + " " + defaultValue);
    }

    public void registerDeepAction(String actionId, String friendlyName, Map<String, String> defaultData,
                                   TuneDeepActionCallback action) {
        deepActions.put(actionId, action);
        deepActionData.put(actionId, defaultData);
        Log.i(TAG, "registerDeepAction " + actionId + " " + friendlyName + " " + defaultData);
    }

    /**
     * Runs a registered deep action on the activity with its default data overlaid by the given data.
     */
    public void executeDeepAction(Activity activity, String actionId, Map<String, String> data) {
        Map<String, String> actionData = new HashMap<String, String>(deepActionData.get(actionId));
        actionData.putAll(data);
        Log.i(TAG, "executeDeepAction " + actionId + " " + actionData);
        deepActions.get(actionId).execute(activity, actionData);
    }

    public void setPushNotificationSenderId(String senderId) {
        Log.i(TAG, "setPushNotificationSenderId " + senderId);
    }

    public void registerCustomProfileString(String variableName) {
        Log.i(TAG, "registerCustomProfileString " + variableName);
    }

    public void setCustomProfileStringValue(String variableName, String value) {
        Log.i(TAG, "setCustomProfileStringValue " + variableName + " " + value);
    }

    public void setGender(TuneGender gender) {
        Log.i(TAG, "setGender " + gender);
    }

    public void setAge(int age) {
        Log.i(TAG, "setAge " + age);
    }

    public void setUserId(String userId) {
        Log.i(TAG, "setUserId " + userId);
    }

    public void setUserName(String userName) {
        Log.i(TAG, "setUserName " + userName);
    }

    public void measureEvent(String eventName) {
        Log.i(TAG, "measureEvent " + eventName);
    }
}
